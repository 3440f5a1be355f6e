/*
 * Hooks to set up a WebView with a context and lifecycle owner, and to load urls.
 */
package app.web.browser

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface WebEmbedCallback {

    fun onPrepare(
        context: Context,
        binding: LifecycleOwner,
        webView: WebView
    )

    fun loadUrl(webView: WebView, url: String)
}

/*
 * Removes every child view of the WebView when run, undoing the banner attachment.
 */
package app.h5.play.layout

import android.webkit.WebView

internal class WebViewClearTask(private val webView: WebView) : Runnable {

    override fun run() {
        webView.removeAllViews()
    }
}

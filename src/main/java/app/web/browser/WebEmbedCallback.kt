package app.web.browser

import android.content.Context
import android.webkit.WebView
import oOOO000o.o0O0000O.oOoo00O0_2

interface WebEmbedCallback {

    fun onPrepare(
        context: Context,
        binding: oOoo00O0_2,
        webView: WebView
    )

    fun loadUrl(webView: WebView, url: String)
}

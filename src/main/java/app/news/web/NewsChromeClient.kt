/*
 * Forwards the WebView's loading progress into the holder's loadProgress state on every change,
 * after the default handling.
 */
package app.news.web

import android.webkit.WebChromeClient
import android.webkit.WebView

class NewsChromeClient(val webHolder: NewsWebHolder) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)

        // 更新进度到 Holder
        webHolder.loadProgress.setValue(newProgress)
    }
}

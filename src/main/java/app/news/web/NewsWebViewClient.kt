/*
 * Maps WebView page events onto NewsWebHolder state and routes links. A page start sets loading
 * and ready, a finish clears loading and copies the title, and a main-frame error clears
 * readiness. Taps on URLs matching one of two decoded prefixes stay in the WebView and are
 * recorded as currentUrl; any other URL goes out through an activity intent.
 */
package app.news.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.cache.util.AppContextHolder
import app.codec.StringDecoder
import app.log.upload.DefaultLogger
import common.codec.TextDecoder

/**
 * WebViewClient 的自定义实现
 */
class NewsWebViewClient(val webHolder: NewsWebHolder) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        // 页面开始加载时，标记为加载中并就绪
        DefaultLogger.info(TextDecoder.decode(byteArrayOf(), 241), StringDecoder.decode(byteArrayOf(), 178))
        webHolder.isLoading.setValue(true)
        webHolder.isPageReady.setValue(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        DefaultLogger.info(TextDecoder.decode(byteArrayOf(), 78), TextDecoder.decode(byteArrayOf(), 68))
        webHolder.isLoading.setValue(false)

        // 页面加载完成后，更新标题
        if (view != null) {
            webHolder.pageTitle.setValue(view.title)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // errorCode and description need API 23, so details are only logged there; the readiness
        // update below runs on all versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            DefaultLogger.info(
                StringDecoder.decode(byteArrayOf(), 231),
                "${TextDecoder.decode(byteArrayOf(), 9)}${error?.errorCode} ${error?.description}"
            )
        }

        // 主框架加载失败时，标记为未就绪
        if (request?.isForMainFrame == true) {
            // Subresource failures leave isPageReady untouched; only a main-frame failure marks
            // the page not ready.
            webHolder.isPageReady.setValue(false)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        DefaultLogger.info(TextDecoder.decode(byteArrayOf(), 22), StringDecoder.decode(byteArrayOf(), 232) + url)

        if (view == null || url == null) {
            return super.shouldOverrideUrlLoading(view, url)
        }

        if (url.startsWith(StringDecoder.decode(byteArrayOf(), 75)) || url.startsWith(StringDecoder.decode(byteArrayOf(), 64))) {
            // 记录新 URL
            webHolder.currentUrl = url
            // 让 WebView 正常加载
            return super.shouldOverrideUrlLoading(view, url)
        } else {
            // 其他链接交给外部应用打开
            try {
                val intent = Intent(StringDecoder.decode(byteArrayOf(), 21), Uri.parse(url))
                // The intent starts from the application context, outside any activity task, which
                // requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                val appContext = AppContextHolder.context
                appContext.startActivity(intent)

            } catch (e: Exception) {
                // A missing handler app or a bad URL only prints the stack trace; the tap is still
                // reported as handled.
                e.printStackTrace()
            }
        }
        return true
    }
}

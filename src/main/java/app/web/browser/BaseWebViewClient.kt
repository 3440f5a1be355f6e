/*
 * Tracks whether the current main-frame load failed and reports the result when a page finishes.
 * The error callbacks set pageErrorFlag, and page starts, intercepted navigations and
 * WebViewController before loading a URL clear it. onPageFinished passes flag != 0 to
 * onPageStatus, then calls pageListener.
 */
package app.web.browser

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 基本页面控制
 */
abstract class BaseWebViewClient(var pageListener: WebEmbedCallback?) : WebViewClient() {

    /**
     * 0 means no error has been seen for the current load and 1 means one was reported; readers
     * only check for non-zero.
     */
    var pageErrorFlag = 0

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Subresource failures, such as a broken image, are ignored so they don't mark the whole
        // page as failed.
        if (request.isForMainFrame) {
            super.onReceivedError(
                view,
                error.errorCode,
                error.description.toString(),
                request.url.toString()
            )
            pageErrorFlag = 1
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageErrorFlag = 0
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null && url != null) {
            onPageStatus(view, url, pageErrorFlag != 0)
            pageListener?.loadUrl(view, url)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        pageErrorFlag = 1
    }

    /**
     * The default implementation forwards to the String overload, so subclasses that override only
     * that overload still decide request-based navigations.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        pageErrorFlag = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        pageErrorFlag = 0
        if (view == null || url == null) {
            // Returning true keeps the WebView from loading, so calls without a view or URL are
            // blocked.
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    open fun onPageStatus(view: WebView?, url: String?, isError: Boolean) {}
}

/*
 * Holds the observable WebView state that NewsWebViewClient and NewsChromeClient write, plus the
 * last URL allowed to load in the WebView; openUrl only delegates loading to the given view.
 */
package app.news.web

import android.webkit.WebView
import app.ad.mapper.base.ApiViewModel
import app.codec.StringDecoder
import common.state.StateHolder

class NewsWebHolder : ApiViewModel() {

    // 封装 WebView 的基本状态
    val pageTitle = StateHolder<String>()
    val isLoading = StateHolder<Boolean>()
    val loadProgress = StateHolder<Int>()

    // 页面就绪状态：开始加载时置为 true，主框架加载出错时置为 false
    val isPageReady = StateHolder<Boolean>()

    // 记录当前 URL
    @JvmField
    var currentUrl: String? = null

    // 加载 URL
    fun openUrl(view: WebView, url: String) {
        view.loadUrl(url)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 133)
        }
    }
}

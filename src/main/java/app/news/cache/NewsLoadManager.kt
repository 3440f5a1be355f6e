/*
 * Loads one page of news from one of two remote sources and, for the first page only, writes the
 * fetched items back through a source under a share target. The source is chosen on every call:
 * getSearchKeyword reads the active upload handler's app ID, getRepository compares it with a
 * decoded constant, and loadNews uses the result. One shared instance is reached through the lazy
 * companion property.
 */
package app.news.cache

import app.callback.Result
import app.log.upload.DefaultLogger
import app.log.upload.UploadConfig
import app.news.source.NewsRemoteSource
import app.news.baidu.BaiduNewsRepository
import app.news.baidu.News360Impl
import app.secure.text.codec.impl.StringCipher
import app.share.model.ShareItem
import app.share.model.ShareTarget
import guard.text.codec.core.TextCipher

/**
 * 新闻加载管理
 */
class NewsLoadManager private constructor() {

    /**
     * 加载页面新闻
     */
    suspend fun loadNews(custom: ShareTarget?,page:Int): Result<List<ShareItem>> {
        // A non-null custom target fetches that tab's page; a null target fetches the general news
        // page. getRepository is evaluated again inside insert, so the fetch and the update each
        // pick their source separately.
        val newsList = if (custom != null) getRepository().getTabs(custom,page) else getRepository().getNewsPage(page)
        suspend fun insert(){
            val tab = custom ?: ShareTarget(TextCipher.decode(byteArrayOf(), 124), TextCipher.decode(byteArrayOf(), 153))
            val success = getRepository().updateItems(tab, newsList.value)
            DefaultLogger.info(TextCipher.decode(byteArrayOf(), 26), TextCipher.decode(byteArrayOf(), 40) +success)
        }
        // Only page 1 writes items, under custom or a decoded default target, and the success flag
        // is logged; later pages are returned without any write.
        if (page==1) insert()
        return newsList
    }

    /**
     * 仓库
     */
    fun getRepository(): NewsRemoteSource {
        // If the keyword equals the decoded constant, the Baidu repository is used; any other
        // keyword selects the 360 implementation.
        return if (getSearchKeyword()==StringCipher.decode(byteArrayOf(), 199)){
            BaiduNewsRepository.factory.value
        }else {
            News360Impl.lazyInstance.value
        }
    }

    /**
     * 获取搜索关键词：
     * 返回 app 的 ID 或默认值。
     */
    fun getSearchKeyword(): String {
        // With no active handler, one decoded default is returned; a handler whose appId is null
        // yields a different decoded default.
        val handler = UploadConfig.getInstance().getActiveHandler()
        return if (handler == null) StringCipher.decode(byteArrayOf(), 80) else handler.appId ?: TextCipher.decode(byteArrayOf(), 115)
    }

    /**
     * 伴生对象：
     * 通过 lazyInstance 提供单例访问。
     */
    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so the first access from any thread creates
         * the single instance. getInstance (requireInstance from Java) and instance both return
         * that same instance.
         */
        val lazyInstance = lazy { NewsLoadManager() }
        @JvmName("requireInstance")
        fun getInstance(): NewsLoadManager = lazyInstance.value
        val instance: NewsLoadManager
            get() = lazyInstance.value
    }
}

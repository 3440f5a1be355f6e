/*
 * Keeps one process-wide copy of share tabs and the news for the first tab under the current
 * search keyword, and refreshes them on a background IO coroutine. load starts loadInternal, which
 * checks the keyword from NewsLoadManager and the time since a stored timestamp against
 * UploadConfig's timeout; a refresh goes through cacheTab and then cache. The loading flag,
 * currentTab and the cached lists are shared across these calls.
 */
package app.news.cache

import app.cache.util.PrefsStore
import app.callback.ValueCallback2
import app.log.core.error
import app.log.core.info
import app.log.upload.DefaultLogger
import app.log.upload.UploadConfig
import app.share.model.ShareItem
import app.share.model.ShareTarget
import app.text.decode.StringDecoder
import app.text.format.StringFormatter
import guard.text.TextCipher
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsCacheManager private constructor() {
    var cachedTabs: List<ShareTarget>? = null
    private var cachedNews: List<ShareItem>? = null
    /**
     * Keyword of the last load whose news came back non-empty; cacheTab and cache reuse their
     * lists only when the keyword equals it.
     */
    var currentTab: String = ""
    private var cachedTabId: String? = null
    /**
     * Set while loadInternal runs and read by load to turn away further calls.
     */
    private val loading = AtomicBoolean(false)

    companion object {
        // lazy in its default mode builds the single instance once, synchronized across threads.
        val instance by lazy { NewsCacheManager() }

        @JvmName("requireInstance")
        fun getInstance(): NewsCacheManager = instance
    }

    fun load(callback: ValueCallback2<Boolean>?) {
        // A call made while the flag is set only logs, and its callback is never invoked.
        if (loading.get()) {
            DefaultLogger.info(StringDecoder.decode(byteArrayOf(), 65), StringDecoder.decode(byteArrayOf(), 179))
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val success = loadInternal()
            callback?.accept(success)
        }
    }

    private suspend fun loadInternal(): Boolean {
        DefaultLogger.info(StringDecoder.decode(byteArrayOf(), 28), StringDecoder.decode(byteArrayOf(), 119))
        loading.set(true)
        val searchKeyword = NewsLoadManager.instance.getSearchKeyword()
        // With no stored timestamp, the default 0 makes elapsed the full epoch time, so the
        // timeout check forces a refresh.
        val elapsed = Date().time - PrefsStore.getLong2(TextCipher.decode(byteArrayOf(), 55), 0L)
        val timeOutTime = UploadConfig.instance.timeoutMillis
        var success = false

        // The same keyword was cached within the timeout: nothing to refresh
        if (searchKeyword == currentTab && elapsed < timeOutTime) {
            // success stays false on this path, so callers get false even though the cache is
            // still current.
            DefaultLogger.error(
                TextCipher.decode(byteArrayOf(), 75),
                StringFormatter.decodeAppend(
                    byteArrayOf(), 123,
                    StringBuilder()
                        .append(TextCipher.decode(byteArrayOf(), 65)).append(elapsed)
                        .append(TextCipher.decode(byteArrayOf(), 93)).append(timeOutTime)
                )
            )
        } else {
            // a new keyword, or the cache timed out: fetch rather than hand the cached tabs and news back
            currentTab = ""
            // currentTab was just cleared, so the reuse checks in cacheTab and cache match only a
            // keyword equal to the cleared value, and otherwise both fetch fresh.
            val tab = cacheTab(searchKeyword)
            if (tab.isNullOrEmpty()) {
                DefaultLogger.error(StringDecoder.decode(byteArrayOf(), 14), TextCipher.decode(byteArrayOf(), 230))
            } else {
                val news = cache(searchKeyword, tab.first())
                if (!news.isNullOrEmpty()) {
                    // The keyword and timestamp are recorded only after news arrives, so a failed
                    // fetch leaves the next call free to retry.
                    currentTab = searchKeyword
                    PrefsStore.putValue(TextCipher.decode(byteArrayOf(), 22), Date().time)
                    success = true
                }
            }
        }

        loading.set(false)
        DefaultLogger.info(
            StringDecoder.decode(byteArrayOf(), 52),
            StringDecoder.decode(byteArrayOf(), 195) + success
        )
        return success
    }

    private suspend fun cacheTab(searchKeyword: String): List<ShareTarget>? {
        val cachedTab = if (searchKeyword == currentTab) cachedTabs else null
        cachedTab?.let { return it }

        // A null or empty result is returned but not stored, so the previous cachedTabs stay in
        // place.
        val tabs = NewsLoadManager.instance.getRepository().getMessages(0).value
        if (!tabs.isNullOrEmpty()) {
            cachedTabs = tabs
        }
        return tabs
    }

    private suspend fun cache(searchKeyword: String?, targets: ShareTarget?): List<ShareItem>? {
        val cachedNewsList = if (searchKeyword == currentTab) cachedNews else null
        cachedNewsList?.let { return it }

        val news = NewsLoadManager.instance.loadNews(targets, 1).value
        if (!news.isNullOrEmpty()) {
            cachedTabId = targets?.value
            cachedNews = news
        }
        return news
    }
}

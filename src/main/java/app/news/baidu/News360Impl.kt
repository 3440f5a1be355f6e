/*
 * Serves news pages, channel lists and each channel's news from a Retrofit news service. Every
 * request carries the page number, the installed app version and the active handler's app id. Each
 * call runs inside request, so a thrown exception comes back as a Result with code 1 and the
 * exception's message. An answer with a nonzero code is passed on as that code with no data, and
 * successful news answers become ShareItem rows through toItems.
 */
package app.news.baidu

import android.content.Context
import api.response.model.NewsItem
import app.cache.util.AppContextHolder
import app.cache.util.DiskCacheUtils
import app.callback.Result
import app.log.upload.UploadConfig
import app.network.api.client.RetrofitClientFactory
import app.news.api2.NewsService
import app.news.source.NewsRemoteSource
import app.share.model.ShareItem
import app.share.model.ShareLifecycle
import app.share.model.ShareTarget
import java.io.File

/**
 * The news of the app's own news API ([NewsService]): its channels and each channel's news, the news of a channel
 * kept in a cache file between runs.
 */
class News360Impl : NewsRemoteSource {

    /**
     * Built on first use, so baseUrl must be set before the first request; a later change of
     * baseUrl does not reach a service that is already built.
     */
    private val service: NewsService by lazy {
        RetrofitClientFactory.createService(baseUrl, NewsService::class.java, null)
    }

    /**
     * The path depends only on cacheKey, so the same key always gives the same file.
     */
    fun getCacheFile(cacheKey: String): File = getCacheFile(this, cacheKey)

    /**
     * Pairs the answer's code with the list inside its data (null when data is null) and builds
     * rows with no channel target.
     */
    override suspend fun getNewsPage(pageIndex: Int): Result<List<ShareItem>> =
        request { toItems(service.getNewsList(pageIndex.toString(), appVersion(), "", "", appId()).await().let { it.code to it.data?.result }, null) }

    override suspend fun getMessages(pageIndex: Int): Result<List<ShareTarget>> = request {
        // A failed answer gives its code and no data. A successful one keeps only the entries
        // whose isSuccess holds, each turned into a channel with its name and code, and null data
        // gives an empty list.
        val answer = service.getTabs(pageIndex.toString(), appVersion(), "", "", appId()).await()
        if (!answer.isSuccess()) Result(answer.code, null)
        else Result(0, null, answer.data.orEmpty().filter { it.isSuccess }.map { ShareTarget(it.name, it.code) })
    }

    override suspend fun getTabs(item: ShareTarget, pageIndex: Int): Result<List<ShareItem>> = request {
        // The channel's value selects it in the request, and each resulting row is tied back to
        // that channel.
        toItems(service.getMessages(pageIndex.toString(), appVersion(), item.value, "", "", appId()).await().let { it.code to it.data?.result }, item)
    }

    override suspend fun loadItems(item: ShareTarget): List<ShareItem>? = readFromCache(item.value)

    /**
     * A null list is never written and gives false; otherwise the result is whatever writeToCache
     * returns.
     */
    override suspend fun updateItems(item: ShareTarget, newsItems: List<ShareItem>?): Boolean =
        newsItems != null && writeToCache(newsItems, item.value)

    private fun toItems(answer: Pair<Int, List<NewsItem>?>, target: ShareTarget?): Result<List<ShareItem>> {
        // Any nonzero code, for example 500, is returned as it is, with no message and no data.
        if (answer.first != 0) return Result(answer.first, null)
        return Result(0, null, answer.second.orEmpty().map { news ->
            ShareItem().apply {
                description = news.title
                extra = news.url
                this.target = target
                // A row with an empty picture URL gets no tags and type 0; a row with a picture
                // gets that URL as its only tag and type 1.
                tags = if (news.picUrl.isEmpty()) null else mutableListOf(news.picUrl)
                type = if (tags == null) 0 else 1
            }
        })
    }

    private suspend fun <T> request(block: suspend () -> Result<T>): Result<T> =
        try {
            block()
        } catch (e: Exception) {
            // Any Exception from the block, including a failed await, becomes code 1 with the
            // exception's message.
            Result(1, e.message)
        }

    /**
     * Empty when no handler is active, so requests then send an empty app id.
     */
    private fun appId(): String = UploadConfig.getInstance().getActiveHandler()?.appId.orEmpty()

    private fun appVersion(): String {
        val context = AppContextHolder.context
        // The version name of this app's own package; a missing name becomes empty.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }

    /** A news row: opens the news page and reports the click and the return to the row's news lifecycle. */
    class NewsItemHolder(
        @JvmField val context: Context,
        @JvmField val item: ShareItem,
        @JvmField val cacheLazy: Lazy<ShareLifecycle?>,
    )

    companion object {
        /** The news API's address; nothing answers at this machine's. */
        @JvmStatic
        var baseUrl: String = "http://localhost/"

        @JvmField
        val lazyInstance = lazy { News360Impl() }

        @JvmStatic
        fun getCacheFile(owner: News360Impl, cacheKey: String): File =
            File(File(DiskCacheUtils.getCacheDirectory(AppContextHolder.context), "news"), DiskCacheUtils.hexDigest(cacheKey))
    }
}

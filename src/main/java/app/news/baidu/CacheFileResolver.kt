package app.news.baidu

import app.cache.util.AppContextHolder
import app.cache.util.DiskCacheUtils
import app.guard.strings.codec.core.TextDecoder
import app.network.api.client.DownloadApi
import app.network.api.client.RetrofitClientFactory
import shield.text.codec.runtime.StringDecoder
import java.io.File

class CacheFileResolver {
    @JvmField
    val lazyValue = lazy { RetrofitClientFactory.createService(TextDecoder.decode(byteArrayOf(), 0), DownloadApi::class.java, null) }

    /** The download API the TT config is fetched through. */
    val downloadApi: DownloadApi
        get() = lazyValue.value

    fun getCacheFile(cacheKey: String): File = getCacheFile(this, cacheKey)

    /** The TT config stored under [key], if any. */
    suspend fun getCachedConfig(key: String): String? = readHistory(this, key)

    /** Fetches the TT config at [key]; empty when the fetch fails. */
    suspend fun loadConfig(key: String): String = TtConfigFetcher(this, key).fetch()

    fun saveConfig(text: String, key: String): Boolean = writeHistory(text, key)

    companion object {
        @JvmField
        val lazyInstance = lazy { CacheFileResolver() }

        val instance: CacheFileResolver
            get() = lazyInstance.value

        @JvmStatic
        fun getCacheFile(owner: CacheFileResolver, cacheKey: String): File {
            return File(
                File(
                    DiskCacheUtils.getCacheDirectory(
                        AppContextHolder.getContext()
                    ), StringDecoder.decode(byteArrayOf(), 98)
                ), DiskCacheUtils.hexDigest(cacheKey)
            )
        }

        init {
            // Decoded once when the class loads; the result is not kept.
            TextDecoder.decode(byteArrayOf(), 10)
        }
    }
}

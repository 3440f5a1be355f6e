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

    companion object {
        @JvmField
        val lazyInstance = lazy { CacheFileResolver() }

        @JvmStatic
        fun getCacheFile(owner: CacheFileResolver, cacheKey: String): File {
            return File(
                File(
                    DiskCacheUtils.getCacheDirectory(
                        AppContextHolder.getContext()
                    ), StringDecoder.decode(byteArrayOf(), 98)
                ), DiskCacheUtils.md5(cacheKey)
            )
        }

        init {
            // Decoded once when the class loads; the result is not kept.
            TextDecoder.decode(byteArrayOf(), 10)
        }
    }
}

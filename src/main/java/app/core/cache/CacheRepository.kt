package app.core.cache

import app.cache.util.AppContextHolder
import app.cache.util.DiskCacheUtils
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** JSON texts kept by key in the app's cache folder, each with the time it was stored. */
class CacheRepository private constructor() {

    /** The dispatcher to read and write the cache on. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private fun fileOf(key: String): File =
        File(File(AppContextHolder.context.cacheDir, "json_cache"), DiskCacheUtils.hexDigest(key))

    fun readCache(key: String): CacheEntry? {
        val file = fileOf(key)
        if (!file.exists()) return null
        return CacheEntry(file.readText(), file.lastModified())
    }

    fun saveCache(key: String, json: String) {
        val file = fileOf(key)
        file.parentFile?.mkdirs()
        file.writeText(json)
    }

    companion object {
        val instance: CacheRepository by lazy { CacheRepository() }
    }
}

/*
 * Serializes share items to JSON with Gson and writes the JSON to the key's cache file. If
 * serialization throws, the trace is printed and false is returned without touching the file.
 */
package app.news.baidu

import app.cache.util.FileHelper
import app.share.model.ShareItem
import com.google.gson.Gson

suspend fun News360Impl.writeToCache(items: List<ShareItem>, cacheKey: String): Boolean {
    val json =
        try {
            Gson().toJson(items)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    return if (json != null) {
        val file = News360Impl.getCacheFile(this, cacheKey)
        val path = file.path
        FileHelper.writeTextFile(path, json)
    } else {
        false
    }
}

/*
 * Reads the text held in the hashed cache file for a key through FileHelper.
 */
package app.news.baidu

import app.cache.util.FileHelper

suspend fun readHistory(dataStore: CacheFileResolver, cacheKey: String): String? {
    val file = CacheFileResolver.getCacheFile(dataStore, cacheKey)
    val path = file.path
    return FileHelper.readTextFile(path)
}

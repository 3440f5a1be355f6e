/*
 * Reads a cache file's text and parses it with Gson into a ShareItem list. It returns null when
 * the text is null or empty, or when parsing fails.
 */
package app.news.baidu

import app.cache.util.FileHelper
import app.share.model.ShareItem
import com.google.gson.Gson

fun News360Impl.readFromCache(
    fileName: String
): List<ShareItem>? {
    val file = this.getCacheFile(fileName)
    val cacheText = FileHelper.readTextFile(file.path)
    var result: List<ShareItem>? = null
    if (cacheText != null && cacheText.isNotEmpty()) {
        val token =
            NewsListTypeToken()
        // Parse errors are printed and swallowed, so the caller sees null.
        try {
            result = Gson().fromJson<List<ShareItem>>(cacheText, token.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return result
}

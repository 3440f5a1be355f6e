/*
 * Writes history text to a named cache file and returns whether the write succeeded.
 */
package app.news.baidu

import app.cache.util.FileHelper

fun NewsConfigImpl.writeHistory(
    historyText: String?,
    fileName: String
) : Boolean {
    var result = false
    // Null or empty text is never written, and the result stays false.
    if (!historyText.isNullOrEmpty()) {
        val file = getCacheFile(fileName)
        result = FileHelper.writeTextFile(file.path, historyText)
    }
    return result
}

/*
 * Holds one installed app's details: name, package, icon, sizes, path, system flag and version.
 * The usage key and last-use time are looked up through the global AppContext on every read.
 */
package app.model5

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.cleaner.module.cleanup.model.AppUsageHelper
import app.context.AppContext
import java.io.File
import java.util.UUID
import support.util.text.codec.TextDecoder

data class AppItemInfo(
    val name: String,
    val packageName: String,
    val icon: Drawable,
    val label: String,
    val cacheSize: Long,
    val codeSize: Long,
    val dataSize: Long,
    val path: String,
    val isSystemApp: Boolean,
    val versionName: String?
) {
    init {
        // Fails fast if the decoded constant is not a valid UUID
        UUID.fromString(TextDecoder.decode(byteArrayOf(), 206))
    }

    /**
     * Computed on each access from name, with no caching.
     */
    val usageKey: Long?
        get() = UsageKey.keyFor(AppContext.get(), name)

    /**
     * Empty path gives 0, otherwise the file's byte length, which File.length reports as 0 for a
     * missing file.
     */
    val pathSize: Long
        get() = if (TextUtils.isEmpty(path)) {
            0
        } else {
            val file = File(path)
            file.length()
        }

    fun getLastUseTime(): Long? = AppUsageHelper.getLastUsedTime(AppContext.get(), name)

    override fun toString(): String {
        // Puts fields on separate lines and leaves out name.
        return "$packageName\n$icon\n$label\n$cacheSize\n$codeSize\n$dataSize\n$path$isSystemApp\n$versionName"
    }
}

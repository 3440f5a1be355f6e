package app.cache.util

import android.os.Environment
import java.io.File

object FileUtils {

    /** The shared camera-pictures folder (DCIM). */
    fun getDcimDirectory(): String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath

    /** The last part of [path], after its last '/'. */
    fun getFileName(path: String): String = path.substringAfterLast('/')

    /** Copies the file at [from] to [to], making the target's folders; false when it cannot. */
    fun copyFile(from: String, to: String): Boolean = try {
        val target = File(to)
        target.parentFile?.mkdirs()
        File(from).copyTo(target, overwrite = true)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/*
 * Answers Scanner's size and location queries from plain File metadata under external storage;
 * DocumentTreeScanner falls back to it for paths outside its granted tree.
 */
package app.files.scan

import android.os.Environment
import app.callback.MediaInfo
import java.io.File

/** Reads the junk paths as plain files under the external storage root. */
open class FileScanner : Scanner() {

    fun fileOf(path: String): File = File(Environment.getExternalStorageDirectory(), path)

    override fun sizeOf(path: String): Long {
        val file = fileOf(path)
        // Missing paths give 0, which Scanner skips.
        return if (file.exists()) file.walkBottomUp().filter { it.isFile }.sumOf { it.length() } else 0L
    }

    override fun locate(path: String, found: MediaInfo) {
        val file = fileOf(path)
        found.genre = file.absolutePath
        found.durationMs = file.lastModified()
    }
}

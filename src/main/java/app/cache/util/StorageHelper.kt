/*
 * Groups file-system helpers: case-insensitive suffix tests against decoded strings, null-tolerant
 * file deletion with recursive directory deletion, and path builders rooted in external storage.
 * getExternalRootPath feeds getWorkDirectory, which DirectoryPaths extends. When external storage
 * is not in the expected state, paths built on the root collapse to an empty string.
 */
package app.cache.util

import android.os.Environment
import app.text.SpanHelper.SpanStyler
import app.text.codec.core.StringDecoder
import common.strings.codec.TextDecoder
import java.io.File

object StorageHelper {

    /**
     * Each endsWith passes ignoreCase = true, and the || chain stops decoding at the first match.
     */
    fun hasOneOfNineSuffixes(name: String): Boolean =
        name.endsWith(StringDecoder.decode(byteArrayOf(), 177), true) ||
                name.endsWith(StringDecoder.decode(byteArrayOf(), 232), true) ||
                name.endsWith(StringDecoder.decode(byteArrayOf(), 147), true) ||
                name.endsWith(StringDecoder.decode(byteArrayOf(), 157), true) ||
                name.endsWith(TextDecoder.decode(byteArrayOf(), 40), true) ||
                name.endsWith(TextDecoder.decode(byteArrayOf(), 59), true) ||
                name.endsWith(StringDecoder.decode(byteArrayOf(), 213), true) ||
                name.endsWith(StringDecoder.decode(byteArrayOf(), 235), true) ||
                name.endsWith(StringDecoder.decode(byteArrayOf(), 236), true)

    fun hasOneOfFourSuffixes(name: String): Boolean =
        name.endsWith(TextDecoder.decode(byteArrayOf(), 52), true) ||
                name.endsWith(StringDecoder.decode(byteArrayOf(), 132), true) ||
                name.endsWith(StringDecoder.decode(byteArrayOf(), 192), true) ||
                name.endsWith(StringDecoder.decode(byteArrayOf(), 252), true)

    fun hasOneOfFourOtherSuffixes(name: String): Boolean =
        name.endsWith(TextDecoder.decode(byteArrayOf(), 202), true) ||
                name.endsWith(StringDecoder.decode(byteArrayOf(), 150), true) ||
                name.endsWith(TextDecoder.decode(byteArrayOf(), 127), true) ||
                name.endsWith(TextDecoder.decode(byteArrayOf(), 25), true)

    fun hasSingleSuffix(name: String): Boolean =
        name.endsWith(StringDecoder.decode(byteArrayOf(), 219), true)

    fun hasOtherSingleSuffix(name: String): Boolean =
        name.endsWith(StringDecoder.decode(byteArrayOf(), 244), true)

    /**
     * Null and empty paths both map to null, which delete(path) reports as false.
     */
    fun toFile(path: String?): File? = if (path.isNullOrEmpty()) null else File(path)

    fun delete(path: String?): Boolean = delete(toFile(path))

    /**
     * A file that is already gone counts as deleted and returns true. An existing entry that is
     * neither a directory nor a regular file returns false.
     */
    fun delete(file: File?): Boolean = when {
        file == null -> false
        file.isDirectory -> deleteDirectory(file)
        else -> !file.exists() || (file.isFile && file.delete())
    }

    /**
     * Deletes depth-first: files as they are met, subdirectories recursively, then the directory
     * itself. The first failure returns false at once, and anything already removed stays removed.
     * A missing directory counts as success; a plain file counts as failure.
     */
    fun deleteDirectory(dir: File): Boolean {
        if (!dir.exists()) return true
        if (!dir.isDirectory) return false

        // listFiles yields null on an I/O error. That case is treated like an empty directory, so
        // the final delete alone decides the result.
        val children = dir.listFiles()
        if (!children.isNullOrEmpty()) {
            for (child in children) {
                if (child.isFile) {
                    if (!child.delete()) return false
                } else if (child.isDirectory) {
                    if (!deleteDirectory(child)) return false
                }
            }
        }
        return dir.delete()
    }

    fun getExternalRootPath(): String {
        var root = ""
        // Only when the storage state equals the decoded constant is the root used; otherwise
        // callers get an empty string.
        if (Environment.getExternalStorageState() == TextDecoder.decode(byteArrayOf(), 85)) {
            root = Environment.getExternalStorageDirectory().absolutePath
        }
        return root
    }

    /**
     * Example: for root R and decoded segment S, the builder holds R, separator, S, separator
     * before finishWithSuffix. An empty root skips this and returns empty.
     */
    fun getWorkDirectory(): String {
        val base = getExternalRootPath()
        return if (base.isNotEmpty()) {
            SpanStyler.finishWithSuffix(
                byteArrayOf(), 36,
                SpanStyler.newBuilder(base)
                    .append(File.separatorChar)
                    .append(TextDecoder.decode(byteArrayOf(), 92))
                    .append(File.separatorChar)
            )
        } else {
            ""
        }
    }

    /**
     * Unlike getWorkDirectory, this path starts from a decoded segment, not from the external
     * root, so it does not depend on storage state. kind is inserted verbatim.
     */
    fun getAppSubdirectory(kind: String): String =
        SpanStyler.finishWithSuffix(
            byteArrayOf(), 80,
            StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 33))
                .append(File.separatorChar)
                .append(TextDecoder.decode(byteArrayOf(), 155))
                .append(File.separatorChar)
                .append(kind)
                .append(File.separatorChar)
        )
}

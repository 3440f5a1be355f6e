package app.files.scan

import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.di.AppComponentHolder
import app.callback.MediaInfo

/**
 * Android 11 and later: the paths under the folder tree that the user granted (Android/data, which plain
 * files can no longer read) are read as documents of that tree; the other paths as plain files.
 */
class DocumentTreeScanner : FileScanner() {

    private val context get() = AppComponentHolder.baseAppComponent.context

    /** The granted tree and its path under the storage root ("primary:Android/data" gives "Android/data"). */
    private val tree: Pair<Uri, String>? by lazy {
        context.contentResolver.persistedUriPermissions.firstOrNull { it.isReadPermission }?.uri?.let {
            it to DocumentsContract.getTreeDocumentId(it).substringAfter(':').trim('/')
        }
    }

    private fun documentOf(path: String): DocumentFile? {
        val (uri, root) = tree ?: return null
        if (root.isEmpty() || !path.startsWith("$root/", ignoreCase = true)) return null
        var document = DocumentFile.fromTreeUri(context, uri)
        for (name in path.substring(root.length + 1).split('/').filter { it.isNotEmpty() }) {
            document = document?.findFile(name) ?: return null
        }
        return document
    }

    private fun sizeOf(document: DocumentFile): Long =
        if (document.isDirectory) document.listFiles().sumOf { sizeOf(it) } else document.length()

    override fun sizeOf(path: String): Long = documentOf(path)?.let { sizeOf(it) } ?: super.sizeOf(path)

    override fun locate(path: String, found: MediaInfo) {
        val document = documentOf(path) ?: return super.locate(path, found)
        found.artwork = document.uri
        found.genre = fileOf(path).absolutePath
        found.durationMs = document.lastModified()
    }
}

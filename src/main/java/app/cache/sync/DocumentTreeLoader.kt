/*
 * Gathers file entries from storage into one group for a scanner. scan uses listTreeDocuments on
 * Android 11 and later and listCacheFiles on older versions, turns each MediaItem into a
 * FileEntry, sums the sizes into the group, and passes the group to the callback.
 * listTreeDocuments reads a saved tree URI from private preferences and hands matching directories
 * to the recursive collectDocuments, which reports files through a Consumer. No state is kept
 * between calls, and every list is built fresh.
 */
package app.cache.sync

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.callback.MediaInfo as FileEntry
import app.callback.Label
import app.callback.MenuItem as MediaInfo
import app.callback.MediaItem
import app.cache.cleaner.scan.task.base.BaseApkScanner
import app.cache.util.StorageHelper
import app.framework.base.core.di.provider.AppComponentHolder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class DocumentTreeLoader : BaseApkScanner() {

    /**
     * Reports success without touching the group, so removal here has no effect on storage.
     */
    override fun remove(group: MediaInfo): Boolean {
        return true
    }

    override fun scan(callback: Consumer<MediaInfo>): Boolean {
        // The group starts with fixed arguments, and its id and options are filled in below.
        val group = MediaInfo(
            4,
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 250),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 109),
            null,
            label = Label(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 193),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 199)
            )
        )
        // scan returns false only when building the group throws, and then the callback is not
        // invoked; otherwise it accepts the group once, even when no documents were found.
        try {
            val documents = mutableListOf<MediaItem>()
            // Android 11+ reads through the granted document tree, older versions read files directly
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                documents.addAll(listTreeDocuments())
            } else {
                listCacheFiles()?.let { documents.addAll(it) }
            }
            val entries = ArrayList<FileEntry>()
            var totalSize = 0L
            // Each MediaItem field is copied into a differently named FileEntry field: durationMs
            // becomes sizeBytes, and mediaId becomes durationMs.
            for (item in documents) {
                entries.add(
                    FileEntry(
                        trackNumber = 0,
                        discNumber = 100,
                        durationMs = item.mediaId,
                        genre = item.displayName,
                        album = item.artist,
                        sizeBytes = item.durationMs,
                        albumArtist = item.source
                    )
                )
                // The running sum uses durationMs, which listCacheFiles fills with the file
                // length; items of 100 and 250 bytes give 350, which is stored in group.id.
                totalSize += item.durationMs
            }
            group.id = totalSize
            group.options = entries
        } catch (e: Exception) {
            return false
        }
        callback.accept(group)
        return true
    }


    /**
     * Walks directories under the tree depth first. Only the directory whose document ID matches
     * the constant has its direct files reported, and every other directory is searched
     * recursively; plain files at other levels are ignored.
     */
    fun collectDocuments(uri: Uri, callback: Consumer<MediaItem>) {
        val documentTree =
            DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), uri)
        val children = documentTree?.listFiles()
        children?.forEach {
            if (it.isDirectory) {
                val docId = DocumentsContract.getDocumentId(it.uri)
                if (docId == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 105)
                    + oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 194)
                ) {
                    val docChildren = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), it.uri)?.listFiles()
                    // Subdirectories of the matched directory are not visited. The type string is
                    // the text after the last separator; with no separator, lastIndexOf gives -1,
                    // so the substring starts at 0 and keeps the whole name.
                    docChildren?.forEach { doc->
                        if (doc.isFile) {
                            // mimeType
                            val mineType = doc.name?.let { name ->
                                name.substring(name.lastIndexOf(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 160)) + 1)
                            } ?: ""
                            val dateTaken = doc.lastModified()
                            val size = doc.length()
                            // A null name throws here, and when this runs under scan, the catch
                            // turns that into a false result.
                            val displayName = doc.name!!
                            callback.accept(
                                MediaItem(
                                    dateTaken, "", size,
                                    mineType, displayName,
                                    uri = doc.uri
                                )
                            )
                        }
                    }
                } else {
                    collectDocuments(it.uri, callback)
                }
            }
        }
    }

    /**
     * Collects files only from top-level directories whose document ID matches a second constant,
     * adding each MediaItem that collectDocuments reports.
     */
    fun listTreeDocuments(): MutableList<MediaItem> {
        val arr = mutableListOf<MediaItem>()
        val application = AppComponentHolder.baseAppComponent.application()
        val op = application.getSharedPreferences(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 197),
            Context.MODE_PRIVATE
        )
        val uriStr = op.getString(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 60), "")
        val uri = Uri.parse(uriStr)
        val documentTree =
            DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), uri)
        // 获取子文档
        documentTree?.uri?.let {
                // The tree is opened again from its own URI before its children are listed.
                uri->
            DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), uri)
        }?.listFiles()?.forEach {
            if (it.isDirectory) {
                val docId = DocumentsContract.getDocumentId(it.uri)
                if (docId == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 105)
                    + oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 238)
                ) {
                    // collectDocuments runs synchronously, so arr is complete when it is returned.
                    collectDocuments(it.uri) {mediaItem->
                        arr.add(mediaItem)
                    }
                }
            }
        }
        return arr
    }

    /**
     * Lists every entry of a path derived from the external storage root, directories included.
     * Returns null if the path does not exist, and an empty list when listFiles yields null.
     */
    fun listCacheFiles(): List<MediaItem>? {
        val result = mutableListOf<MediaItem>()
        val rootPath = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(
            byteArrayOf(),
            214,
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o000OOo0(StorageHelper.getExternalRootPath())
        )
        val file = File(rootPath)
        if (!file.exists()) {
            return null
        }
        file.listFiles()?.forEach {
            // displayName holds the full path and durationMs the byte length, which scan sums.
            result.add(MediaItem(
                artist = (it.name.substring(it.name.lastIndexOf(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 21)) + 1)),
                mediaId = it.lastModified(),
                displayName = (rootPath + '/' + it.name),
                durationMs = it.length(),
                source = it.name
            ))
        }
        return result
    }
}

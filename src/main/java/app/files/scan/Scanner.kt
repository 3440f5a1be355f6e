package app.files.scan

import android.graphics.drawable.Drawable
import app.base.di.AppComponentHolder
import app.callback.MediaInfo
import app.callback.MenuItem
import io.reactivex.rxjava3.functions.Consumer
import model.records.RecordDetail

/**
 * Measures the junk that the rules of each app point at (paths under the storage root) and reports one
 * [MenuItem] a app that has any: the app's name and package, its total size, one [MediaInfo] a path found.
 */
abstract class Scanner {

    /** The size of the file or folder at [path] (relative to the storage root), 0 when there is none. */
    abstract fun sizeOf(path: String): Long

    /** The file or folder at [path] as [found] reports it: its absolute path and its document uri, if any. */
    abstract fun locate(path: String, found: MediaInfo)

    fun scan(junkFiles: Map<String, List<RecordDetail>>, callback: Consumer<MenuItem>, type: Int) {
        for ((packageName, records) in junkFiles) {
            val files = ArrayList<MediaInfo>()
            var total = 0L
            for (record in records) {
                val path = record.notes?.trim('/')
                if (path.isNullOrEmpty()) continue
                val size = sizeOf(path)
                if (size <= 0L) continue
                val file = MediaInfo(
                    title = packageName,
                    trackNumber = record.pages ?: 0,
                    albumArtist = record.subtitle ?: "",
                    album = record.publisher ?: "",
                    sizeBytes = size
                )
                locate(path, file)
                files.add(file)
                total += size
            }
            if (files.isEmpty()) continue
            val name = records.firstOrNull()?.subtitle.orEmpty()
            callback.accept(MenuItem(type, name, packageName, iconOf(packageName), total, null, files))
        }
    }

    private fun iconOf(packageName: String): Drawable? = try {
        AppComponentHolder.baseAppComponent.context.packageManager.getApplicationIcon(packageName)
    } catch (e: Exception) {
        null
    }
}

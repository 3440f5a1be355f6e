package app.media.gallery

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.cache.util.FileUtils
import app.data.model.MediaItem
import java.io.File
import java.net.URLConnection

/** The videos' side of the MediaStore, beside [MediaStoreImages] for the pictures. */
class MediaStoreHelper {

    val contentUri: Uri
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

    /** Copies the video at [videoPath] into DCIM and adds the copy to the MediaStore's videos. */
    fun saveToMediaStore(context: Context, videoPath: String): Boolean {
        val saveFile = File(FileUtils.getDcimDirectory(), FileUtils.getFileName(videoPath))
        if (!FileUtils.copyFile(videoPath, saveFile.absolutePath)) return false
        val now = System.currentTimeMillis()
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.TITLE, saveFile.name)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, saveFile.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(saveFile.name))
        values.put(MediaStore.MediaColumns.DATE_ADDED, now / 1000)
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, now / 1000)
        values.put(MediaStore.MediaColumns.DATA, saveFile.absolutePath)
        values.put(MediaStore.MediaColumns.SIZE, saveFile.length())
        context.contentResolver.insert(contentUri, values)
        MediaScannerConnection.scanFile(context, arrayOf(saveFile.path), arrayOf()) { _, _ -> }
        return true
    }

    /** The video at the cursor's row, in the fields [MediaStoreImages.readImageFromCursor] fills for a picture. */
    fun cursorToVideo(context: Context, cursor: Cursor): MediaItem {
        fun text(column: String) = cursor.getColumnIndex(column).let { if (it < 0) null else cursor.getString(it) }
        fun number(column: String) = cursor.getColumnIndex(column).let { if (it < 0) 0L else cursor.getLong(it) }
        return MediaItem(
            number(MediaStore.MediaColumns._ID),
            text(MediaStore.MediaColumns.TITLE),
            text(MediaStore.MediaColumns.DATA),
            number(MediaStore.MediaColumns.DATE_ADDED) * 1000,
            text(MediaStore.MediaColumns.MIME_TYPE),
            number(MediaStore.MediaColumns.SIZE),
            text(MediaStore.MediaColumns.DISPLAY_NAME),
            text(MediaStore.Video.VideoColumns.DESCRIPTION)
        )
    }
}

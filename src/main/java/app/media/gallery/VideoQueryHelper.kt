package app.media.gallery

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.data.model.Cookie

/** Reads the video albums of the media store: one row as its album (id as key, name as value, the video as cover). */
class VideoQueryHelper {

    val projection: Array<String> = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.BUCKET_ID,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Video.Media.DATA
    )

    fun loadFromCursor(context: Context, cursor: Cursor): Cookie = Cookie().apply {
        key = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID)) ?: ""
        value = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)) ?: ""
        domain = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)) ?: ""
    }
}

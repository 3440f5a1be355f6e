package app.media.gallery

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.data.model.Cookie

/** Reads the image albums of the media store: one row as its album (id as key, name as value, the image as cover). */
class MediaImageReader {

    val projection: Array<String> = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.DATA
    )

    fun readImageInfo(context: Context, cursor: Cursor): Cookie = Cookie().apply {
        key = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)) ?: ""
        value = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)) ?: ""
        domain = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) ?: ""
    }
}

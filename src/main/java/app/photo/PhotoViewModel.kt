/*
 * Loads image rows from the device's external MediaStore on the IO dispatcher and turns each
 * qualifying row into a PhotoItem holding the file path. queryImages builds the query, using
 * toEpochSeconds for one selection argument. It walks the cursor and keeps rows that pass the
 * size, non-empty path and file-existence checks. The images LiveData and contentObserver field
 * are held by the view model, and onCleared unregisters the observer from the content resolver
 * when one is set.
 */
package app.photo

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.base.common.core.ui.mvvm.viewmodel.ObservableBase
import app.base.common.core.util.log.AbLogger
import app.gallery.pager.PhotoItem
import app.feature.media.util.log.Logs
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO as TextDecoder
import oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO as StringDecoder

/**
 * 相册
 */
class PhotoViewModel : ObservableBase() {


    /**
     * LiveData for observers of the photo list; queryImages returns its list rather than posting
     * it here.
     */
    val images = MutableLiveData<List<PhotoItem>>()
    /**
     * Nullable; onCleared unregisters it only when it is non-null.
     */
    var contentObserver: ContentObserver? = null

    /**
     * Suspends while the query and file checks run on Dispatchers.IO. Returns an empty list when
     * the resolver gives no cursor or no row passes the filters.
     */
    suspend fun queryImages(): List<PhotoItem> {
        val photos = arrayListOf<PhotoItem>()
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            val projection = arrayOf(
                StringDecoder.oOOOOoOO(byteArrayOf(), 174),
                TextDecoder.oooOOo0o(byteArrayOf(), 33),
                StringDecoder.oOOOOoOO(byteArrayOf(), 3),
                StringDecoder.oOOOOoOO(byteArrayOf(), 131),
                TextDecoder.oooOOo0o(byteArrayOf(), 167)
            )
            val selection = TextDecoder.oooOOo0o(byteArrayOf(), 95)
            // The first argument is the epoch-second value from toEpochSeconds(22, 10, 2008), so
            // its exact number depends on the device time zone.
            val selectionArgs = arrayOf(
                toEpochSeconds(22, 10, 2008).toString(),
                StringDecoder.oOOOOoOO(byteArrayOf(), 132)
            )
            val sortOrder = TextDecoder.oooOOo0o(byteArrayOf(), 47)
            val context = getContext()
            val query = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
            // use closes the cursor even if a lookup or row conversion throws; a null cursor skips
            // the whole block.
            query?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(StringDecoder.oOOOOoOO(byteArrayOf(), 206))
                // Each index is looked up once before the loop; getColumnIndexOrThrow throws
                // IllegalArgumentException if the cursor lacks the named column.
                val dateColumn =
                    cursor.getColumnIndexOrThrow(TextDecoder.oooOOo0o(byteArrayOf(), 4))
                val nameColumn = cursor.getColumnIndexOrThrow(StringDecoder.oOOOOoOO(byteArrayOf(), 176))
                val pathColumn =
                    cursor.getColumnIndexOrThrow(
                        StringDecoder.oOOOOoOO(
                            byteArrayOf(),
                            32
                        )
                    )

                val sizeColumn =
                    cursor.getColumnIndexOrThrow(
                        StringDecoder.oOOOOoOO(
                            byteArrayOf(),
                            233
                        )
                    )
                AbLogger.log(StringDecoder.oOOOOoOO(byteArrayOf(), 195) + cursor.count + TextDecoder.oooOOo0o(byteArrayOf(), 38))
                // The cursor starts before the first row, so each row is visited once, in the
                // cursor's sort order.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val date =
                        Date(
                            TimeUnit.SECONDS.toMillis(
                                cursor.getLong(
                                    dateColumn
                                )
                            )
                        )
                    val name = cursor.getString(nameColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    val originalSize = cursor.getString(sizeColumn)
                    Logs.logger().log(TextDecoder.oooOOo0o(byteArrayOf(), 212) + originalSize)
                    // The size text is parsed as a Long. Null, empty or values under 1000 skip the
                    // row, so "999" is dropped and "1000" is kept.
                    if (originalSize.isNullOrEmpty() || originalSize.toLong() < 1000) {
                        continue
                    }
                    val fullPath = cursor.getString(pathColumn)
                    if (fullPath.isNullOrEmpty()) {
                        continue
                    }
                    Logs.logger().log(StringDecoder.oOOOOoOO(byteArrayOf(), 69) + fullPath)
                    // Existence is checked on the file system, so rows whose path no longer exists
                    // are left out.
                    val exists = File(fullPath).exists()
                    if (!exists) {
                        continue
                    }
                    val image =
                        PhotoItem(
                            fullPath
                        )
                    photos.add(image)

                }
            }
        }
        // Runs after withContext returns, back on the caller's dispatcher.
        AbLogger.log(StringDecoder.oOOOOoOO(byteArrayOf(), 201) + photos.size + TextDecoder.oooOOo0o(byteArrayOf(), 69))
        return photos
    }


    /**
     * Builds "day.month.year" text without zero padding and parses it with the format created on
     * the next line. SimpleDateFormat uses the default locale and time zone. A null parse result
     * falls back to 0, giving 0 seconds.
     */
    fun toEpochSeconds(day: Int, month: Int, year: Int): Long {
        val dateFormat = SimpleDateFormat(StringDecoder.oOOOOoOO(byteArrayOf(), 72))
        val date = dateFormat.parse("$day.$month.$year")?.time ?: 0L
        // Milliseconds are truncated to whole seconds, so 1500 ms becomes 1 s.
        return TimeUnit.MILLISECONDS.toSeconds(date)
    }

    /**
     * Releases the observer so the content resolver no longer calls it after the view model is
     * cleared.
     */
    override fun onCleared() {
        contentObserver?.let { observer ->
            getContext().contentResolver.unregisterContentObserver(observer)
        }
    }
}

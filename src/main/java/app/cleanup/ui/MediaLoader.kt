/*
 * Reads media rows through the content resolver and turns them into MediaItem lists. Both query
 * methods build an optional bucket selection, run one resolver query with fixed columns and sort
 * order, build an item from each row with a helper, then filter by path flags and size. One
 * eagerly built instance is shared through getInstance, and its helper fields are reused across
 * calls.
 */
package app.cleanup.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import app.media.gallery.MediaImageReader
import app.media.gallery.MediaStoreHelper
import app.media.gallery.MediaStoreImages
import app.media.gallery.VideoQueryHelper
import app.data.model.MediaItem
import app.core.util.text.decode.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class MediaLoader {
    companion object {
        /**
         * Built once when the companion loads, so every getInstance call returns this object.
         */
        private val instance: MediaLoader = MediaLoader()
        fun getInstance(): MediaLoader {
            return instance
        }
    }

    private var queryHelper: MediaStoreImages = MediaStoreImages()
    private var source: MediaStoreHelper = MediaStoreHelper()
    var mapper: MediaImageReader = MediaImageReader()
    var factory: VideoQueryHelper = VideoQueryHelper()

    fun queryItems(context: Context, bucketId: String, startIndex: Int, limit: Int): MutableList<MediaItem> {
        val results = mutableListOf<MediaItem>()
        val uri: Uri = queryHelper.getImagesContentUri()
        val projection: Array<String> = queryHelper.getImageProjection()

        val selection: String?
        val selectionArgs: Array<String>?

        // Int.MIN_VALUE as bucket id means no bucket filter
        if (bucketId != Int.MIN_VALUE.toString()) {
            // The bucket id is compared as text, so only the exact string "-2147483648" skips the
            // filter; any other value becomes the single selection argument.
            selection = oOOOOoOO.oooOOo0o(byteArrayOf(), 120)
            selectionArgs = arrayOf(bucketId)
        } else {
            selection = null
            selectionArgs = null
        }

        val sortOrder: String? = oOOOOoOO.oooOOo0o(byteArrayOf(), 252)

        try {
            val appContext = context.applicationContext
            val resolver = appContext.contentResolver
            val cursor = resolver.query(uri, projection, selection, selectionArgs, sortOrder)

            // A null cursor leaves the list empty and logs nothing.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val item = queryHelper.readImageFromCursor(context, cursor)
                    // Rows for which readImageFromCursor returns null are skipped.
                    if (item != null) {
                        // An item is dropped only when both flags are true: local=true,
                        // cached=false is kept, while local=true, cached=true is dropped; sizes of
                        // zero or less are dropped as well.
                        if (!item.isLocalPath || !item.isCachedPath) {
                            if (item.size > 0) {
                                results.add(item)
                            }
                        }
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            // Any exception ends the scan and is logged at debug level with its message; items
            // added before it are still returned.
            Log.d(StringDecoder.ByteStringDecoder(byteArrayOf(), 72), oOOOOoOO.oooOOo0o(byteArrayOf(), 65) + e.message)
        }

        return results
    }

    /**
     * Follows the same flow as queryItems, but queries source's content URI with its own
     * nine-column projection and uses a different path filter.
     */
    fun queryItemsFirst(context: Context, bucketId: String, startIndex: Int, limit: Int): MutableList<MediaItem> {
        val results = mutableListOf<MediaItem>()
        val appContext = context.applicationContext
        val resolver = appContext.contentResolver

        var selection: String? = null
        var selectionArgs: Array<String>? = null

        // Int.MIN_VALUE as bucket id means no bucket filter
        if (bucketId != Int.MIN_VALUE.toString()) {
            selection = oOOOOoOO.oooOOo0o(byteArrayOf(), 122)
            selectionArgs = arrayOf(bucketId)
        }

        val columnList = mutableListOf<String>()
        columnList.add(oOOOOoOO.oooOOo0o(byteArrayOf(), 255))
        columnList.add(StringDecoder.ByteStringDecoder(byteArrayOf(), 42))
        columnList.add(StringDecoder.ByteStringDecoder(byteArrayOf(), 50))
        columnList.add(StringDecoder.ByteStringDecoder(byteArrayOf(), 194))
        columnList.add(oOOOOoOO.oooOOo0o(byteArrayOf(), 188))
        columnList.add(oOOOOoOO.oooOOo0o(byteArrayOf(), 184))
        columnList.add(oOOOOoOO.oooOOo0o(byteArrayOf(), 120))
        columnList.add(oOOOOoOO.oooOOo0o(byteArrayOf(), 201))
        columnList.add(oOOOOoOO.oooOOo0o(byteArrayOf(), 179))

        val videoColumns: Array<String> = columnList.toTypedArray()
        val sortOrder: String? = oOOOOoOO.oooOOo0o(byteArrayOf(), 176)
        val externalUri: Uri = source.contentUri

        try {
            val cursor = resolver.query(externalUri, videoColumns, selection, selectionArgs, sortOrder)

            if (cursor != null) {
                // use closes the cursor when the block ends, including when an exception leaves
                // it.
                cursor.use { c ->
                    c.moveToFirst()
                    do {
                        val item = source.cursorToVideo(context, c)
                        // Here an item is kept when either flag is set. With one flag true, both
                        // methods keep the item. With both true, only this method keeps it. With
                        // both false, only queryItems keeps it.
                        if (item.isLocalPath || item.isCachedPath) {
                            if (item.size > 0) {
                                results.add(item)
                            }
                        }
                    } while (c.moveToNext())
                    if (!c.isClosed) {
                        c.close()
                    }
                }
            }
        } catch (e: Exception) {
            // A failure is logged and the items read so far are returned, so a list may be partial
            // or empty.
            Log.d(oOOOOoOO.oooOOo0o(byteArrayOf(), 87), oOOOOoOO.oooOOo0o(byteArrayOf(), 254) + e.message)
        }

        return results
    }
}

/*
 * Copies an image into the DCIM directory, registers it with the media store and reads image rows
 * back as MediaItem objects. addImageToGallery copies the file, inserts a ContentValues row at the
 * URI from getImagesContentUri, then asks MediaScannerConnection to scan the copy. queryImages
 * queries that same URI with the columns from getImageProjection. It passes each cursor row to
 * readImageFromCursor and keeps only the items that pass both that method's checks and its own
 * size and path filter. The class holds no state between calls.
 */
package app.media.gallery

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.common.io.path.PathUtils
import app.common.text.codec.core.StringCodec
import app.cache.util.FileUtils
import app.data.model.MediaItem
import java.io.File
import textguard.strings.codec.runtime.StringDecoder

class MediaStoreImages {

    /**
     * The URI depends on the API level: from Android Q on, it is built from a volume name decoded
     * at runtime, and on older versions the fixed external content URI is used.
     */
    fun getImagesContentUri(): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(StringDecoder.decode(byteArrayOf(), 33))
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }

    /**
     * 插入图片到系统图片资源中。
     * @param context 上下文对象。
     * @param imagePath 待插入图片的路径。
     */
    open fun addImageToGallery(context: Context, imagePath: String): Boolean {
        val contentResolver = context.contentResolver

        val saveFile = File(
            FileUtils.getDcimDirectory() + StringDecoder.decode(byteArrayOf(), 205) + FileUtils.getFileName(imagePath)
        )

        // The copy must happen before the row is built, because the size value below is read from
        // the copied file with saveFile.length(), which gives 0 if no file exists at that path.
        FileUtils.copyFile(imagePath, saveFile.absolutePath)

        // One millisecond timestamp is reused for all three time fields, so they hold the same
        // value.
        val currentTime = System.currentTimeMillis()

        val values = ContentValues()
        values.put(StringCodec.decode(byteArrayOf(), 180), saveFile.name)
        values.put(StringCodec.decode(byteArrayOf(), 238), saveFile.name)
        values.put(StringCodec.decode(byteArrayOf(), 89), StringCodec.decode(byteArrayOf(), 103))
        values.put(StringDecoder.decode(byteArrayOf(), 128), currentTime)
        values.put(StringDecoder.decode(byteArrayOf(), 70), currentTime)
        values.put(StringCodec.decode(byteArrayOf(), 233), currentTime)
        values.put(StringCodec.decode(byteArrayOf(), 30), 0)
        values.put(StringDecoder.decode(byteArrayOf(), 236), saveFile.absolutePath)
        values.put(StringDecoder.decode(byteArrayOf(), 64), saveFile.length())

        contentResolver.insert(getImagesContentUri(), values)

        //通知图库更新
        MediaScannerConnection.scanFile(
            context, arrayOf(saveFile.path),
            arrayOf()
        ) { _, _ -> }

        // The method reports true whenever it gets this far, and the Uri returned by insert is not
        // used.
        return true
    }

    /**
     * 从媒体库中查询图片资源。
     * @param context 上下文对象。
     * @param selectionArg 查询条件的参数。
     *
     * @return List<MediaItem> 查询到的图片资源集合。
     */
    fun queryImages(
        context: Context,
        selectionArg: String,
        size: Int,
        limit: Int
    ): List<MediaItem> {
        val imageList = ArrayList<MediaItem>()
        val resolver = context.contentResolver
        // The selection and sort order are decoded at runtime, and selectionArg is passed as the
        // only selection argument.
        val selection = StringDecoder.decode(byteArrayOf(), 125)
        val selectionArgs = arrayOf(selectionArg)
        val sortOrder = StringDecoder.decode(byteArrayOf(), 132)
        val projection = getImageProjection()
        val uri = getImagesContentUri()
        try {
            // A null cursor from the resolver returns the empty list at once.
            val cursor = resolver.query(uri, projection, selection, selectionArgs, sortOrder)
                ?: return imageList

            // use closes the cursor when the block ends, even when reading a row throws.
            cursor.use {
                it.moveToFirst()
                do {
                    // readImageFromCursor returns null for the rows it rejects, and those rows are
                    // skipped.
                    val elem = readImageFromCursor(context, it)

                    //过滤掉缓存中的本地图片以及大小不大于0的图片
                    if (elem != null && (!elem.isLocalPath || !elem.isCachedPath) && elem.size > 0) {
                        imageList.add(elem)
                    }

                } while (it.moveToNext())
                if (!it.isClosed) {
                    it.close()
                }
            }
        } catch (e: Exception) {
            // Any exception, including one from the query, is only logged, and the items added
            // before it are still returned.
            Log.d(StringCodec.decode(byteArrayOf(), 185), StringCodec.decode(byteArrayOf(), 118) + e.message)
        }

        return imageList
    }

    /**
     * Twelve column names, decoded in this order, form the projection passed to query.
     */
    open fun getImageProjection(): Array<String> {
        val projection = ArrayList<String>()
        projection.add(StringCodec.decode(byteArrayOf(), 150))
        projection.add(StringCodec.decode(byteArrayOf(), 213))
        projection.add(StringDecoder.decode(byteArrayOf(), 217))
        projection.add(StringCodec.decode(byteArrayOf(), 184))
        projection.add(StringCodec.decode(byteArrayOf(), 255))
        projection.add(StringDecoder.decode(byteArrayOf(), 46))
        projection.add(StringDecoder.decode(byteArrayOf(), 157))
        projection.add(StringDecoder.decode(byteArrayOf(), 225))
        projection.add(StringCodec.decode(byteArrayOf(), 208))
        projection.add(StringCodec.decode(byteArrayOf(), 253))
        projection.add(StringCodec.decode(byteArrayOf(), 97))
        projection.add(StringCodec.decode(byteArrayOf(), 190))

        return projection.toTypedArray()
    }

    open fun readImageFromCursor(context: Context, cursor: Cursor): MediaItem? {
        // Size and path are read first, so a row can be rejected before the other columns are
        // read.
        val size = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 69)))
        val imagePath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 76)))
        //路径为空、大小为负或者文件不存在时，均直接忽略
        if (imagePath.isNullOrEmpty() || size < 0 || !PathUtils.fileExists(imagePath)) {
            return null
        }
        val videoId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 26)))
        val title = cursor.getString(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 250)))
        val displayName = cursor.getString(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 97)))
        val description = cursor.getString(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 212)))
        val mimeType = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 140)))
        val dateTaken =
            cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 117)))
        val height =
            cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 47)))
        val width =
            cursor.getLong(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 181)))
        //如果无法获取长宽，直接忽略
        if (height == 0L || width == 0L) {
            return null
        }
        // dateTaken is multiplied by 1000, so a stored value of 5 becomes 5000, and the item's id
        // comes from the value read into videoId.
        return MediaItem(
            videoId,
            title,
            imagePath,
            dateTaken * 1000,
            mimeType,
            size,
            displayName,
            description
        )
    }

    companion object {
        /**
         * The init block runs once, when the companion object is initialised, and the decode
         * result is discarded.
         */
        init {
            // 类加载时调用一次字符串解码
            StringCodec.decode(byteArrayOf(), 138)
        }
    }
}

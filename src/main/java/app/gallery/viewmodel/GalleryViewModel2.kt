/*
 * Reads device images from MediaStore off the main thread and drops rows that fail the size or
 * file checks. queryImages returns the flat list with a type-2 ImageItem after every nine
 * pictures, and fills folders with an all-images entry plus per-directory groups. loadData
 * separately fills tabs and typeGroups from the server. onCleared unregisters contentObserver if
 * one was assigned.
 */
package app.gallery.viewmodel

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.base.mvvm.EventViewModel
import app.core.base.common.di.holder.AppComponentHolder
import app.core.base.common.util.log.AbLogger
import app.gallery.model.FolderItem
import app.gallery.model.ImageItem
import app.image.api.WallpaperItem
import camera.http.repository.ImageNetDataRepository
import app.util.collection.helper.ListHelper
import app.util.text.codec.impl.StringDecoder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.state.StateHolder
import lib.text.codec.TextDecoder

/**
 * ViewModel：查询 MediaStore 图片 → 每 9 张插入 1 个 type=2 项 → 同时填充 folders。
 */
class GalleryViewModel2 : EventViewModel() {

    val images = StateHolder<List<ImageItem>>()
    val folders = StateHolder<List<FolderItem>>()
    /** The edited picture the share dialog shows. */
    val image = StateHolder<android.graphics.Bitmap>()
    /**
     * Returns the same holder as image, so writes through either name reach the same observers.
     */
    val editedBitmap get() = image
    /** The picked background photo, compressed ([app.core.state.LoadState.Success]) or failed (null). */
    val stateHolder = StateHolder<app.core.state.LoadState?>()

    /** The background editor's data: the categories, their backgrounds, the one picked and the cut-out portrait. */
    val tabs = StateHolder<List<String>>()
    val typeGroups = StateHolder<Map<String, List<WallpaperItem>>>()
    val categoryLive = StateHolder<String?>()
    val idLive = StateHolder<String?>()
    val portraitUrlState = support.state.StateHolder<String?>()

    /** Loads the backgrounds from the app's server and groups them by category, in the categories' order. */
    fun loadData() = launch(Dispatchers.IO) {
        // sortedBy is stable and treats a null or non-numeric typeSort as 0. groupBy keeps keys in
        // first-seen order, so each category's tab position follows its lowest typeSort, and a
        // null type becomes the empty key.
        val groups = ImageNetDataRepository().getImageDataFromNet().imgArr
            .sortedBy { it.typeSort?.toIntOrNull() ?: 0 }
            .groupBy { it.type.orEmpty() }
        tabs.postValue(groups.keys.toList())
        typeGroups.postValue(groups)
    }

    var contentObserver: ContentObserver? = null

    /**
     * 对图片列表插入 ImageItem(type=2)：每 9 张图片后插入 1 个。
     */
    fun insertAdItems(list: List<ImageItem>): List<ImageItem> {
        // An empty input is returned as the same list object, not a new one.
        if (list.isEmpty()) return list
        val result = ArrayList<ImageItem>()
        list.forEachIndexed { idx, item ->
            if (idx > 0 && idx % 9 == 0) {
                result.add(ImageItem(itemType = 2))
            }
            result.add(item)
        }
        return result
    }

    /** ViewModel 销毁时注销 ContentObserver */
    override fun onCleared() {
        // Nothing in this class assigns contentObserver, so this only unregisters an observer set
        // from outside.
        contentObserver?.let {
            AppComponentHolder.baseAppComponent.context.contentResolver.unregisterContentObserver(it)
        }
    }

    suspend fun queryImages(): List<ImageItem> {
        val result = ArrayList<ImageItem>()
        withContext(Dispatchers.IO) {
            val projection = arrayOf<String>(
                TextDecoder.decode(byteArrayOf(), 8),
                StringDecoder.decode(byteArrayOf(), 13),
                TextDecoder.decode(byteArrayOf(), 114),
                StringDecoder.decode(byteArrayOf(), 222),
                TextDecoder.decode(byteArrayOf(), 61)
            )
            val selection = TextDecoder.decode(byteArrayOf(), 44)
            val parsedTime = (SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 234)).parse("")?.time ?: 0L)
            val selectionArgs = arrayOf(TimeUnit.MILLISECONDS.toSeconds(parsedTime).toString(), StringDecoder.decode(byteArrayOf(), 19))

            val sortOrder = TextDecoder.decode(byteArrayOf(), 144)
            AppComponentHolder.baseAppComponent.context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                val idIdx = cursor.getColumnIndexOrThrow(TextDecoder.decode(byteArrayOf(), 53))
                val dateIdx = cursor.getColumnIndexOrThrow(TextDecoder.decode(byteArrayOf(), 185))
                val textIdx = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 249))
                val pathIdx = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 223))
                val numberIdx = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 226))

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idIdx)
                    val date = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateIdx)))
                    val text = cursor.getString(textIdx)
                    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    val numberStr = cursor.getString(numberIdx)
                    // A row is kept only if this column parses to at least 1000 and its path is
                    // non-empty and still exists on disk. Only the path is stored in the
                    // ImageItem.
                    if (numberStr.isNullOrEmpty()) continue
                    if (numberStr.toLong() < 1000) continue                    // <1000 直接丢弃
                    val pathStr = cursor.getString(pathIdx)
                    if (pathStr.isNullOrEmpty() || !File(pathStr).exists()) continue

                    result.add(
                        ImageItem().apply {
                            imagePath = pathStr
                        }
                    )
                }
            }
        }
        if (result.size > 0) {
            // 首项包含全部图片（已插入 type=2 项），其余按路径按分隔符拆分后的第 3 段分组
            val folderList = ArrayList<FolderItem>()
            // The first folder gets its own marker-interleaved list of all results. The
            // per-directory folders below get the plain items, so markers appear only in this
            // entry.
            folderList.add(FolderItem(TextDecoder.decode(byteArrayOf(), 203), insertAdItems(result) as MutableList<ImageItem>))
            for (item in result) {
                val path = item.imagePath
                val key = if (!path.isNullOrEmpty()) {
                    // For example, "/a/b/c.jpg" splits into "", "a", "b" and "c.jpg". Whatever
                    // ListHelper.itemAt returns for position 2 becomes the key, and an empty key
                    // leaves the image out of every per-directory folder.
                    val parts = path.split(File.separator)
                    if (parts.size >= 2) ListHelper.itemAt(parts, 2) as String
                    else ""
                } else ""
                if (key.isNotEmpty()) {
                    // The first image from a directory creates its folder and later ones append to
                    // it, so query order is kept.
                    val folder = folderList.find { it.name == key }
                        ?: FolderItem(key, ArrayList()).also { folderList.add(it) }
                    folder.images.add(item)
                }
            }
            // folders is only set when at least one image survived, so an empty result leaves its
            // previous value.
            folders.value = folderList
        }
        AbLogger.log(TextDecoder.decode(byteArrayOf(), 187) + result.size + StringDecoder.decode(byteArrayOf(), 70))
        // insertAdItems runs again here, so the returned list is a separate list from the first
        // folder's, holding the same items.
        return insertAdItems(result)
    }
}

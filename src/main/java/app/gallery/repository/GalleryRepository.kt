/*
 * Loads media buckets and media items from the device's MediaStore and publishes them through
 * StateHolder fields. getBuckets queries images and then videos on the IO dispatcher, with
 * MediaLoader's mapper and factory turning cursor rows into Cookie entries, and posts them to
 * buckets. getMediaData picks a MediaLoader query by its type argument and posts the matching
 * MediaItem list to mediaData. Both methods build their list on the IO dispatcher and post it only
 * after that block returns.
 */
package app.gallery.repository

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import app.cleanup.ui.MediaLoader
import app.data.model.Cookie
import app.data.model.MediaItem
import app.strings.StringDecoder
import app.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.state.StateHolder
import lib.text.TextDecoder

class GalleryRepository {

    val images = StateHolder<List<MediaItem>>()

    val videos = StateHolder<List<MediaItem>>()

    /**
     * Receives the list that getMediaData builds, which is empty when the type matches no branch.
     */
    val mediaData = StateHolder<List<MediaItem>>()

    /**
     * Receives the combined list from getBuckets: image entries first, then video entries.
     */
    val buckets = StateHolder<List<Cookie>>()

    /**
     * 相册加载
     * @param context Context
     */
    suspend fun getBuckets(context: Context) {
        val data: MutableList<Cookie> = arrayListOf()
        withContext(Dispatchers.IO) {
            val images = arrayListOf<Cookie>()
            val videos = arrayListOf<Cookie>()

            val mMediaLoader = MediaLoader.getInstance()

            // 图片
            mMediaLoader.mapper.run {
                val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                // Leading image entry that is not read from a row. Its key is Int.MIN_VALUE as
                // text, and its cover comes from the first row added after it.
                val item = Cookie().apply {
                    this.value = TextDecoder.decode(byteArrayOf(), 125)
                    this.key = Int.MIN_VALUE.toString()
                }

                // Added before the query runs, so it stays in the list even if the query throws or
                // returns nothing.
                images.add(item)

                try {
                    val query = context.contentResolver.query(
                        uri,
                        projection,
                        null, null,
                        StringDecoder.decode(byteArrayOf(), 64)
                    )

                    query?.use {
                        query.moveToFirst()
                        do {
                            // readImageInfo comes from the mapper receiver opened by run above.
                            val itemBuckets = readImageInfo(context, query)

                            // Rows that equal an entry already in the list are skipped. For
                            // example, three rows that give two distinct buckets leave three image
                            // entries, counting the leading one.
                            if (!images.contains(itemBuckets)) {
                                if (item.domain.isNullOrEmpty()) {
                                    item.domain = itemBuckets.domain // 设置相册封面
                                }
                                images.add(itemBuckets)
                            }

                        } while (query.moveToNext())
                    }
                } catch (e: Exception) {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), 131),
                        TextDecoder.decode(byteArrayOf(), 111) + e.message
                    )
                }
            }


            // 视频
            mMediaLoader.factory.run {
                val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

                // The only video entry that reaches the list. Rows are used just to find its
                // cover; row results themselves are never added.
                val item = Cookie().apply {
                    this.path = StringDecoder.decode(byteArrayOf(), 87)
                    this.value = TextDecoder.decode(byteArrayOf(), 237)
                    this.key = Int.MIN_VALUE.toString()
                }

                try {
                    val query = context.contentResolver.query(
                        uri,
                        projection,
                        null,
                        null,
                        StringDecoder.decode(
                            byteArrayOf(
                                78, 108, 99, 106, 82, 104, 108, 52, 72, 72, 103, 100, 101,
                                86, 107, 100, 87, 65, 116, 73, 97, 65, 61, 61, 10
                            ),
                            82
                        )
                    )

                    query?.use {
                        query.moveToFirst()
                        do {
                            val itemBuckets = loadFromCursor(context, query)
                            // The first row that supplies a non-empty domain sets the cover. After
                            // that this check fails, so no more video entries are added.
                            if (item.domain.isNullOrEmpty()) {
                                item.domain = itemBuckets.domain // 设置相册封面
                                videos.add(item)
                            }
                        } while (query.moveToNext())

                    }
                } catch (e: Exception) {
                    // Adds the video entry when a failure comes before any cover was set, so an
                    // entry can exist even without a usable video row.
                    if (item.domain.isNullOrEmpty()) {
                        videos.add(item)
                    }
                    Log.d(
                        TextDecoder.decode(byteArrayOf(), 123),
                        StringDecoder.decode(byteArrayOf(), 224) + e.message
                    )
                }


            }

            // Joins the two lists in a fixed order, images before videos, so consumers see image
            // buckets first.
            data.addAll(arrayListOf<Cookie>().also {
                it.addAll(images)
                it.addAll(videos)
            })
        }

        // Runs after withContext returns, so the post happens on the caller's dispatcher rather
        // than on IO.
        this.buckets.postValue(data)
    }

    /**
     * 查找媒体文件
     * @param context Context
     * @param bucketName String
     * @param page Int
     * @param range Int
     * @param type String
     */
    suspend fun getMediaData(
        context: Context,
        bucketName: String,
        page: Int,
        range: Int,
        type: String
    ) {
        val data: MutableList<MediaItem> = arrayListOf()

        withContext(Dispatchers.IO) {
            val mMediaLoader = MediaLoader.getInstance()
            // The type is compared with decoded strings. A value that matches none of them falls
            // through to the else branch.
            when (type) {
                StringDecoder.decode(byteArrayOf(), 95) -> {
                    val items = mMediaLoader.queryItems(context, bucketName, page, range)
                    data.addAll(items)
                }
                StringDecoder.decode(byteArrayOf(), 251) -> {
                    val items = mMediaLoader.queryItems(context, bucketName, page, range)
                    // In this branch the queryItems results come first, followed by the
                    // queryItemsFirst results. The let skips a null result from queryItemsFirst.
                    val items2 = mMediaLoader.queryItemsFirst(context, bucketName, page, range)
                    data.addAll(items)
                    items2?.let { data.addAll(it) }
                }
                TextDecoder.decode(byteArrayOf(), 111) -> {
                    val items2 = mMediaLoader.queryItemsFirst(context, bucketName, page, range)
                    items2?.let { data.addAll(it) }
                }
                else -> {
                    val tag = StringDecoder.decode(byteArrayOf(), 105)
                    val message = TextDecoder.decode(byteArrayOf(), 245)
                    // Logs only. data stays empty, so an empty list is still posted below.
                    Logger.printer.log("$tag $message")
                }
            }
        }

        mediaData.postValue(data)
    }
}

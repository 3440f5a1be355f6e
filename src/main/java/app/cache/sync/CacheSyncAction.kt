/*
 * Queries images through MediaStoreImages and wraps each one in a MediaInfo under a single root
 * MenuItem. It follows the same steps as CacheLoadAction, using different decoded labels and query
 * text. remove always returns true and deletes nothing.
 */
package app.cache.sync

import app.callback.Label
import app.callback.MediaInfo
import app.callback.MenuItem
import app.di.holder.AppComponentHolder
import app.media.gallery.MediaStoreImages
import app.text.decode.ByteStringDecoder
import request.chain.base.BaseApkScanner
import io.reactivex.rxjava3.functions.Consumer
import strings.codec.TextDecoder

class CacheSyncAction : BaseApkScanner() {

    override fun remove(item: MenuItem): Boolean {
        return true
    }

    override fun scan(callback: Consumer<MenuItem>): Boolean {
        val root = MenuItem(
            2,
            ByteStringDecoder.decode(byteArrayOf(), 193),
            ByteStringDecoder.decode(byteArrayOf(), 203),
            null,
            0L,
            Label(
                TextDecoder.decode(byteArrayOf(), 55),
                TextDecoder.decode(byteArrayOf(), 61)
            )
        )
        val querier = MediaStoreImages()
        val mediaFiles = querier.queryImages(
            AppComponentHolder.baseAppComponent.context,
            ByteStringDecoder.decode(byteArrayOf(), 6),
            1,
            Int.MAX_VALUE
        )
        var total = 0L
        val mediaChildren = ArrayList<MediaInfo>()
        for (mediaFile in mediaFiles) {
            // albumId and artist fall back to 0L and an empty string when the image lacks them.
            val fileInfo = MediaInfo(
                "",
                0,
                1,
                ByteStringDecoder.decode(byteArrayOf(), 73),
                TextDecoder.decode(byteArrayOf(), 232),
                mediaFile.albumId ?: 0L,
                mediaFile.size,
                mediaFile.artist ?: "",
                mediaFile
            )
            mediaChildren += fileInfo
            // Sizes add into a Long; images of 400 and 600 leave total at 1000.
            total += mediaFile.size
        }
        // The root's id ends up holding the total size of its children, not an identifier.
        root.id = total
        root.options = mediaChildren
        // The callback runs once per scan, even with zero images, and scan always returns true.
        callback.accept(root)
        return true
    }

}

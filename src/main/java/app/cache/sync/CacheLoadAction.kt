/*
 * Builds one MenuItem from the images returned by MediaStoreImages.queryImages, with one MediaInfo
 * child per image. It sends the MenuItem to the callback once. remove reports success without
 * touching anything.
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

class CacheLoadAction : BaseApkScanner() {

    override fun remove(item: MenuItem): Boolean {
        return true
    }

    override fun scan(callback: Consumer<MenuItem>): Boolean {
        val result = MenuItem(
            2,
            ByteStringDecoder.decode(byteArrayOf(), 90),
            ByteStringDecoder.decode(byteArrayOf(), 245),
            null,
            0L,
            Label(
                TextDecoder.decode(byteArrayOf(), 33),
                ByteStringDecoder.decode(byteArrayOf(), 175)
            )
        )
        val scan = MediaStoreImages()
        val images = scan.queryImages(
            AppComponentHolder.baseAppComponent.context,
            TextDecoder.decode(byteArrayOf(), 217),
        1,
            Int.MAX_VALUE
        )
        var total = 0L
        val dest = ArrayList<MediaInfo>()
        for (i in images) {
            // A null albumId becomes 0L and a null artist becomes an empty string, so each
            // MediaInfo gets non-null values.
            val mediaInfo = MediaInfo(
                "",
                0,
                1,
                ByteStringDecoder.decode(byteArrayOf(), 248),
                ByteStringDecoder.decode(byteArrayOf(), 101),
                i.albumId ?: 0L,
                i.size,
                i.artist ?: "",
                i
            )
            dest += mediaInfo
            // The sum is a Long; two images of sizes 1000 and 2500 give 3500.
            total += i.size
        }
        // id is overwritten with the summed size rather than kept as an identifier.
        result.id = total
        result.options = dest
        // Called even when the query returns no images; the item then has id 0 and empty options.
        callback.accept(result)
        return true
    }

}

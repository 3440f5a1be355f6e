/*
 * Turns an ImageList emission into grid rows for one section. Items whose type equals sectionKey
 * are sorted with ItemIndexComparator and wrapped as ImageInfo cells, each half the screen width
 * less 30 dp. A RangeParcel of the same size is added after every fourth cell. The finished list
 * is posted to the view model's itemList through postValue.
 */
package app.ui.tabs.adapter

import app.camera.imageutil.StoreConfig
import app.common.util.ScreenUtils
import app.image.api.ImageList
import app.image.model.ImageInfo
import app.image.ui.RangeParcel
import app.strings.concat.StringConcat
import app.strings.decode.StringDecoder
import app.text.TextDecoder
import app.ui.util.DimensionUtils
import app.wallpaper.viewmodel.ItemIndexComparator
import androidx.lifecycle.Observer
import kotlin.math.abs

class SectionListLoader<T> (private val host: WallpaperTabFragment, private val  sectionKey: String) : Observer<T> {

    override fun onChanged(data: T) {
        data as ImageList
        val viewModel = host.wallpaperViewModel
        val items = ArrayList<Any>()
        // 按类型分组
        val groups = data.items.groupBy { it.type }
        // The math is in integers: on a 1080 px screen where 30 dp is 90 px, the width is (1080 -
        // 90) / 2 = 495 and the height is 495 * 16 / 9 = 880.
        val itemWidth = (ScreenUtils.screenWidth() - DimensionUtils.dp2px(30.0f)) / 2
        // 高宽比 16:9
        val itemHeight = itemWidth * 16 / 9
        StoreConfig.openStore().log(
            StringDecoder.decode(byteArrayOf(), 145)
                    + abs(ScreenUtils.screenWidth())
                    + TextDecoder.decode(byteArrayOf(), 164) + itemWidth
        )
        StoreConfig.openStore().log(StringDecoder.decode(byteArrayOf(), 85) + sectionKey)
        val sectionItems = groups[sectionKey]
        // A section key with no matching items still posts an empty list.
        if (sectionItems != null) {
            var count = 0
            for (meta in sectionItems.sortedWith(ItemIndexComparator())) {
                val size = StringConcat.appendDecoded(byteArrayOf(), 117, StringBuilder().append(meta.size))
                items.add(
                    ImageInfo(
                        meta.id, meta.title, meta.url.orEmpty(), meta.thumbUrl, meta.previewUrl, meta.author,
                        size, meta.format, itemWidth, itemHeight, false
                    )
                )
                // 每四项后插入一个 RangeParcel
                if (++count == 4) {
                    items.add(RangeParcel(itemWidth, itemHeight))
                    count = 0
                }
            }
        }
        viewModel.itemList.postValue(items)
    }
}

/*
 * Turns a fetched image list into display items for one category and publishes them through
 * itemsLiveData. Entries are bucketed by type, and then only the selected bucket is sorted and
 * mapped to ImageItem. Every item gets the same card size, which is derived from the screen width.
 */
package app.camera.result.swapgender

import app.base.mvvm.EventViewModel
import app.camera.imageutil.StoreConfig
import app.image.api.ImageList2
import app.image.api.WallpaperItem
import app.image.model.ImageItem
import app.ui.util.DimensionUtils
import BuilderDecoder
import HeaderStyleResourceIds
import StateHolder
import TextDecoder
import kotlin.math.abs

class ChangeBgItemGrouper: EventViewModel() {
    val itemsLiveData = StateHolder<List<ImageItem>>()
    /**
     * Each call builds a new list and replaces the published value rather than appending to it.
     */
    fun buildItemsForType(
        itemList: ImageList2,
        selectedType: String
    ) {
        val allItems = mutableListOf<ImageItem>()

        // 按类型分组
        val itemsByType = mutableMapOf<String, MutableList<WallpaperItem>>()

        // 将所有图片分组到对应类型
        itemList.imgArr.forEach { item ->
            itemsByType.getOrPut(item.type.orEmpty()) { mutableListOf() }.add(item)
        }

        // 计算商品尺寸
        val itemWidth = ((HeaderStyleResourceIds.screenWidth() -  DimensionUtils.pxToDp(30f)) / 2)
        // Multiplying before dividing keeps the 4:3 ratio even if itemWidth is an integer. For
        // example, a width of 150 gives 600 / 3 = 200, whereas taking 4 / 3 first would give 150.
        val itemHeight = itemWidth * 4 / 3
        // Writes the screen width and the computed card width to StoreConfig, and nothing below
        // reads them back.
        StoreConfig.getInstance().record(
            TextDecoder.decode(byteArrayOf(), 75) + abs(HeaderStyleResourceIds.screenWidth())
                    + TextDecoder.decode(byteArrayOf(), 164) + itemWidth
        )

        // 只添加选中类型的商品
        itemsByType[selectedType]?.let { items ->
            // 按sortOrder排序
            items.sortedBy { it.sortOrder.toInt() }.forEach { artImgItem ->
                allItems.add(
                    ImageItem(
                        typeSort = artImgItem.typeSortOrder,
                        sort = artImgItem.sortOrder,
                        modelUrl = artImgItem.modelUrl,
                        name = artImgItem.name,
                        hot = BuilderDecoder.finish(
                            byteArrayOf(), 199, StringBuilder().append(artImgItem.useCount)
                        ),
                        likeCount = artImgItem.likeCount,
                        width = itemWidth,
                        height = itemHeight
                    )
                )
            }
        }
        // This is published even when selectedType has no bucket, in which case observers receive
        // an empty list.
        itemsLiveData.value = allItems
    }

}

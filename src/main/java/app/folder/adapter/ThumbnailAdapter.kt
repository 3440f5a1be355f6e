/*
 * Binds wallpaper thumbnails through BaseQuickAdapter. Glide loads each item's url with rounded
 * corners into the row image, with an ImageLoadListener that is given the holder. A check mark is
 * shown only on the row at selectedPosition.
 */
package app.folder.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.tabs.LayoutIds
import app.tabs.ViewIds
import app.image.api.WallpaperItem
import app.ui.util.DimensionUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ThumbnailAdapter(list: MutableList<WallpaperItem>) :
    BaseQuickAdapter<WallpaperItem, BaseViewHolder>(LayoutIds.change_bg_item_show_thumbnail, list) {
    /**
     * -1 matches no row, so no thumbnail is checked until a caller sets this.
     */
    var selectedPosition: Int = -1

    override fun convert(helper: BaseViewHolder, item: WallpaperItem) {
        val imageView = helper.getView<ImageView>(ViewIds.item_thumbnail)
        // Shown again on every bind, so a reused row shows it while its new image loads.
        helper.setVisible(ViewIds.item_thumb_tv_loading, true)
        Glide.with(imageView)
            .load(item.url)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        DimensionUtils.pxToDp(
                            8f
                        )
                    )
                )
            )
            .listener(ImageLoadListener(helper))
            .into(imageView)
        val position = helper.getAdapterPosition()
        // Both branches set the mark, so a recycled row cannot keep a stale check.
        if (selectedPosition == position) {
            helper.setVisible(ViewIds.item_select_gou, true)
        } else {
            helper.setVisible(ViewIds.item_select_gou, false)
        }
    }
}

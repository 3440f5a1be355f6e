/*
 * Lists DecodedImage results as rounded thumbnails, each labelled with its source. The constructor
 * copies the given list into a mutable one owned by the adapter, so later changes to the caller's
 * list are not shown.
 */
package app.magic.home.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.base.core.common.kit.app.AppComponentHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.magic.layout.DrawableIds
import app.magic.layout.ItemIds
import app.magic.layout.LayoutIds
import app.image.model2.DecodedImage
import lib.ui.dimens.ext.DisplayUtils

class ResultItemProvider(datas: List<DecodedImage>) :
    BaseQuickAdapter<DecodedImage, BaseViewHolder>(LayoutIds.magic_item_result, datas.toMutableList()) {
    init {
        // Registering the image view lets taps on a thumbnail reach the child click listener.
        addChildClickViewIds(ItemIds.itemImg)
    }

    override fun convert(holder: BaseViewHolder, canCal: DecodedImage) {
        holder.getView<AppCompatImageView>(ItemIds.itemImg).run {
            // Both branches set a background, so a recycled view never keeps the previous item's
            // cache highlight.
            if (canCal.fromCache)
                setBackgroundResource(DrawableIds.magic_camera_result_iv_sel_bg)
            else
                setBackgroundResource(DrawableIds.magic_camera_result_iv_nor_bg)
            // The transforms apply in order: the bitmap is first cropped to fill the view, then
            // its corners are rounded by 12dp.
            Glide.with(this).load(canCal.bitmap).apply(RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(DisplayUtils.dp2px(AppComponentHolder.baseAppComponent.context(), 12))
            )).into(this)
        }
        holder.setText(ItemIds.itemTv, canCal.source)

    }
}

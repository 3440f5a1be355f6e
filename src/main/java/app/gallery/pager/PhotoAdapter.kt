/*
 * Binds a PhotoItem into a photo list row by loading its url into the row's image view.
 */
package app.gallery.pager

import android.widget.ImageView
import app.gallery.R
import app.image.GlideRequest
import app.image.ImageLoader
import app.magic.BaseMagicItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 图片 Adapter
 */
class PhotoAdapter : BaseMagicItemProvider(
    layoutResId = R.layout.photo_list_item_photo
) {

    override fun bindItem(holder: BaseViewHolder, item: Any) {
        // The item is cast unchecked, so a non-PhotoItem throws; Glide shows a one-third-size
        // thumbnail before the centre-cropped full image.
        item as PhotoItem
        (ImageLoader.with(holder.itemView.findViewById<ImageView>(R.id.image_src)!!)
            .load(item.url)
            .thumbnail(0.33f)
            .centerCrop() as GlideRequest<*>)
            .into(holder.itemView.findViewById<ImageView>(R.id.image_src)!!)
    }
}

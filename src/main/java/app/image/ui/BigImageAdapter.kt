/*
 * Binds an ImageItem to a row by loading the item's key into bigImage with rounded corners. It
 * then puts one of two model drawables into modelImage, chosen by comparing the item's id with a
 * decoded value.
 */
package app.image.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.R
import app.image.model.ImageItem
import app.ui.util.DimensionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.codec.bytes.ByteStringDecoder
import com.drakeet.multitype.ItemViewBinder

class BigImageAdapter : ItemViewBinder<ImageItem, ImageViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImageViewHolder {
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        return ImageViewHolder(inflater.inflate(R.layout.change_bg_item_show_big_image, parent, false))
    }

    override fun onBindViewHolder(holder: ImageViewHolder, item: ImageItem) {
        with(holder.bigImage) {
            Glide.with(this)
                .load(item.key)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DimensionUtils.pxToDp(12F))))
                .into(this)

        }

        // Only an id equal to the decoded value gets the man drawable, and every other id gets the
        // woman drawable. Both branches set modelImage, so a recycled holder never keeps the
        // previous row's picture.
        if (item.id == ByteStringDecoder.decode(byteArrayOf(), 29)) {
            with(holder.modelImage) {
                Glide.with(this)
                    .load(R.drawable.change_bg_model_man)
                    .into(this)
            }
        } else {
            with(holder.modelImage) {
                Glide.with(this)
                    .load(R.drawable.change_bg_model_woman)
                    .into(this)
            }
        }
    }
}

/*
 * Shows Cookie items in a RecyclerView through the BindingAdapter base, one inflated row per item.
 * Each row holder sends debounced clicks, with its current position and item, to the optional
 * itemClickListener. Binding fills a row from one Cookie: a rounded image loaded from domain, or a
 * placeholder block when domain is missing; the title from value; and an icon shown only for root
 * paths.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.cleanup.R
import app.core.cleanup.databinding.BucketBinding
import app.data.model.Cookie
import app.route.ext.ViewClickUtils
import app.ui.mvvm.BindingAdapter
import app.utils.DensityUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class BucketAdapter : BindingAdapter<Cookie>() {

    /***
     * create view holder
     */
    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves the inflated row unattached, so the RecyclerView can attach it
        // itself.
        val item = layoutInflater.inflate(R.layout.cleanupx_item_bucket, parent, false)
        return BucketViewHolder(item)
    }

    //ViewHolder
    inner class BucketViewHolder(item: View) : BindingViewHolder(item) {

        init {
            // The item is looked up by layoutPosition when the click happens, so the click reports
            // the row's current position, not its position at creation. If no listener is set, the
            // click does nothing.
            ViewClickUtils.setOnClickDebounced(item) {
                //点击回调
                itemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as Cookie)
            }
        }

        override fun bindItem(item: Cookie) {

            with(binding as BucketBinding) {
                // The options are built again on every bind. They round the corners by 8 dp and
                // size the decoded bitmap to 300 by 300 dp in pixels.
                val glideOptions = RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dpToPx(8f)))
                    .override(DensityUtil.dpToPx(300f), DensityUtil.dpToPx(300f))


                if (item.domain.isNullOrEmpty()) {
                    placeholderView.visibility = View.VISIBLE
                    imageContainer.visibility = View.GONE
                } else {
                    placeholderView.visibility = View.GONE
                    imageContainer.visibility = View.VISIBLE
                    Glide.with(imageView)
                        .asBitmap()
                        .load(item.domain)
                        .apply(glideOptions)
                        .placeholder(R.drawable.cleanup_gallery_images_placeholder)
                        .error(R.drawable.cleanup_gallery_images_placeholder)
                        .into(imageView)
                }



                titleView.text = item.value


                // Both branches set visibility because rows are recycled and would otherwise keep
                // the previous item's icon state.
                if (item.isRootPath) {
                    iconView.visibility = View.VISIBLE
                } else {
                    iconView.visibility = View.GONE
                }
            }
        }

    }

}

/*
 * Shows MediaItem entries as image rows through the BindingAdapter base. Each holder sends
 * debounced clicks, with its current position and item, to the optional itemClickListener. Binding
 * loads the image from artist and shows or hides a tag view depending on path.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.cleanup.R
import app.core.cleanup.databinding.StringHolder
import app.data.model.MediaItem
import app.route.ext.ViewClickUtils
import app.ui.mvvm.BindingAdapter
import com.bumptech.glide.Glide

class GalleryPreviewAdapter : BindingAdapter<MediaItem>() {

    /***
     * create view holder
     */
    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val item = layoutInflater.inflate(R.layout.cleanupx_item_gallery_preview, parent, false)
        return GalleryViewHolder(item)
    }

    //ViewHolder
    inner class GalleryViewHolder(item: View) : BindingViewHolder(item) {

        init {
            ViewClickUtils.setOnClickDebounced(item) {
                //点击回调
                itemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as MediaItem)
            }
        }

        override fun bindItem(item: MediaItem) {

            with(binding as StringHolder) {

                // A thumbnail at a third of the full size is requested along with the full image
                // and shown until the full image arrives. centerCrop fills the view and crops any
                // overflow.
                Glide.with(imageView)
                    .load(item.artist)
                    .thumbnail(0.33F)
                    .centerCrop()
                    .into(imageView)


                // The tag shows only when path equals the string returned by this call. The else
                // branch resets the tag for recycled rows.
                if (item.path == oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 171)) {
                    tagView.visibility = View.VISIBLE
                } else {
                    tagView.visibility = View.GONE
                }
            }
        }

    }

}

/*
 * Shows media items in a RecyclerView: each row loads a bitmap with Glide and sets an indicator
 * view, and a debounced row click reports the position and item to the adapter's item click
 * listener.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.mvvm.BindingAdapter
import app.cleanup.ui.LayoutIds
import com.app.gallery.databinding.CleanupHeaderBinding
import app.data.model.MediaItem
import app.route.ext.ViewClickUtils
import com.shield.calls.runtime.EncodedCall
import guard.text.codec.runtime.TextDecoder
import com.bumptech.glide.Glide

class GalleryAdapter : BindingAdapter<MediaItem>() {
    override fun createViewHolder(context: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false so the RecyclerView, not the parent, adds the row.
        val view = context.inflate(LayoutIds.cleanupx_item_gallery, parent, false)
        return GalleryViewHolder(view)
    }

    inner class GalleryViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            ViewClickUtils.setOnClickDebounced(itemView) { view ->
                itemClickListener?.let {
                    // The position at click time indexes the adapter's items, and the cast throws
                    // if that entry is not a MediaItem.
                    val layoutPosition = layoutPosition
                    val item = adapter.items[layoutPosition] as MediaItem
                    it.onItemClick(view, layoutPosition, item)
                }
            }
        }

        override fun bindItem(item: MediaItem) {
            with(binding as CleanupHeaderBinding) {
                Glide.with(imageView)
                    .asBitmap().load(item.artist).thumbnail(0.33f)
                    .centerCrop()
                    .into(imageView)
                if(item.path == TextDecoder.decode(byteArrayOf(), 47)){
                    EncodedCall.callWithInt(byteArrayOf(), 249, indicatorView, 0)
                }else{
                    indicatorView.visibility = View.GONE
                }

            }
        }
    }
}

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
import oo000o00.oo00o00.oOOOOoOO.OooO0o0

class GalleryAdapter : BindingAdapter<MediaItem>() {
    override fun onCreateViewHolder(context: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = context.inflate(LayoutIds.cleanupx_item_gallery, parent, false)
        return GalleryViewHolder(view)
    }

    inner class GalleryViewHolder(itemView: View) : BindingViewHolder<MediaItem>(itemView) {
        init {
            ViewClickUtils.setOnClickDebounced(itemView) { view ->
                itemClickListener?.let {
                    val layoutPosition = layoutPosition
                    val item = viewModel.items[layoutPosition] as MediaItem
                    it.onItemClick(view, layoutPosition, item)
                }
            }
        }

        override fun bindItem(item: MediaItem) {
            with(binding as CleanupHeaderBinding) {
                OooO0o0.oOOoooOo(imageView)
                    .oo00o00().o0OO0o0O(item.artist).oO000000(0.33f)
                    .O000O000()
                    .oO0o0O00(imageView)
                if(item.path == TextDecoder.decode(byteArrayOf(), 47)){
                    EncodedCall.callWithInt(byteArrayOf(), 249, indicatorView, 0)
                }else{
                    indicatorView.visibility = View.GONE
                }

            }
        }
    }
}

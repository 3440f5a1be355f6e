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
import oo000o00.oo00o00.oOOOOoOO.OooO0o0

class GalleryPreviewAdapter : BindingAdapter<MediaItem>() {

    /***
     * create view holder
     */
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val item = layoutInflater.inflate(R.layout.cleanupx_item_gallery_preview, parent, false)
        return GalleryViewHolder(item)
    }

    //ViewHolder
    inner class GalleryViewHolder(item: View) : BindingAdapter<MediaItem>.BindingViewHolder(item) {

        init {
            ViewClickUtils.setOnClickDebounced(item) {
                //点击回调
                itemClickListener?.onItemClick(it, layoutPosition, getDataHolder().getItems()[layoutPosition] as MediaItem)
            }
        }

        override fun bindItem(item: MediaItem) {

            with(itemBinding as StringHolder) {

                OooO0o0.oOOoooOo(imageView)
                    .O000OO0(item.artist)
                    .oO000000(0.33F)
                    .O000O000()
                    .oO0o0O00(imageView)


                if (item.path == oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 171)) {
                    tagView.visibility = View.VISIBLE
                } else {
                    tagView.visibility = View.GONE
                }
            }
        }

    }

}

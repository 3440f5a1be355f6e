/*
 * Supplies RecyclerView holders for RecycledItem previews. createViewHolder inflates a data-bound
 * item layout. bindItem loads the item's path into the image view, center-cropped, and then sets
 * up the tag view from the item's name.
 */
package app.cleanup.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.core.cleanup.databinding.StringHolder
import app.cleanup.ui.LayoutIds
import app.image.ImageLoader
import app.page.model.RecycledItem
import app.ui.mvvm.BindingAdapter

internal class GalleryPreviewAdapter2 : BindingAdapter<RecycledItem>() {

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches holder views to the parent itself.
        val itemView: View = DataBindingUtil.inflate<ViewDataBinding>(inflater, LayoutIds.cleanupx_item_gallery_preview, group, false).root

        return PreviewViewHolder(itemView)
    }

    inner class PreviewViewHolder(view: View) : BindingViewHolder(view) {

        override fun bindItem(item: RecycledItem) {

            val binding = binding as StringHolder
            ImageLoader.with(binding.imageView)
                .load(item.path)
                .thumbnail(0.33f)
                .centerCrop()
                .into(binding.imageView)


            binding.tagView.apply {
                // Only a matching name makes the tag view visible and clickable, with a
                // CleanupClickListener for this holder. Any other name hands the view to a
                // separate helper.
                if (item.name == oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 26)) {
                    isVisible = true
                    setOnClickListener(CleanupClickListener(this@PreviewViewHolder))
                } else {
                    oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oO0o0O00(byteArrayOf(), 166, this, 8)
                }
            }
        }
    }

}

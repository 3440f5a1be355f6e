/*
 * Renders ad rows in a list: each row gets an empty full-width frame, and binding hands that frame
 * to BannerLoader with the stored imagePath, lifecycle owner and the item's two range values.
 */
package app.image.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.event.BannerLoader
import app.camera.adview.CameraAdWaterfallViewHolder
import androidx.lifecycle.LifecycleOwner
import app.adapter.delegate.OooO0o0

/**
 * 在列表条目中加载广告
 */
class ImageLoadingAdapter(val imageLoader: LifecycleOwner, var imagePath: String): OooO0o0(){
    override fun oo00O00o(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // 承载广告的空容器
        val layout = FrameLayout(parent.context)
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.id = View.generateViewId()
        // State saving is off, so the generated id is not used to restore this frame's view state.
        layout.isSaveEnabled = false
        return PlaceholderHolder(layout)
    }
    override fun O000O000(holder: RecyclerView.ViewHolder, item: Any) {
        holder as PlaceholderHolder
        item as RangeParcel
        // Events from this load all go to AttachStateHandler, which ignores them.
        BannerLoader.loadAd(imagePath, holder.itemView as ViewGroup, imageLoader, CameraAdWaterfallViewHolder(item.first, item.second), AttachStateHandler)
    }
}

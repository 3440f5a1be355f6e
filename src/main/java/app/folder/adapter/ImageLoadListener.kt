/*
 * Glide listener that hides a holder's loading label once the drawable is ready. Both callbacks
 * return false, so Glide still hands the result or the error to the target as usual.
 */
package app.folder.adapter

import android.graphics.drawable.Drawable
import app.tabs.ViewIds
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageLoadListener(val holder: BaseViewHolder) : RequestListener<Drawable> {
    override fun onResourceReady(
        result: Drawable?,
        any: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        holder.setVisible(ViewIds.item_thumb_tv_loading, false)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        // A failed load leaves the loading label visible.
        return false
    }
}

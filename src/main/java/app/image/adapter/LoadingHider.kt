/*
 * ImageCardAdapter creates one of these listeners per bind, holding that bind's holder. Its
 * failure callback leaves the view alone, and its success callback hides item_tv_loading.
 */
package app.image.adapter

import android.graphics.drawable.Drawable
import app.image.editor.background.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import oo000o00.oo00o00.oOOOOoOO.oo0OO0OO.oo00O00o

// Hides the item's loading label once the image has been delivered.
class LoadingHider(val holder: BaseViewHolder) : oo00O00o<Drawable> {
    /**
     * On failure the label stays visible and false is returned.
     */
    override fun oOOOOoOO(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>,
        isFirstResource: Boolean
    ): Boolean =
        false

    /**
     * Runs with the delivered Drawable and hides the label of the holder captured at bind time.
     */
    override fun oo00O00(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable?>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.setVisible(R.id.item_tv_loading, false)
        return false
    }
}

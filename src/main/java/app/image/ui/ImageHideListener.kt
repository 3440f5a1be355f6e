/*
 * Glide listener tied to one CardHolder. When the image is ready it hides that holder's loading
 * text, and on failure it leaves the text showing.
 */
package app.image.ui

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageHideListener(private val holder: CardHolder) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide continue with its own failure handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        with(holder.loadingText) {
            visibility = View.GONE
        }
        // Returning false lets Glide still put the drawable on the target, so hiding the text is
        // the only extra effect.
        return false
    }
}

package lib.media.image.util

import android.widget.ImageView

/** Sets images on image views. */
object ImageViewUtils {
    @JvmStatic
    fun setImage(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}

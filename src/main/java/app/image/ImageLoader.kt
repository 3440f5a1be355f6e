package app.image

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Image loading entry: Glide's request manager for a view. */
object ImageLoader {
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}

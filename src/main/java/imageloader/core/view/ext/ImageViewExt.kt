package imageloader.core.view.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [model] (a resource id, path or address) into the view. */
fun ImageView.loadImage(model: Any?) {
    Glide.with(this).load(model).into(this)
}

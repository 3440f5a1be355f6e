package com.toolkit.android.widget.image.loader

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Loads images into views with Glide. */
object GlideLoader {
    fun with(view: View): RequestManager = Glide.with(view)
}

package com.common.base.ui.kit.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.TransitionFactory

/** The transitions the photo pages show a loaded picture with. */
object ImageTransitions {
    /** A picture fades in over its placeholder. */
    val drawable: TransitionFactory<Drawable> = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}

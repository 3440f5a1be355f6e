package com.shared.lib.core.ui.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.TransitionFactory

/** The cross-fade that images come in with. */
object ImageTransition : TransitionFactory<Drawable> by DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

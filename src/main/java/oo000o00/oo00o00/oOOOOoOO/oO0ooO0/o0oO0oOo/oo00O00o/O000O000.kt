package oo000o00.oo00o00.oOOOOoOO.oO0ooO0.o0oO0oOo.oo00O00o

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.TransitionFactory

/** Glide's DrawableTransitionOptions under the renamed library name the callers use. */
object O000O000 {
    @JvmStatic
    fun oo00O00(factory: TransitionFactory<Drawable>): DrawableTransitionOptions = DrawableTransitionOptions.with(factory)
}

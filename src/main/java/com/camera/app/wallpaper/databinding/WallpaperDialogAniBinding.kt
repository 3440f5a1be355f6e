/*
 * Inflates wallpaper_dialog_ani and finds its one Lottie view when the binding is built.
 */
package com.camera.app.wallpaper.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.scenes.databinding.StaticBinding
import app.wallpaper.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of wallpaper_dialog_ani: the animation the wallpaper dialog plays. */
class WallpaperDialogAniBinding(root: View) : StaticBinding(root) {
    val lottieAnimationView: LottieAnimationView = find(R.id.lottie_animation_view)

    companion object {
        // Static for Java callers; attachToParent is passed straight to LayoutInflater.inflate.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            WallpaperDialogAniBinding(inflater.inflate(R.layout.wallpaper_dialog_ani, parent, attachToParent))
    }
}

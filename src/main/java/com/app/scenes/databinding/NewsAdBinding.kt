/*
 * Looks up the pop-up result page's three views once, when the binding is built, and inflates that
 * layout through a static factory that Java can call.
 */
package com.app.scenes.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.scenes.databinding.StaticBinding
import com.airbnb.lottie.LottieAnimationView
import com.gyandroidek.bcctsccl.R

/** The result page of a pop-up scene (scenes_fragment_popup_result): its animation, its result line and its button. */
class NewsAdBinding(root: View) : StaticBinding(root) {
    val lottieView: LottieAnimationView = find(R.id.lottie_view)
    val tvTrailing: TextView = find(R.id.tv_trailing)
    val tvAction: TextView = find(R.id.tv_action)

    companion object {
        // @JvmStatic lets Java call NewsAdBinding.inflate directly, without going through
        // Companion.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NewsAdBinding =
            NewsAdBinding(inflater.inflate(R.layout.scenes_fragment_popup_result, parent, attachToParent))
    }
}

package app.album.guide

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

/** The view's drawable and its animator: both stand for the view here, whose animator takes the listeners. */
internal val LottieAnimationView.oooo0O0: LottieAnimationView get() = this

internal val LottieAnimationView.o000oOoO: LottieAnimationView get() = this

internal val LottieAnimationView.oo000o00_3: AnimatorListeners get() = AnimatorListeners(this)

internal class AnimatorListeners(private val view: LottieAnimationView) {
    fun add(listener: Animator.AnimatorListener) = view.addAnimatorListener(listener)
}

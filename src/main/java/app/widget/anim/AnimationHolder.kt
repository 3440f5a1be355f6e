package app.widget.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** A breathing (fade out and in) animation of one view, repeated until [animator] is cancelled. */
class AnimationHolder {
    var duration = 0L
    var animator: Animator? = null

    fun start(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f, 1f).apply {
            duration = this@AnimationHolder.duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}

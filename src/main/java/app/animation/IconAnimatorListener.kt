/*
 * Animator listener that removes a flying icon from its container when the animation ends and
 * forwards start and end events to optional callbacks.
 */
package app.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class IconAnimatorListener(
    val container: ViewGroup,
    val icon: ImageView,
    val endCallback: ViewAnimator.AnimatorCallback?,
    val animator: ValueAnimator,
    val startCallback: ViewAnimator.AnimatorCallback?
) : Animator.AnimatorListener {

     override fun onAnimationEnd(animation: Animator) {
        container.removeView(icon)
        // The end callback is given the stored ValueAnimator, not the animation argument; start
        // events pass the argument instead.
        endCallback?.onAnimationEnd(animator)
    }

    override fun onAnimationStart(animation: Animator) {
        startCallback?.onAnimationStart(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        // 取消时不做处理
    }

    override fun onAnimationRepeat(animation: Animator) {
        // 重复时不做处理
    }
}

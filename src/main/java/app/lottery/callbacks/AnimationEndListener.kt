/*
 * Hides the animation overlay image when an animation ends and, if auto-spin is on, starts the
 * next spin by clicking the start button.
 */
package app.lottery.callbacks

import android.animation.Animator
import android.view.View
import app.animation.ViewAnimator

/**
 * 动画结束监听器
 */
class AnimationEndListener(
    private val owner: LotteryDialFragment
) : ViewAnimator.AnimatorCallback {

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        owner.binding.animImage.visibility = View.INVISIBLE
        if (LotteryDialFragment.isAutoSpinEnabled(owner)) {
            // performClick runs the button's click listener, so this spin starts the same way a
            // user tap would.
            owner.binding.dialLayout.startButton.performClick()
        }
    }

    override fun update(f: Float) {}
}

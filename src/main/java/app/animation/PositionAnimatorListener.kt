/*
 * Moves an image view in a straight line between the top-left corners of two bounds as a
 * ValueAnimator runs, and passes each progress value to an optional callback before moving the
 * view.
 */
package app.animation

import android.animation.ValueAnimator
import android.widget.ImageView
import app.animation.ViewAnimator.AnimatorCallback
import app.animation.ViewAnimator.Bounds

class PositionAnimatorListener(
    private val updateCallback: AnimatorCallback?,
    private val view: ImageView,
    private val start: Bounds,
    private val end: Bounds
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        val animatedProgress = valueAnimator.getAnimatedValue() as Float

        updateCallback?.update(animatedProgress)

        GoldIconFlyer.let { _ ->
            view.x = start.left + animatedProgress * (end.left - start.left)
            view.y = start.top + animatedProgress * (end.top - start.top)
        }
    }
}

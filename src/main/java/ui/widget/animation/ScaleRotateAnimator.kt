/*
 * Builds a one-second animation that repeats forever. It pulses a view's scale and wobbles its
 * rotation through keyframes, until BaseAnimator cancels or ends it.
 */
package ui.widget.animation

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Lifecycle

class ScaleRotateAnimator(lifecycle: Lifecycle,
                                    val target: View)
    : BaseAnimator(lifecycle) {

    override fun createAnimator(): Animator {
        // Scale dips to 0.9 at a quarter of the cycle, holds 1.1 from half to three quarters, and
        // returns to 1. Y uses the same keyframes, so the view keeps its proportions.
        val pCurScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0F, 1F),
                Keyframe.ofFloat(0.25F, 0.9F),
                Keyframe.ofFloat(0.5F, 1.1F),
                Keyframe.ofFloat(0.75F, 1.1F),
                Keyframe.ofFloat(1F, 1F))
        val pCurScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0F, 1F),
                Keyframe.ofFloat(0.25F, 0.9F),
                Keyframe.ofFloat(0.5F, 1.1F),
                Keyframe.ofFloat(0.75F, 1.1F),
                Keyframe.ofFloat(1F, 1F))
        // Rotation alternates between -3 and 3 degrees at every tenth of the cycle, which is every
        // 100 ms over the 1000 ms duration, then settles at 0 so that each restart begins upright.
        val pRotate = PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0F, 0F),
                Keyframe.ofFloat(0.1F, -3F),
                Keyframe.ofFloat(0.2F, 3F),
                Keyframe.ofFloat(0.3F, -3F),
                Keyframe.ofFloat(0.4F, 3F),
                Keyframe.ofFloat(0.5F, -3F),
                Keyframe.ofFloat(0.6F, 3F),
                Keyframe.ofFloat(0.7F, -3F),
                Keyframe.ofFloat(0.8F, 3F),
                Keyframe.ofFloat(0.9F, -3F),
                Keyframe.ofFloat(1F, 0F))
        return ObjectAnimator.ofPropertyValuesHolder(target, pCurScaleY, pCurScaleX, pRotate).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            // The interpolator eases the whole cycle, so keyframes near its start and end play
            // more slowly than those in the middle.
            interpolator = AccelerateDecelerateInterpolator()
        }
    }
}

/*
 * Drives one view property with a single ObjectAnimator on an accelerate-decelerate curve. Start,
 * end, cancel and repeat are reported to stateHolder as StartedState, EndedState, CancelledState
 * and IdleState, or as null once the animator field has been cleared. Lifecycle pause and resume
 * from the base class reach the animator through pause and resume.
 */
package animation.driver

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

internal class ObjectAnimatorDriver(
    owner: LifecycleOwner,
    onStateChanged: (MutableLiveData<AnimationState>) -> Unit,
) : AnimationDriver(owner, onStateChanged) {

    private var animator: ObjectAnimator? = null
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            stateHolder.setValue(
                animator?.let { AnimationState.StartedState(animation) })
        }

        override fun onAnimationEnd(animation: Animator) {
            // Detaches the listener once the run ends, so this animator reports no further events.
            // A later start() builds a new animator and adds the listener to it.
            animator?.removeListener(this)
            stateHolder.setValue(
                animator?.let { AnimationState.EndedState(animation) })
        }

        override fun onAnimationCancel(animation: Animator) {
            stateHolder.setValue(
                animator?.let { AnimationState.CancelledState() })
        }

        override fun onAnimationRepeat(animation: Animator) {
            stateHolder.setValue(
                animator?.let { AnimationState.IdleState() })

        }
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        animator?.cancel()
        listener = null
        animator = null
    }

    override fun start(
        view: View,
        duration: Long,
        vararg values: Float
    ) {
        // values becomes the keyframe list. For example, animateValue(view, 300, 0f, 1f) animates
        // from 0 to 1 over 300 ms.
        animator = ObjectAnimator.ofFloat(
            view,
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 70),
            *values
        )
        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }
}

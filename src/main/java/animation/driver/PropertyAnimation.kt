/*
 * Drives one float property animation on a View through an ObjectAnimator and publishes each
 * animator callback as an AnimationState through the inherited state holder. pause and resume pass
 * straight through to the held animator, and cancel stops it and then clears both fields.
 */
package animation.driver

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import app.guard.text.codec.impl.StringDecoder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class PropertyAnimation(
    host: LifecycleOwner,
    onState: (MutableLiveData<AnimationState>) -> Unit,
) : AnimationDriver(host, onState) {

    // Each callback only publishes a state while an animator is still held.
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            stateHolder.update(
                AnimationState.StartedState(animator).takeIf { this@PropertyAnimation.animator != null }
            )
        }

        // Detaches itself from the held animator, so a later restart of that same animator does
        // not publish through this listener again.
        override fun onAnimationEnd(animator: Animator) {
            this@PropertyAnimation.animator?.removeListener(this)
            stateHolder.update(
                AnimationState.EndedState(animator).takeIf { this@PropertyAnimation.animator != null }
            )
        }

        override fun onAnimationCancel(animator: Animator) {
            stateHolder.update(
                AnimationState.CancelledState().takeIf { this@PropertyAnimation.animator != null }
            )
        }

        override fun onAnimationRepeat(animator: Animator) {
            stateHolder.update(
                AnimationState.IdleState().takeIf { this@PropertyAnimation.animator != null }
            )
        }
    }
    var animator: ObjectAnimator? = null

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    /**
     * The animator is cancelled before the fields are cleared, so any callbacks it fires
     * synchronously during cancel still see a held animator and publish real states rather than
     * null.
     */
    override fun cancel() {
        animator?.cancel()
        listener = null
        animator = null
    }

    override fun start(view: View, durationMill: Long, vararg values: Float) {
        // Passing one value animates from the property's current value to it, and passing two or
        // more sets the keyframes in order.
        animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 118), *values)
        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = durationMill
        animator?.start()
    }


}

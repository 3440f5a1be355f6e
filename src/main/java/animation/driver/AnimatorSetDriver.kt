/*
 * Animates one view with two ObjectAnimators played together in an AnimatorSet, both built from
 * the same values and set to repeat indefinitely from the start. The two share the set's duration
 * and its decelerating interpolator. A single listener turns the set's callbacks into
 * AnimationState values on stateHolder. pause, resume and cancel act on the current set, and
 * cancel drops both the set and the listener.
 */
package animation.driver

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

internal class AnimatorSetDriver(
    owner: LifecycleOwner,
    onStateChanged: (MutableLiveData<AnimationState>) -> Unit,
) : AnimationDriver(owner, onStateChanged) {
    private var animatorSet: AnimatorSet? = null
    /**
     * Each callback posts null instead of a state once animatorSet has been cleared. cancel()
     * clears the field only after the set's own cancel returns, so callbacks raised inside that
     * call still see a set and post real states.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            stateHolder.setValue(if (animatorSet != null) AnimationState.StartedState(animation) else null)
        }

        override fun onAnimationEnd(animation: Animator) {
            stateHolder.setValue(if (animatorSet != null) AnimationState.EndedState(animation) else null)
        }

        override fun onAnimationCancel(animation: Animator) {
            stateHolder.setValue(if (animatorSet != null) AnimationState.CancelledState() else null)
        }

        override fun onAnimationRepeat(animation: Animator) {
            stateHolder.setValue(if (animatorSet != null) AnimationState.IdleState() else null)
        }
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun cancel() {
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }

    override fun start(
        view: View,
        duration: Long,
        vararg values: Float
    ) {
        // Every call replaces the field with a new set. The listener checks this field rather than
        // the animator it receives, so its null test reflects the latest set.
        animatorSet = AnimatorSet()

        val animA = ObjectAnimator.ofFloat(
            view,
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 14),
            *values
        )
        val animB = ObjectAnimator.ofFloat(
            view,
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 187),
            *values
        )

        // The listener is added before start() so the set's start callback is not missed.
        animatorSet?.addListener(listener)
        animatorSet?.duration = duration
        animA?.repeatCount = ObjectAnimator.INFINITE
        animA?.repeatMode = ObjectAnimator.RESTART
        animB?.repeatCount = ObjectAnimator.INFINITE
        animB?.repeatMode = ObjectAnimator.RESTART
        animatorSet?.interpolator = DecelerateInterpolator()
        animatorSet?.play(animA)?.with(animB)
        animatorSet?.start()
    }
}

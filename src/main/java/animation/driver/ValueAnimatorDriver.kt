/*
 * Runs a ValueAnimator over the given floats and reports each frame, plus the start and end, to
 * stateHolder. start uses the default interpolator and no delay, while startWithDelay also takes
 * an interpolator and a start delay. Both create a fresh animator, attach the same listeners
 * through attachListeners, and only then start it. cancel stops the current animator and clears
 * the field.
 */
package animation.driver

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.chart.scale.ZoomController
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

internal class ValueAnimatorDriver(
    owner: LifecycleOwner,
    onStateChanged: (MutableLiveData<AnimationState>) -> Unit,
) : AnimationDriver(owner, onStateChanged) {
    private var animator: ValueAnimator? = null

    override fun pause() {
        animator?.pause()
    }

    fun startWithDelay(
        startDelay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float
    ) {
        animator = android.animation.ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        animator?.interpolator = interpolator
        animator?.startDelay = startDelay
        attachListeners()
        animator?.start()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        animator?.cancel()
        animator = null
    }


    private fun attachListeners() {
        // Each frame's value is formatted by ZoomController and posted. Once cancel() has cleared
        // animator, the let yields null and null is posted instead.
        animator?.addUpdateListener { anim ->
            val value = anim.animatedValue as Float
            val state = animator?.let {
                val text = ZoomController.get().formatZoom(value)
                AnimationState.FailedState(text)
            }
            stateHolder.setValue(state)
        }

        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                stateHolder.setValue(AnimationState.StartedState(animation))
            }

            override fun onAnimationEnd(animation: Animator) {
                stateHolder.setValue(AnimationState.EndedState(animation))
            }

            // Cancel and repeat post nothing. A started run that is cancelled still reaches
            // onAnimationEnd, so it ends with EndedState just like a finished one.
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }


    override fun start(
        view: View, duration: Long, vararg values: Float
    ) {
        animator = android.animation.ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        attachListeners()
        animator?.start()
    }


}

package app.scratch.core.common.helper.anim

import android.animation.TimeInterpolator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import animation.driver.AnimationDriver
import animation.driver.ValueAnimatorDriver

/**
 * A card animator of the scratch page: counts a number through the given values with its [interpolator], as
 * [ValueAnimatorDriver] does (each value's text as a running state, then its end), into the live data that
 * [binder] hands to the page.
 */
abstract class CardAnimator(
    owner: LifecycleOwner,
    binder: (MutableLiveData<Any?>) -> Unit,
    private val interpolator: TimeInterpolator
) : AnimationDriver(owner, {}) {

    @Suppress("UNCHECKED_CAST")
    private val driver = ValueAnimatorDriver(owner) { binder(it as MutableLiveData<Any?>) }

    /** Counts through [values]; a count still running stops first. */
    override fun start(view: View, duration: Long, vararg values: Float) {
        driver.cancel()
        driver.startWithDelay(0L, duration, interpolator, *values)
    }

    override fun pause() = driver.pause()

    override fun resume() = driver.resume()

    override fun cancel() = driver.cancel()
}

/*
 * Gives any view an endless scale pulse tied to a lifecycle, so callers never hold or stop the
 * animator themselves.
 */
package app.magic.core.base.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Scales the view from [from] to [to] and back every [duration] ms, until [owner] is destroyed. */
fun View.scaleBreath(owner: LifecycleOwner, from: Float, to: Float, duration: Long) {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to),
    ).apply {
        this.duration = duration
        // REVERSE with INFINITE plays from to to, then to back to from, and each leg takes
        // duration, so 500 gives a 1000 ms cycle.
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        // Without this cancel the INFINITE animator would keep running after the owner is gone.
        override fun onDestroy(owner: LifecycleOwner) = animator.cancel()
    })
    animator.start()
}

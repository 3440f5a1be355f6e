/*
 * Wraps a view in a scale-and-rotate animation that is marked started and tied to a lifecycle, so
 * it plays only while the lifecycle is resumed.
 */
package ui.widget.animation

import android.view.View
import androidx.lifecycle.Lifecycle
import lib.common.util.ktx.lifecycle.observer.addObscureObserver
import lib.common.util.ktx.lifecycle.observer.removeObscureObserver

object AnimatorBinder {

    fun bind(view: View, lifecycle: Lifecycle) : BaseAnimator {
        val animator = ScaleRotateAnimator(lifecycle, view).apply {
            // Without this flag, ON_RESUME would never start the animator.
            started.set(true)
            animator.startDelay = 0L
        }
        lifecycle.removeObscureObserver(animator)
        lifecycle.addObscureObserver(animator)
        return animator
    }
}

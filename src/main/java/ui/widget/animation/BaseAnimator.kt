/*
 * Base for animators driven by lifecycle events. Subclasses build the Animator, which is created
 * lazily on first access. On each ON_RESUME it starts if the started flag is set and it is not
 * already running. ON_PAUSE cancels it. stop clears the flag and ends the animation, so later
 * resumes leave it idle.
 */
package ui.widget.animation

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import lib.lifecycle.observer.ObscureObserver

abstract class BaseAnimator(protected val lifecycle: Lifecycle): ObscureObserver{

    var started = AtomicBoolean(false)

    /**
     * Built on first access, so createAnimator runs once per instance.
     */
    val animator by lazy {
        createAnimator()
    }

    protected abstract fun createAnimator(): Animator

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_RESUME -> {
                if (started.get() && !animator.isRunning) {
                    animator.start()
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                if (animator.isRunning) {
                    animator.cancel()
                }
            }
            else -> {}
        }
    }

    open fun stop() {
        started.set(false)
        if (animator.isRunning) {
            animator.end()
        }
    }
}

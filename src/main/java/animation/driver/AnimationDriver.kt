/*
 * Ties an animation to a LifecycleOwner, so the animation pauses and resumes with the owner and is
 * cancelled when the owner is destroyed. It reports progress through one shared MutableLiveData of
 * AnimationState. Subclasses supply start, pause, resume and cancel, and the constructor registers
 * the lifecycle observer. It then hands stateHolder to onStateChanged, so the caller can observe
 * it before any animation starts.
 */
package animation.driver

import android.view.View
import app.common.base.util.ext.core.addObscureObserver
import app.common.base.util.ext.core.lazyInit
import androidx.lifecycle.DefaultLifecycleObserver
import app.lifecycle.observer.ObscureObserverWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

abstract class AnimationDriver(
    owner: LifecycleOwner,
    onStateChanged: (MutableLiveData<AnimationState>) -> Unit,
) {

    /**
     * Created once per driver and shared by the subclass listeners, which post their state changes
     * into it.
     */
    val stateHolder: MutableLiveData<AnimationState> by lazyInit { MutableLiveData<AnimationState>() }
    var owner: LifecycleOwner = owner
        private set

    abstract fun start(view: View, duration: Long, vararg values: Float)
    abstract fun pause()
    abstract fun resume()
    abstract fun cancel()

    /** Runs the animation on [view] from [from] to [to]. */
    open fun animateValue(view: View, duration: Long, from: Float, to: Float) = start(view, duration, from, to)

    /**
     * Runs after stateHolder's delegate is set up, because Kotlin runs property initializers and
     * init blocks in declaration order. Subclass fields are not yet initialized at this point.
     */
    init {
        val lifecycle: Lifecycle? = owner.lifecycle
        val observer = object : DefaultLifecycleObserver {
            override fun onCreate(lifecycleOwner: LifecycleOwner) {
            }

            override fun onResume(lifecycleOwner: LifecycleOwner) {
                resume()
            }

            override fun onPause(lifecycleOwner: LifecycleOwner) {
                pause()
            }

            override fun onStart(lifecycleOwner: LifecycleOwner) {
            }

            override fun onStop(lifecycleOwner: LifecycleOwner) {
            }

            override fun onDestroy(lifecycleOwner: LifecycleOwner) {
                cancel()
                // Detach this observer from the lifecycle through its wrapper
                lifecycle?.removeObserver(ObscureObserverWrapper(this))

            }
        }


        lifecycle?.addObscureObserver(observer)
        onStateChanged.invoke(stateHolder)
    }
}

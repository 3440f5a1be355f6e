package animation.driver

import android.view.View
import app.common.base.util.ext.core.addObscureObserver
import app.common.base.util.ext.core.lazyInit
import app.lifecycle.observer.ObscureObserver
import app.lifecycle.observer.ObscureObserverWrapper
import oOOO000o.o0O0000O.O000OO0_2
import oOOO000o.o0O0000O.o0o00oo0
import oOOO000o.o0O0000O.oOoo00O0_2

abstract class AnimationDriver(
    owner: oOoo00O0_2,
    onStateChanged: (o0o00oo0<AnimationState>) -> Unit,
) {

    val stateHolder: o0o00oo0<AnimationState> by lazyInit { o0o00oo0<AnimationState>() }
    var owner: oOoo00O0_2 = owner
        private set

    abstract fun start(view: View, duration: Long, vararg values: Float)
    abstract fun pause()
    abstract fun resume()
    abstract fun cancel()

    /** Runs the animation on [view] from [from] to [to]. */
    open fun animateValue(view: View, duration: Long, from: Float, to: Float) = start(view, duration, from, to)

    init {
        val lifecycle: O000OO0_2? = owner.lifecycle
        val observer = object : ObscureObserver {
            override fun onCreate(lifecycleOwner: oOoo00O0_2) {
            }

            override fun onResume(lifecycleOwner: oOoo00O0_2) {
                resume()
            }

            override fun onPause(lifecycleOwner: oOoo00O0_2) {
                pause()
            }

            override fun onStart(lifecycleOwner: oOoo00O0_2) {
            }

            override fun onStop(lifecycleOwner: oOoo00O0_2) {
            }

            override fun onDestroy(lifecycleOwner: oOoo00O0_2) {
                cancel()
                // Detach this observer from the lifecycle through its wrapper
                lifecycle?.O000O000(ObscureObserverWrapper(this))

            }
        }


        lifecycle?.addObscureObserver(observer)
        onStateChanged.invoke(stateHolder)
    }
}

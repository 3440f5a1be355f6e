/*
 * Starts an animation on a view through one of four AnimationDriver implementations, each bound to
 * the lifecycle owner. From, to and duration default to 1.0, 1.1 and 1000 ms.
 */
package app.ui.util

import android.view.View
import animation.driver.AnimationDriver
import animation.driver.AnimationState
import animation.driver.AnimatorSetDriver
import app.animation.driver.DriverType
import animation.driver.ObjectAnimatorDriver
import animation.driver.PropertyAnimation
import animation.driver.ValueAnimatorDriver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

object ViewAnimator {

    @JvmStatic
    fun animate(
        view: View,
        withHost: LifecycleOwner,
        from: Float = 1.0F,
        to: Float = 1.1F,
        duration: Long = 1000L
    ) {
        // driverType is not reassigned here, so the ordinal of DEFAULT alone decides which branch
        // runs.
        var driverType = DriverType.DEFAULT
        // Every driver receives a callback that ignores the live data it is given.
        val noOpCallback: (MutableLiveData<AnimationState>) -> Unit = {}
        // The driver implementation is chosen by the ordinal of the selected type
        val driver: AnimationDriver = when (driverType.ordinal) {
            0 -> AnimatorSetDriver(withHost, noOpCallback)

            1 -> ObjectAnimatorDriver(withHost, noOpCallback)

            2 -> ValueAnimatorDriver(withHost, noOpCallback)

            3 -> PropertyAnimation(withHost, noOpCallback)

            else -> throw NoWhenBranchMatchedException()
        }
        // from is passed again as the last argument; with the defaults, the call is start(view,
        // 1000, 1.0, 1.1, 1.0).
        driver.start(view, duration, from, to, from)
    }

}

package app.ui.util

import android.view.View
import animation.driver.AnimationDriver
import animation.driver.AnimationState
import animation.driver.AnimatorSetDriver
import app.animation.driver.DriverType
import animation.driver.ObjectAnimatorDriver
import animation.driver.PropertyAnimation
import animation.driver.ValueAnimatorDriver
import oOOO000o.o0O0000O.o0o00oo0
import oOOO000o.o0O0000O.oOoo00O0_2

object ViewAnimator {

    @JvmStatic
    fun animate(
        view: View,
        withHost: oOoo00O0_2,
        from: Float = 1.0F,
        to: Float = 1.1F,
        duration: Long = 1000L
    ) {
        var driverType = DriverType.DEFAULT
        val noOpCallback: (o0o00oo0<AnimationState>) -> Unit = {}
        // The driver implementation is chosen by the ordinal of the selected type
        val driver: AnimationDriver = when (driverType.ordinal) {
            0 -> AnimatorSetDriver(withHost, noOpCallback)

            1 -> ObjectAnimatorDriver(withHost, noOpCallback)

            2 -> ValueAnimatorDriver(withHost, noOpCallback)

            3 -> PropertyAnimation(withHost, noOpCallback)

            else -> throw NoWhenBranchMatchedException()
        }
        driver.start(view, duration, from, to, from)
    }

}

/*
 * Countdown timer that drives a VibrationHelper session. Each tick bumps the helper's tick
 * counter, stores the time left, works out a progress value and passes it to the helper's progress
 * listener. When the countdown ends, it runs the helper's reset action and clears the helper's
 * fields without firing the completion action.
 */
package app.lottie.helper

import android.os.CountDownTimer
import android.util.Log

class EventLogger(
    private val owner: VibrationHelper,
    millis: Long,
    interval: Long
) : CountDownTimer(millis, interval) {

    override fun onTick(millisUntilFinished: Long) {
        val ticks = ++owner.tickCount
        owner.remainingMillis = millisUntilFinished
        // ticks / 100f * 100f equals ticks, so 200 ms ticks over the default 20 s give about 100.
        var newProgress = (ticks / 100f * 100f).toInt()
        // After a resume, progress continues from the value saved at pause, capped at 100
        if (owner.State == 2) {
            val adjusted = owner.baseProgress + newProgress
            newProgress = if (adjusted <= 100) adjusted else 100
        }
        owner.progress = newProgress
        Log.d(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 116),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 26) + owner.State +
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 184) + newProgress
        )
        owner.progressListener(newProgress)
    }

    override fun onFinish() {
        owner.resetAction()
        owner.setupVibration(true)
    }
}

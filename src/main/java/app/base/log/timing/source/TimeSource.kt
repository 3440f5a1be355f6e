package app.base.log.timing.source

import android.os.SystemClock

/**
 * The app's clock: wall time taken once when it starts (or syncs) and carried on by the monotonic clock, so that a
 * change of the device's clock while the app runs does not move it. When not [enabled], the device's clock.
 */
class TimeSource private constructor() {

    var enabled = true

    private var baseTime = 0L
    private var baseElapsed = 0L

    fun start() {
        if (baseElapsed == 0L) sync()
    }

    fun sync() {
        baseTime = System.currentTimeMillis()
        baseElapsed = SystemClock.elapsedRealtime()
    }

    fun now(): Long =
        if (!enabled || baseElapsed == 0L) System.currentTimeMillis()
        else baseTime + (SystemClock.elapsedRealtime() - baseElapsed)

    companion object {
        private val lazyInstance = lazy { TimeSource() }

        @JvmStatic
        fun getInstance(): TimeSource = lazyInstance.value
    }
}

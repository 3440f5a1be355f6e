package app.splash.stats

import android.os.SystemClock

/**
 * Times the launch: milliseconds since it was started (or since [init]).
 */
class LaunchStats {

    private var startTime = SystemClock.elapsedRealtime()

    fun init() {
        startTime = SystemClock.elapsedRealtime()
    }

    fun elapsed(): Long = SystemClock.elapsedRealtime() - startTime

    fun duration(): Long = elapsed()

    companion object {
        // Started when the class is first used in the process.
        private val processStats = LaunchStats()

        @JvmStatic
        fun get(): LaunchStats = processStats
    }
}

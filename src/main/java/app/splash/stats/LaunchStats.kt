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

    /** The elapsed time as the launcher's step logs write it. */
    fun getText(): String = elapsed().toString()

    fun describe(): String = getText()

    companion object {
        // Started when the class is first used in the process.
        private val processStats = LaunchStats()

        @JvmStatic
        fun get(): LaunchStats = processStats
    }
}

/*
 * Rate-limits actions by remembering when mark last ran and letting tryAcquire pass only after
 * timeout milliseconds.
 */
package app.binding3

import android.os.SystemClock

class ThrottleTimer
{
    @JvmField
    var lastMark = 0L

    fun tryAcquire(timeout: Long): Long
    {
        val lastDuration = elapsedSinceMark()
        // An unmarked timer (-1) passes and returns 0; with timeout 500, 800 ms elapsed re-marks
        // and returns 800, while 300 ms returns -1.
        if (lastDuration == -1L || lastDuration > timeout)
        {
            mark()
            return Math.max(lastDuration, 0L)
        }
        return -1L
    }

    fun mark(): Long
    {
        lastMark = SystemClock.elapsedRealtime()
        return lastMark
    }

    fun elapsedSinceMark(): Long
    {
        if (lastMark == 0L)
        {
            return -1L
        }
        val now = SystemClock.elapsedRealtime()
        return Math.abs(lastMark - now)
    }
}

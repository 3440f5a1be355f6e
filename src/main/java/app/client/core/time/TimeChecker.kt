package app.client.core.time

import java.util.Calendar

object TimeChecker {

    /** Whole calendar days from [timestamp] to today: 0 when it falls on today. */
    fun check(timestamp: Long): Int =
        Math.round((startOfDay(System.currentTimeMillis()) - startOfDay(timestamp)) / 86_400_000.0).toInt()

    private fun startOfDay(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}

package app.video.util

import java.util.concurrent.TimeUnit

object TimeUtils {
    /** Whole days from [millis] until now (0 for a time still to come or unknown). */
    @JvmStatic
    fun daysSince(millis: Long?): Long {
        if (millis == null) return 0
        return TimeUnit.MILLISECONDS.toDays((System.currentTimeMillis() - millis).coerceAtLeast(0))
    }
}

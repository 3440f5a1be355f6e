package app.scratch.core.common.helper

import app.animation.DateUtils

/** Tells whether a time lies on another day than today, so that the day's settings start afresh. */
object DayChecker {
    fun isNewDay(timeMillis: Long): Boolean = DateUtils.isDifferentDay(timeMillis)
}

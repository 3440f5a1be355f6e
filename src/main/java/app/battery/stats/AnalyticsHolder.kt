package app.battery.stats

import app.bridedex.EventTracker

/** The event tracker the battery pages report to. */
object AnalyticsHolder {
    fun tracker(): EventTracker = EventTracker
}

package app.cleanup.tencent.report

import app.analytics2.EventTracker

/** Reports what the clean pages show. */
object CleanReporter {
    fun report(eventName: String, label: String) = EventTracker.trackEvent(eventName, label)
}

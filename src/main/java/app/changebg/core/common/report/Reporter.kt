package app.changebg.core.common.report

import app.ui.analytics.tracking.AnalyticsTracker

/** Reports the change-background pages' events to the app's tracker. */
object Reporter {
    fun getInstance(): Reporter = this

    fun report(eventId: String) = AnalyticsTracker.trackEvent(eventId)
}

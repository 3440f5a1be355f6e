package app.core.analytics.tracking

/** The analytics tracker under the name the background gallery uses: hands each event on to the app's tracker. */
object AnalyticsTracker {
    fun logEvent(eventId: String) = app.ui.analytics.tracking.AnalyticsTracker.trackEvent(eventId)
}

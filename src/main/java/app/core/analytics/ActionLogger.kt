package app.core.analytics

/** The user-action log under the name the notification cleaner uses: hands each action on to the app's tracker. */
object ActionLogger {
    fun logAction(action: String) = app.event.EventTracker.onEvent(action)
}

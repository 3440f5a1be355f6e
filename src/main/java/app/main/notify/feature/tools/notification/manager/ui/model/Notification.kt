package app.main.notify.feature.tools.notification.manager.ui.model

/** A notification that the listener saw posted: its system key, the app that posted it ([source]), its title and text. */
data class Notification(
    val key: String,
    val source: String,
    val title: String,
    val text: String,
    val time: Long
)

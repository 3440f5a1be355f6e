package app.main.notify.feature.tools.notification.manager.ui.model

/** The notifications showing when the listener connects or the page asks for them. */
data class NotificationListState(val notifications: List<Notification>?)

package app.main.notify.feature.tools.notification.manager.ui.model

/** One notification posted ([added]) or removed; [valid] is false for the reset the page sends when it closes. */
data class NotificationChange(val notification: Notification?, val valid: Boolean, val added: Boolean)

package app.main.notify.feature.tools.notification.manager.ui.model

/** The listener's state: [active] once it is connected, [empty] while no notification is kept. */
data class ListenerEntry(val active: Boolean, val empty: Boolean)

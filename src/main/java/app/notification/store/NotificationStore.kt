package app.notification.store

import androidx.lifecycle.MutableLiveData
import app.main.notify.feature.tools.notification.manager.ui.model.ListenerEntry
import app.main.notify.feature.tools.notification.manager.ui.model.Notification
import app.main.notify.feature.tools.notification.manager.ui.model.NotificationChange
import app.main.notify.feature.tools.notification.manager.ui.model.NotificationListState

/** The notifications that NotificationMonitor keeps, and what the cleaner page hears of them. */
object NotificationStore {

    val notifications = MutableLiveData<NotificationListState>()
    val listeners = MutableLiveData<ListenerEntry>()
    val changes = MutableLiveData<NotificationChange>()

    /** The notifications that the page has selected. */
    val selectedList = mutableListOf<Notification>()

    val current = mutableListOf<Notification>()

    /** Replaces the kept notifications with those showing when the listener connects. */
    fun reset(list: List<Notification>) {
        current.clear()
        current.addAll(list)
        publish()
    }

    /** Hands the kept notifications to the page. */
    fun publish() {
        notifications.value = NotificationListState(current.toList())
        listeners.value = ListenerEntry(true, current.isEmpty())
    }

    /** A notification posted; one posted again under the same key replaces the old one. */
    fun add(notification: Notification) {
        current.firstOrNull { it.key == notification.key }?.let { remove(it) }
        current.add(0, notification)
        changes.value = NotificationChange(notification, true, true)
        if (current.size == 1) listeners.value = ListenerEntry(true, false)
    }

    val instance: NotificationStore get() = this

    fun removeNotification(notification: Notification) = remove(notification)

    fun remove(notification: Notification) {
        if (!current.remove(notification)) return
        selectedList.remove(notification)
        changes.value = NotificationChange(notification, true, false)
        if (current.isEmpty()) listeners.value = ListenerEntry(true, true)
    }
}

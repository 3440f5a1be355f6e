package app.notification

import android.content.Context
import android.content.Intent
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.main.notify.feature.tools.notification.manager.ui.model.Notification
import app.notification.store.NotificationStore

/**
 * The notification listener: keeps the notifications that apps post in [NotificationStore] for the cleaner page,
 * and cancels those of an app (of all apps for an empty source) when the page sends it that action.
 */
class NotificationMonitor : NotificationListenerService() {

    override fun onListenerConnected() {
        super.onListenerConnected()
        val showing = runCatching { activeNotifications }.getOrNull().orEmpty()
        NotificationStore.reset(showing.filter { it.isClearable }.map { it.toNotification() }.sortedByDescending { it.time })
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        if (sbn.isClearable) NotificationStore.add(sbn.toNotification())
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        NotificationStore.current.firstOrNull { it.key == sbn.key }?.let { NotificationStore.remove(it) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val source = intent?.getStringExtra(EXTRA_SOURCE)
        if (source == null) {
            NotificationStore.publish()
        } else {
            val showing = runCatching { activeNotifications }.getOrNull().orEmpty()
            showing.filter { source.isEmpty() || it.packageName == source || it.key == source }
                .forEach { runCatching { cancelNotification(it.key) } }
        }
        return START_NOT_STICKY
    }

    private fun StatusBarNotification.toNotification(): Notification {
        val extras = notification.extras
        return Notification(
            key, packageName,
            extras.getCharSequence(android.app.Notification.EXTRA_TITLE)?.toString().orEmpty(),
            extras.getCharSequence(android.app.Notification.EXTRA_TEXT)?.toString().orEmpty(),
            postTime
        )
    }

    companion object {
        const val EXTRA_SOURCE = "source"

        /** Asks the running listener to cancel the notifications of [source] or the one of that key (all when empty). */
        fun sendAction(context: Context, action: String, source: String) {
            context.startService(Intent(context, NotificationMonitor::class.java).setAction(action).putExtra(EXTRA_SOURCE, source))
        }
    }
}

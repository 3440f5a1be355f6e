package app.notify.cover

import android.content.Intent
import app.main.notify.feature.tools.notification.manager.ui.model.Notification
import app.notification.NotificationMonitor
import app.notification.store.NotificationStore

/** A row swiped aside: its notification leaves the list and the status bar. */
class NotifySwipeListener(private val fragment: NotifyContentFragment) : (Notification) -> Unit {
    override fun invoke(item: Notification) {
        NotificationStore.remove(item)
        NotificationMonitor.sendAction(fragment.requireContext(), Intent.ACTION_DELETE, item.key)
    }
}

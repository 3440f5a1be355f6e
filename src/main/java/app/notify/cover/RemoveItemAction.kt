/*
 * Removes the notification at a given position from the adapter's list and from NotificationStore,
 * reports its source, then tells the adapter that one row went away.
 */
package app.notify.cover

import app.core.text.StringDecoder
import app.notification.NotificationMonitor
import app.notification.store.NotificationStore

class RemoveItemAction(
    val fragment: NotifyContentFragment
) : kotlin.jvm.functions.Function1<Int, Unit> {

    override fun invoke(position: Int) {
        val adapter = fragment.adapter
        val item = adapter.notificationsLazy[position]
        adapter.notificationsLazy.remove(item)
        NotificationStore.instance.removeNotification(item)

        val monitor = NotificationMonitor.Companion
        val ctx = fragment.requireContext()
        val key = StringDecoder.decode(byteArrayOf(), 141)
        monitor.sendAction(ctx, key, item.source)

        // Called after the list change, so the row count matches notificationsLazy.
        adapter.notifyItemRemoved(position)
    }
}

package app.notify.cover

import android.content.Intent
import android.view.View
import app.notification.NotificationMonitor
import app.notification.store.NotificationStore

/** The clean button: the selected notifications leave the list and the status bar; all of them cleaned shows the clean view. */
class CleanClickListener(private val fragment: NotifyContentFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val selected = NotificationStore.selectedList.toList()
        val all = selected.size == NotificationStore.current.size
        selected.forEach {
            NotificationStore.remove(it)
            NotificationMonitor.sendAction(fragment.requireContext(), Intent.ACTION_DELETE, it.key)
        }
        NotificationStore.selectedList.clear()
        if (all) fragment.getBinding().cleanContainer.visibility = View.VISIBLE
    }
}

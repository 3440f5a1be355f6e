/*
 * Handles the batch-delete button for the notification list. It logs the tap and reports it
 * through NotificationMonitor. If every entry is selected, it shows the clean-up view. Otherwise
 * it removes the selected entries from both lists and posts true to the view model.
 */
package app.notify.cover

import android.view.View
import app.core.analytics.ActionLogger
import app.core.text.StringDecoder
import app.notification.NotificationMonitor
import app.strings.StringCipher

class BatchDeleteListener(
    val fragment: NotifyContentFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        ActionLogger.logAction(StringDecoder.decode(byteArrayOf(), 80))
        val monitor = NotificationMonitor.Companion
        val ctx = fragment.requireContext()
        val key = StringCipher.decode(byteArrayOf(), 27)
        monitor.sendAction(ctx, key, "")

        val adapter = fragment.adapter
        val selected = adapter.selectedItems()
        // Everything is selected: show the clean-up view instead of removing entries one by one
        if (selected.size == adapter.notificationsLazy.size) {
            val toggle = fragment.binding
            toggle.cleanContainer.visibility = View.VISIBLE
            fragment.binding.cleanLottie.reset()
        } else {
            val list = adapter.notificationsLazy
            list.removeAll(selected)
            // The batch adapter keeps its own item list, so the selected entries are removed there
            // too. The toSet copy gives removeAll a hash set to look up each entry in.
            adapter.batchAdapter().items.removeAll(selected.toSet())
            adapter.notifyDataSetChanged()
            val viewModel = fragment.viewModel
            viewModel.binding.post(true)
        }
    }
}

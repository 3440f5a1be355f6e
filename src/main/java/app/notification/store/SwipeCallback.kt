/*
 * Turns a left or right swipe on a notification row into a call to a handler the page sets; rows
 * can't be dragged.
 */
package app.notification.store

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.main.notify.feature.tools.notification.manager.ui.adapter.NotifyAdapter
import app.main.notify.feature.tools.notification.manager.ui.model.Notification

/** Swiping a row of the notification list aside hands its notification to [value]. */
class SwipeCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * While this is null, a swipe reaches no handler.
     */
    var value: ((Notification) -> Unit)? = null

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Rows must use NotifyAdapter.Holder, or the cast throws; a holder with no item is
        // ignored.
        val item = (viewHolder as NotifyAdapter.Holder).item ?: return
        value?.invoke(item)
    }
}

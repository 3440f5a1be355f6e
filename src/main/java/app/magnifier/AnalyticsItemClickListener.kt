/*
 * Handles item clicks from PageStateListener by calling EventReporter.reset(), whatever view or
 * position was clicked.
 */
package app.magnifier

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.swipe.card.PageStateListener
import app.ui.common.EventReporter

object AnalyticsItemClickListener : PageStateListener.OnItemClickListener {
    override fun onItemClick(recyclerView: RecyclerView, view: View, position: Int) {
        EventReporter.reset()
    }
}

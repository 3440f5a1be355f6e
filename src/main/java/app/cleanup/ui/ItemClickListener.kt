/*
 * A single shared item-click handler that only calls EventReporter.reset and ignores the view and
 * position.
 */
package app.cleanup.ui

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.ui.common.EventReporter
import app.cleanup.ui.recycler.ItemClickSupport

object ItemClickListener : ItemClickSupport.OnItemClickListener {
    override fun onItemClicked(recyclerView: RecyclerView, view: View, position: Int) {
        EventReporter.reset()
    }
}

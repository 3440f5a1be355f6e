/*
 * Adapter item-click listener that passes the clicked Task to the section's onChildSelected
 * callback, ignoring view and position.
 */
package app.cleanup.junk.section

import android.view.View
import app.model3.Task
import ui.base.BaseRecyclerAdapter

class ItemClickBridge(@JvmField val adapter: ExpandableJunkSection) : BaseRecyclerAdapter.OnItemClickListener<Task> {
    override fun onItemClick(view: View, position: Int, item: Task) {
        adapter.onChildSelected.invoke(item)
    }
}

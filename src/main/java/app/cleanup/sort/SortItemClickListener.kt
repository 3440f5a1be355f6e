/*
 * Handles a click on a popup row. It stores the row's name as the popup's sortLabel and enables
 * only the entries with that name. It then runs the item's value(), refreshes the list and closes
 * the popup.
 */
package app.cleanup.sort

import android.view.View
import app.model3.NamedFlag
import ui.base.BaseRecyclerAdapter

// popupWindow 对recyclerView 的监听者
class SortItemClickListener(val popup: SortPopupWindow) : BaseRecyclerAdapter.OnItemClickListener<NamedFlag> {

    override fun onItemClick(view : View, position : Int, item: NamedFlag) {
        popup.sortLabel = item.name
        // 选中item
        for (entry in popup.adapter.getItems() as List<NamedFlag>) {
            entry.enabled = popup.sortLabel == entry.name
        }

        item.value()

        popup.adapter.notifyDataSetChanged()
        popup.dismiss()
    }
}

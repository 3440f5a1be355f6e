/*
 * Flips a tapped item in or out of the shared ItemListStore selection by copying the current list,
 * toggling the item and posting the result.
 */
package app.cleanup.ui

import android.view.View
import app.cleanup.adapter.CleanupAdapter
import app.page.model.RecycledItem
import app.task.ItemListStore

class SelectionToggleListener : CleanupAdapter.ItemSelectListener<Any?> {
    override fun onItemClick(view: View, position: Int, entry: Any?) {
        // The cast fails if entry is null or is not a RecycledItem.
        val item = entry as RecycledItem
        val store = ItemListStore.getInstance()
        val items = store.items.value
        val selected = java.util.ArrayList<RecycledItem>()
        // A null store value is treated as an empty selection.
        if (items != null) {
            selected.addAll(items)
        }
        // Toggle the entry's selection state
        if (!selected.contains(item)) {
            selected.add(item)
        } else {
            selected.remove(item)
        }
        // A new list is posted each time; postValue delivers it to observers on the main thread.
        store.items.postValue(selected)
    }
}

/*
 * Replaces the view model's default selection with a whole batch list, so every batch counts as
 * selected. Each batch's timestamp is added to both length and offset, e.g. 100 and 300 give 400
 * for each, before the item is republished through items.value.
 */
package app.clean.tencent

import app.model3.Batch
import app.cleanup.tabs.model.SelectionHost
import kotlin.jvm.internal.Lambda

class ListReplacer(val owner: ItemsChangedObserver<*>) : Lambda<Unit>(1), Function1<ArrayList<Batch>, Unit> {
    override fun invoke(list: ArrayList<Batch>) {
        val items = this.owner.owner.viewModel as SelectionHost
        items.defaultItem.items = ArrayList()
        items.defaultItem.length = 0L
        items.defaultItem.offset = 0L
        for (segment in list) {
            items.defaultItem.length = items.defaultItem.length + segment.timestamp
            items.defaultItem.offset = items.defaultItem.offset + segment.timestamp
        }
        items.defaultItem.items?.clear()
        items.defaultItem.items?.addAll(list)
        items.items.value = items.defaultItem
    }
}

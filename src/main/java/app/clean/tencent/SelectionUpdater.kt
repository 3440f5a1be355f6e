/*
 * Applies one batch's check change to the view model's default selection and republishes it.
 * Checking adds the batch's timestamp to offset and moves the batch to the end without duplicating
 * it. Unchecking subtracts it and removes the batch, e.g. 400 minus 100 gives 300; length stays as
 * ListReplacer set it.
 */
package app.clean.tencent

import app.model3.Batch
import app.cleanup.tabs.model.SelectionHost
import kotlin.jvm.internal.Lambda

class SelectionUpdater(val holder: TencentCleanFragment) : Lambda<Unit>(2), Function2<Boolean, Batch, Unit> {
    override fun invoke(boolean: Boolean, segment: Batch) {
        val items = this.holder.viewModel as SelectionHost
        if (boolean) {
            items.defaultItem.offset = items.defaultItem.offset + segment.timestamp
            if (items.defaultItem.items?.contains(segment) == true) {
                items.defaultItem.items?.remove(segment)
            }
            items.defaultItem.items?.add(segment)
        } else {
            items.defaultItem.offset = items.defaultItem.offset - segment.timestamp
            if (items.defaultItem.items?.contains(segment) == true) {
                items.defaultItem.items?.remove(segment)
            }
        }
        items.items.value = items.defaultItem
    }
}

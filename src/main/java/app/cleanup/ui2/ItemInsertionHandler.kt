/*
 * Expands or collapses a Roster's members inside the owner fragment's displayItems, then hands the
 * whole list back to the adapter and redraws it.
 */
package app.cleanup.ui2

import app.model3.Roster

class ItemInsertionHandler(@JvmField val owner: CleanupDocumentFragment) :
    Function3<Boolean, Roster, Int, Unit> {
    override fun invoke(isAdding: Boolean, ScreenRoster: Roster, position: Int) {
        val f = owner
        if (isAdding) {
            // Members go directly after the row at position, so position + 1 must not exceed
            // displayItems.size or addAll throws.
            f.displayItems.addAll(position + 1, ScreenRoster.members)
        } else {
            f.displayItems.removeAll(ScreenRoster.members)
        }
        // A full notifyDataSetChanged follows either branch, since the inserted or removed range
        // is not reported to the adapter.
        f.adapter.setItems(f.displayItems)
        f.adapter.notifyDataSetChanged()
    }
}

/*
 * Invoked with a flag, a roster and an index: true inserts the roster's members right after idx,
 * false removes them; the adapter then gets the whole list and redraws.
 */
package app.cleanup.ui2

import app.model3.Roster

class ItemUpdater(private val owner: CleanMediaFragment) : (Boolean, Roster, Int) -> Unit {
    override fun invoke(isSubMedia: Boolean, roster: Roster, idx: Int) {
        if (isSubMedia) {
            owner.displayItems.addAll(idx + 1, roster.members)
        } else {
            owner.displayItems.removeAll(roster.members)
        }
        owner.adapter.setItems(owner.displayItems)
        owner.adapter.notifyDataSetChanged()
    }
}

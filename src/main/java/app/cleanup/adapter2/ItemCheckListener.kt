/*
 * On tap, flips a Roster row's active flag and reports the new state to
 * CleanupMediaCategoryDelegate's clickListener.
 */
package app.cleanup.adapter2

import android.view.View
import app.model3.Roster

class ItemCheckListener(
    val owner: CleanupMediaCategoryDelegate.MediaCategoryHolder,
    val item: Roster
) : View.OnClickListener {
        override fun onClick(v: View?) {
            // 反转 active 状态
            val newActiveState = !item.active
            item.active = newActiveState

            // 直接调用 clickHandler
            val handler = (owner.delegate as CleanupMediaCategoryDelegate).clickListener
            // The item passed on is read from the adapter at the holder's current layout position,
            // not taken from the item field.
            val itemData = owner.delegate.adapter.items[owner.layoutPosition] as Roster
            handler.invoke(newActiveState, itemData, owner.layoutPosition)
        }
}

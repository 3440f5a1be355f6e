/*
 * Acts as the callback for a delete confirmation: confirming passes its fixed list of recycled
 * items to the shared store and then posts a flag event.
 */
package app.cleanup.ui

import app.cleanup.ui.dialogs.confirm.OnDeleteItemsListener
import app.gallery.flag.Flag
import app.task.ItemListStore
import app.page.model.RecycledItem
import org.greenrobot.eventbus.EventBus

class DeleteItemsAction(val items: List<RecycledItem>) : OnDeleteItemsListener {
    override fun delete() {
        ItemListStore.getInstance().updateItems(items, true)
        EventBus.getDefault().post(Flag(true))
    }

    /**
     * Cancelling leaves the items and the store untouched.
     */
    override fun onCancel() {
    }
}

package app.cleanup.ui

import app.cleanup.ui.dialogs.confirm.OnDeleteItemsListener
import app.gallery.flag.Flag
import app.task.ItemListStore
import app.page.model.RecycledItem
import messaging.bus.core.MessageBus

class DeleteItemsAction(val items: List<RecycledItem>) : OnDeleteItemsListener {
    override fun delete() {
        ItemListStore.getInstance().updateItems(items, true)
        MessageBus.getDefault().post(Flag(true))
    }

    override fun onCancel() {
    }
}

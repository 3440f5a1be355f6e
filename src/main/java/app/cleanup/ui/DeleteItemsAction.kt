package app.cleanup.ui

import app.cleanup.ui.dialogs.confirm.OnDeleteItemsListener
import app.gallery.flag.Flag
import app.task.ItemListStore
import messaging.bus.core.MessageBus

class DeleteItemsAction(val items: List<*>) : OnDeleteItemsListener {
    override fun delete() {
        ItemListStore.getInstance().updateItems(items, true)
        MessageBus.getDefault().post(Flag(true))
    }

    override fun onCancel() {
    }
}

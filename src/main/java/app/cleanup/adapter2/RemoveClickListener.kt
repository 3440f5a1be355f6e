package app.cleanup.adapter2

import android.view.View
import app.callback.MediaInfo
import app.selection.SelectionStore

class RemoveClickListener(
    val owner: DocumentAdapter.DocumentViewHolder,
    val item: MediaInfo
) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        SelectionStore.getInstance().toggle(item)
        owner.delegate.adapter.notifyItemChanged(owner.layoutPosition)
    }

}

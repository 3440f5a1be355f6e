/*
 * Deletes the file behind the adapter's current entry, removes that entry from the items list,
 * then passes the shortened list to the list adapter and refreshes it fully.
 */
package app.magnifier

import android.view.View
import base.core.storage.file.FileStore
import gallery.ui.list.ItemAdapter

/**
 * 删除条目的点击监听器。
 * 主要作用是在用户点击删除按钮时，删除当前条目对应的文件，并更新数据列表和视图。
 *
 * @param adapter [ItemAdapter] 实例，包含了列表数据和相关的操作。
 */
internal class DeleteClickListener(private val adapter: ItemAdapter) : View.OnClickListener {
    /**
     * 点击事件的处理逻辑。
     *
     * @param v 被点击的视图对象（通常是删除按钮）。
     */
    override fun onClick(v: View) {
        // adapter.position must be a valid index into items, and the path is read before removeAt
        // shifts the next entry into that slot.
        val path = adapter.items[adapter.position].path
        //先删除文件，然后从数据源中删除，再notify重新刷新
        FileStore.delete(path)
        //删除当前位置数据
        adapter.items.removeAt(adapter.position)
        ItemAdapter.getListAdapter(adapter).setData(adapter.items)
        ItemAdapter.getListAdapter(adapter).notifyDataSetChanged()
    }
}

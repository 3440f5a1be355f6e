/*
 * On a row click, makes that row the adapter's selection, redraws all rows so only it shows the
 * marker, then passes its folder to the listener if one is set.
 */
package app.folder.adapter

import android.view.View

import app.gallery.model.FolderItem

class FolderClickListener(
    val adapter: FolderAdapter,
    val holder: FolderAdapter.FolderViewHolder,
    val folder: FolderItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 记录点击的位置并刷新选中状态
        adapter.selectedPosition = holder.adapterPosition
        adapter.notifyDataSetChanged()
        adapter.listener?.onItemClick(folder)
    }

}

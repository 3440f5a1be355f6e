package app.cleanup.adapter

import android.view.View
import app.page.model.RecycledItem

class CleanupClickListener(
    val viewHolder: GalleryPreviewAdapter2.PreviewViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        viewHolder.apply {
            adapter.itemClickListener?.onItemClick(
                v,
                layoutPosition,
                adapter.dataSource().currentItems()[layoutPosition] as RecycledItem
            )
        }
    }
}

/*
 * Forwards a click on a gallery preview holder to its delegate's itemClickListener, passing the
 * holder's current layoutPosition and the item at that position.
 */
package app.cleanup.adapter

import android.view.View
import app.page.model.RecycledItem

internal class CleanupClickListener(
    val viewHolder: GalleryPreviewAdapter2.PreviewViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        viewHolder.apply {
            delegate.itemClickListener?.onItemClick(
                v,
                layoutPosition,
                delegate.adapter.items[layoutPosition] as RecycledItem
            )
        }
    }
}

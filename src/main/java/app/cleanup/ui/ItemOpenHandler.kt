/*
 * Opens a VideoPlayerFragment dialog for the tapped gallery entry and shows it on the host
 * activity's fragment manager under a fixed decoded tag.
 */
package app.cleanup.ui

import android.view.View
import ui.base.BaseRecyclerAdapter
import app.cleanup.ui.data.model.FileItem
import app.album.guide.VideoPlayerFragment
import app.strings.decode.core.impl.StringDecoder
import app.gallery.preview.GalleryPreviewActivity

class ItemOpenHandler(private val host: GalleryPreviewActivity) :
    BaseRecyclerAdapter.OnItemClickListener<FileItem> {
    override fun onItemClick(view: View, position: Int, item: FileItem) {
        // The path comes from host.items at the clicked position, not from the item argument, and
        // a null path throws a NullPointerException.
        VideoPlayerFragment(
            host.items[position].path!!
        ).show(
            host.supportFragmentManager,
            StringDecoder.decode(byteArrayOf(), 75)
        )
    }

}

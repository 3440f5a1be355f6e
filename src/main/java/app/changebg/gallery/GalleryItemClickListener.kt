package app.changebg.gallery

import android.content.DialogInterface
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.gallery.model.ImageItem

/** A tapped photo is the one picked: the gallery keeps its position, answers "positive" and closes. Banners pick nothing. */
class GalleryItemClickListener(private val fragment: BackgroundGalleryFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data.getOrNull(position) as? ImageItem ?: return
        if (item.itemType != 1) return
        fragment.selectedPosition = position
        fragment.finishWithResult(DialogInterface.BUTTON_POSITIVE)
        fragment.dismiss()
    }
}

/*
 * Binds ImageItem entries to a card layout. Each bind fills three text views, shows the loading
 * label, sizes the image view to the item, and starts a request chain on OooO0o0 whose
 * LoadingHider hides the label when the image arrives.
 */
package app.image.adapter

import android.widget.ImageView
import app.image.editor.background.R
import app.image.model.ImageItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import oo000o00.oOOO000o.oOOOOoOO.oo00O00.oOOOOoOO.oo00O00
import oo000o00.oo00o00.oOOOOoOO.OooO0o0

class ImageCardAdapter(list: MutableList<ImageItem>) :
    oo00O00<ImageItem, BaseViewHolder>(R.layout.change_bg_item_show_image, list) {

    init {
        O0O00O(R.id.item_card_view)
    }

    /** Shows the given list, its picture items only. */
    fun submitList(list: List<Any?>?) = setList(list?.filterIsInstance<ImageItem>())

    override fun o000oOoO(holder: BaseViewHolder, item: ImageItem) {
        holder.setText(R.id.item_tv_image_text, item.url)
        holder.setText(R.id.item_tv_user_count, item.type)
        holder.setText(R.id.item_tv_zan, item.description)

        // Shown again on every bind, since a reused holder may still have the label hidden from
        // its previous image.
        holder.setVisible(R.id.item_tv_loading, true)
        holder.getView<ImageView>(R.id.item_image).let { imageView ->
            imageView.layoutParams = imageView.layoutParams.apply {
                // The view takes the item's exact size, and the same two values are passed to
                // o0O0OO00 below.
                width = item.width
                height = item.height
            }
            OooO0o0.oOOoooOo(imageView)
                .O000OO0(item.key)
                .o0O0OO00(item.width, item.height)
                .oo000o00()
                .oo0o0oo(LoadingHider(holder))
                .oO0o0O00(imageView)
        }
    }
}

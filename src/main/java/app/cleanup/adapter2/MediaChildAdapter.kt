/*
 * Shows MediaInfo entries as RecyclerView rows, each with a thumbnail, a size line and a checkbox
 * tied to the shared SelectionStore selection. A tap on the row passes the item to the optional
 * clickCallback. A tap on the checkbox adds the item to the selection or removes it, and swaps the
 * checkbox background to match.
 */
package app.cleanup.adapter2

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.MediaInfo
import app.cleanup.viewholder.CleanupDrawables
import app.cleanup.viewholder.LayoutRes
import app.cleanup.viewholder.items.MediaChildItemViews
import app.image.ImageLoader
import app.selection.SelectionStore
import app.ui.mvvm.BindingAdapter
import app.util.SizeFormatter

class MediaChildAdapter(
    var clickCallback: ((MediaInfo) -> Unit)?
) : BindingAdapter<MediaInfo>() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches rows itself.
        val itemView = DataBindingUtil.inflate<ViewDataBinding>(inflater, LayoutRes.cleanup_item_media_child, parent, false).root
        return MediaChildHolder(itemView)
    }

    inner class MediaChildHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // The item is looked up by layoutPosition when tapped, and a null callback makes
                // the tap do nothing.
                clickCallback?.invoke(adapter.items[layoutPosition] as MediaInfo)
            }
        }

        override fun bindItem(item: MediaInfo) {
            val b = binding as MediaChildItemViews
            // Only items whose discNumber is 3 pass the icon to the helper call; every other item
            // hides the icon.
            if (item.discNumber == 3) {
                oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oO0o0O00(byteArrayOf(), 12, b.icon, 0)
            } else {
                b.icon.visibility = View.GONE
            }

            val mediaItem = item.extra

            // The thumbnail is requested at 0.3 of full size from the extra's artist value.
            ImageLoader.with(b.title)
                .asDrawable()
                .thumbnail(0.3f)
                .load(mediaItem?.artist)
                .into(b.title)

            // hasSel starts from the store's state at bind time and is captured by the checkbox
            // listener, so each rebind resets it.
            var hasSel = false
            if (SelectionStore.getInstance().selection.contains(item)) {
                hasSel = true
                b.box.setBackgroundResource(CleanupDrawables.cleanup_box_recovery_selet)
            } else {
                b.box.setBackgroundResource(CleanupDrawables.cleanup_box_recovery_nor)
            }

            // Toggles the item's selection state and its checkbox background
            b.box.setOnClickListener {
                val box = binding.box
                val selection = SelectionStore.getInstance().selection
                if (hasSel) {
                    selection.remove(item)
                    box.setBackgroundResource(CleanupDrawables.cleanup_box_recovery_nor)
                } else {
                    selection.add(item)
                    box.setBackgroundResource(CleanupDrawables.cleanup_box_recovery_selet)
                }
                // Flipped after each toggle so taps alternate: an unselected item is added on the
                // first tap and removed on the second.
                hasSel = !hasSel
            }
            val builder = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oOOo0(byteArrayOf(), 11, b.sizeText)
            val sizeStr = SizeFormatter.formatSize(item.sizeBytes)
            val unitStr = SizeFormatter.sizeUnit(item.sizeBytes)
            val info = builder.append(sizeStr).append(unitStr).toString()
            b.sizeText.text = info
        }
    }
}

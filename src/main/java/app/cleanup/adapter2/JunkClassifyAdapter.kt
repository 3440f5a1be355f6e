/*
 * Binds each Batch as a RecyclerView row that shows its name, an icon background chosen by its
 * enabled flag, and a size line. Tapping the icon sends the view, position and batch to the
 * adapter's item click listener, if one is set.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.viewholder.CleanupDrawables
import app.cleanup.viewholder.LayoutRes
import app.cleanup.viewholder.items.JunkClassifyViews
import app.model3.Batch
import app.route.ext.ViewClickUtils
import app.ui.mvvm.BindingAdapter
import app.util.SizeFormatter

class JunkClassifyAdapter : BindingAdapter<Batch>() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutRes.cleanup_item_junk_classify, parent, false)
        return JunkClassifyHolder(itemView)
    }

    inner class JunkClassifyHolder(itemView: View) : BindingViewHolder(itemView), View.OnClickListener {
        init {
            // Only the icon is clickable, and the holder itself is its listener.
            ViewClickUtils.setClickListener((binding as JunkClassifyViews).icon, this)
        }

        override fun onClick(v: View) {
            // With no listener set, a tap does nothing; the batch is looked up at tap time, so the
            // row's current position decides which item is reported.
            itemClickListener?.let { listener ->
                val pos = layoutPosition
                val item = adapter.items[pos] as Batch
                listener.onItemClick(v, pos, item)
            }
        }

        override fun bindItem(item: Batch) {
            val b = binding as JunkClassifyViews
            // Both branches set the background because holders are reused, so a stale state would
            // otherwise remain.
            if (item.enabled) {
                b.icon.setBackgroundResource(CleanupDrawables.cleanup_box_round_sel)
            } else {
                b.icon.setBackgroundResource(CleanupDrawables.cleanup_box_round_nor)
            }

            b.title.text = item.name
            val builder = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o00ooO00(byteArrayOf(), 161, b.size)
                .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 93))
            // Number and unit are formatted separately from item.timestamp and appended after the
            // builder's existing text.
            val sizeStr = SizeFormatter.formatSize(item.timestamp)
            val unitStr = SizeFormatter.sizeUnit(item.timestamp)
            val info = builder.append(sizeStr).append(unitStr).toString()
            b.size.text = info
        }
    }
}

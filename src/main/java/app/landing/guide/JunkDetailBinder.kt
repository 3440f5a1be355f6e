/*
 * Binds Bundle2 items into rows inflated from the junk-detail parent layout. Each row's view
 * holder binds the item and its formatted size. It also sends debounced clicks on the row or its
 * icon, with the row position and item, to the adapter's item click listener.
 */
package app.landing.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.mvvm.BindingAdapter
import app.databinding3.Layouts
import app.model6.Bundle2
import app.ui.binding.JunkDetailBinding2
import app.route.ext.ViewClickUtils
import app.util.SizeFormatter

class JunkDetailBinder : BindingAdapter<Bundle2>() {

    override fun createViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false, because the RecyclerView adds the row itself.
        val inflateView = layoutInflater.inflate(Layouts.cleanup_item_junk_detail_parent, viewGroup, false)
        return JunkDetailViewHolder(inflateView)
    }

    inner class JunkDetailViewHolder(itemView: View) : BindingViewHolder(itemView), View.OnClickListener {

        init {
            ViewClickUtils.setOnClickDebounced(itemView, this)
            // The row and its icon share one handler; onClick gets the clicked view, so the
            // listener can tell them apart.
            ViewClickUtils.setOnClickDebounced((binding as JunkDetailBinding2).icon, this)
        }

        override fun onClick(v: View) {
            val listener = itemClickListener
            // With no listener set, clicks do nothing.
            if (listener != null) {
                val position = layoutPosition
                val data = adapter.items[position] as Bundle2
                listener.onItemClick(v, position, data)
            }
        }

        override fun bindItem(data: Bundle2) {
            (binding as JunkDetailBinding2).setItem(data)
            // The title shows the size formatted by SizeFormatter.FileResolver, not the raw value.
            binding.title.text = SizeFormatter.FileResolver.format(data.size)

        }

    }

}

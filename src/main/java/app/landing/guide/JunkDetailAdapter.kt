/*
 * Shows each ReportConfig as a row in a RecyclerView list, filling the icon, title, optional hint
 * and size text from the item's source. Taps on the row's icon go to the adapter's item click
 * listener.
 */
package app.landing.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.route.ext.ViewClickUtils
import app.databinding3.Layouts
import app.core.tools.binding.JunkDetailItemBinding
import app.model6.ReportConfig
import app.ui.mvvm.BindingAdapter
import app.util.SizeFormatter

class JunkDetailAdapter : BindingAdapter<ReportConfig>(
) {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(
            Layouts.cleanup_item_junk_detail_child,
            parent,
            false
        )
        return JunkDetailViewHolder(itemView)
    }

    inner class JunkDetailViewHolder(
        itemView: View
    ) : BindingViewHolder(itemView),
        View.OnClickListener {

        init {
            // Only the icon view gets clicks, debounced through ViewClickUtils. The holder is the
            // listener, so onClick below handles the tap.
            ViewClickUtils.setOnClickDebounced((binding as JunkDetailItemBinding).icon, this)
        }

        override fun onClick(v: View) {
            itemClickListener?.apply {
                // The position is read at click time, so the item passed on is the one now shown
                // in this row, not one kept from bind time.
                val p = layoutPosition
                onItemClick(v, p, adapter.items[p] as ReportConfig)
            }
        }

        override fun bindItem(item: ReportConfig) {
            (binding as JunkDetailItemBinding).item = item
            binding.image.setImageDrawable(item.source.icon)
            binding.title.text = item.source.title
            val hint = item.source.label?.hint ?: ""

            // A missing label or hint falls back to empty and hides the view. Both branches set
            // visibility because recycled holders keep their last state.
            if (hint.isNotEmpty()) {
                binding.hint.visibility = View.VISIBLE
                binding.hint.text = hint
            } else {
                binding.hint.visibility = View.GONE
            }

            binding.size.text =
                SizeFormatter.format(item.source.id)
        }
    }
}

/*
 * Lists KeyedAction items in a RecyclerView, showing each item's key as the title and picking
 * which of two indicator views to show from the item's version.
 */
package app.landing.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.Layouts
import app.core.tools.binding.SceneTaskItemBinding
import app.model6.KeyedAction
import app.ui.mvvm.BindingAdapter

class SceneTaskAdapter : BindingAdapter<KeyedAction>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false lets RecyclerView attach the row itself.
        val itemView = inflater.inflate(Layouts.scenes_item_task, parent, false)
        return SceneTaskViewHolder(itemView)
    }

    inner class SceneTaskViewHolder(itemView: View) : BindingViewHolder(itemView) {

        override fun bindItem(item: KeyedAction) {
            (binding as SceneTaskItemBinding).title.text = item.key
            // Version 2 shows only extra, 3 shows only icon, and any other value hides both. Every
            // branch sets both views, so recycled holders don't keep an old indicator.
            when (item.version) {
                2 -> {
                    binding.icon.visibility = View.GONE
                    binding.extra.visibility = View.VISIBLE
                }
                3 -> {
                    binding.icon.visibility = View.VISIBLE
                    binding.extra.visibility = View.GONE
                }
                else -> {
                    binding.icon.visibility = View.GONE
                    binding.extra.visibility = View.GONE
                }
            }
        }
    }
}

/*
 * Shows CleanScene entries as guide cards in a RecyclerView, inflating one row layout and filling
 * its icon, title, description and button text from each scene. The whole row and its button both
 * send debounced taps to the shared itemClickListener, along with the row position and that row's
 * scene.
 */
package app.landing.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.Layouts
import app.route.ext.setOnClickDebounced
import app.scene.cache.CleanScene
import app.ui.binding.GuideItemBinding
import app.ui.mvvm.BindingAdapter

class GuideAdapter : BindingAdapter<CleanScene>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves attaching the inflated row to the RecyclerView.
        val view = inflater.inflate(Layouts.scenes_item_landing_guide, parent, false)
        return GuideViewHolder(view)
    }

    inner class GuideViewHolder(view: View) : BindingViewHolder(view) {

        init {
            view.setOnClickDebounced {
                val listener = itemClickListener
                if (listener != null) {
                    // The position is read when the tap happens, so the scene looked up belongs to
                    // the row as it is currently laid out.
                    val position = layoutPosition
                    listener.onItemClick(it, position, adapter.items[position] as CleanScene)
                }
            }
            (binding as GuideItemBinding).btn.setOnClickDebounced {
                val listener = itemClickListener
                if (listener != null) {
                    val position = layoutPosition
                    listener.onItemClick(it, position, adapter.items[position] as CleanScene)
                }
            }
        }

        override fun bindItem(item: CleanScene) {
            val scene = item
            (binding as GuideItemBinding).let {
                it.icon.setImageResource(scene.iconRes())
                it.btn.text = scene.info().subtitle
                it.title.text = scene.info().title
                it.desc.text = scene.info().description
            }
        }

    }


}

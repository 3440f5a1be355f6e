/*
 * Binds Task rows for a cleanup menu list. Each row's background comes from the task's priority.
 * When the task's item has a nonzero id, the title gets that id formatted as a size, and the row
 * becomes clickable. Clicks are debounced and passed to the adapter's item listener together with
 * the row position and its Task.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.viewholder.CleanupDrawables
import app.cleanup.viewholder.LayoutRes
import app.cleanup.viewholder.binding.CleanupItemBinding
import app.model3.Task
import app.route.ext.ViewClickUtils
import app.ui.mvvm.BindingAdapter
import app.util.SizeFormatter
import guard.strings.runtime.codec.StringDecoder

class CleanupMenuAdapter : BindingAdapter<Task>() {

    override fun createViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val itemView: View =
            inflater.inflate(
                LayoutRes.cleanup_item_menu, parent, false
            )
        return CleanupItemHolder(itemView)
    }

    inner class CleanupItemHolder(itemView: View) :
        BindingViewHolder(itemView) {

        init {
            // Forward row clicks to the adapter's item listener
            ViewClickUtils.setOnClickDebounced(itemView) {
                // If no listener is set, the click does nothing.
                itemClickListener?.run {
                    // The position is read when the click happens, so it matches the row's current
                    // place in the list.
                    val position: Int = layoutPosition
                    val data: Task = adapter.items[position] as Task
                    onItemClick(it, position, data)
                }
            }
        }

        override fun bindItem(item: Task) {
            val cleanup: CleanupItemBinding = binding as CleanupItemBinding
            // The priority value is used directly as a drawable resource id.
            cleanup.backgroundView.setBackgroundResource(
                item.priority
            )

            val resultItem = item.item
            // A missing item or an id of 0 shows the plain title, removes the action background
            // and turns off clicks.
            if (resultItem == null || resultItem.id == 0L) {
                cleanup.sizeText.text = item.title
                cleanup.actionText.text = StringDecoder.decode(byteArrayOf(), 95)
                cleanup.actionText.background = null
                itemView.isClickable = false
            } else {
                cleanup.sizeText.text = "${item.title}" +
                        "${StringDecoder.decode(byteArrayOf(), 92)}" +
                        "${SizeFormatter.formatValue(resultItem.id)}" +
                        "${SizeFormatter.formatUnit(resultItem.id)}"

                // Both branches set clickability and the action background, because recycled
                // holders keep their state from the previous item.
                itemView.isClickable = true
                cleanup.actionText.text = StringDecoder.decode(byteArrayOf(), 248)

                cleanup.actionText.setBackgroundResource(
                    CleanupDrawables.cleanup_shape_btn_sel
                )
            }

            cleanup.labelText.text = item.label
        }
    }
}

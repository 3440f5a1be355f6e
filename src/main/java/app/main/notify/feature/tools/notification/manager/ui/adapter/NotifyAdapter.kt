/*
 * Shows notifications in a RecyclerView and tracks which ones are selected in a set kept apart
 * from the list. Tapping a row toggles its selection, redraws that row and passes the row's index
 * to value. selectAll adds to that set and getSelectedItems reads from it.
 */
package app.main.notify.feature.tools.notification.manager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.CleanupIcons
import app.databinding3.Layouts
import app.main.core.databinding.NotifyAdapterItemContentBinding
import app.main.notify.feature.tools.notification.manager.ui.model.Notification

/** The notification cleaner's list: one row per notification, each selectable; [value] hears a row's selection change. */
class NotifyAdapter : RecyclerView.Adapter<NotifyAdapter.Holder>() {

    val items = mutableListOf<Notification>()
    /**
     * The set holds data class values, so two notifications equal in every field count as one
     * selection. setList does not clear the set, so an equal notification that comes back is still
     * selected.
     */
    private val selected = mutableSetOf<Notification>()
    var value: ((Int) -> Unit)? = null

    class Holder(val binding: NotifyAdapterItemContentBinding) : RecyclerView.ViewHolder(binding.root) {
        var item: Notification? = null
    }

    fun setList(list: List<Notification>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** The listed notifications, under the name the page's row actions read them by. */
    val notificationsLazy: MutableList<Notification> get() = items

    /**
     * Elements that are not Notification are dropped before the list is replaced.
     */
    fun setItems(list: List<*>) = setList(list.filterIsInstance<Notification>())

    fun selectAll() {
        selected.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Keeps list order and leaves out selected entries that are no longer listed.
     */
    fun getSelectedItems(): List<Notification> = items.filter { it in selected }

    fun selectedItems(): List<Notification> = getSelectedItems()

    /** The list the batch-delete button edits: this adapter. */
    fun batchAdapter(): NotifyAdapter = this

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(NotifyAdapterItemContentBinding(LayoutInflater.from(parent.context).inflate(Layouts.notify_adapter_item_content, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.item = item
        with(holder.binding) {
            title.text = item.title
            subtitle.text = item.text
            // getApplicationIcon throws when the source package is not installed. runCatching
            // turns that into null, which clears the icon.
            icon.setImageDrawable(runCatching { root.context.packageManager.getApplicationIcon(item.source) }.getOrNull())
            selectIcon.setImageResource(if (item in selected) CleanupIcons.ic_notify_select else CleanupIcons.ic_notify_normal)
            container.setOnClickListener {
                // remove returns false when the item was not selected, so this one line toggles.
                // For example, an unselected row at index 3 is added, then row 3 is redrawn and
                // value receives 3.
                if (!selected.remove(item)) selected.add(item)
                val index = items.indexOf(item)
                notifyItemChanged(index)
                value?.invoke(index)
            }
        }
    }
}

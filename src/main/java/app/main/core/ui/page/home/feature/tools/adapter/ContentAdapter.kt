/*
 * Lists ConfigEntry rows with a select marker and keeps the chosen entries in a Checks helper
 * built with this adapter as its host. Tapping a row toggles its entry, calls onToggle with the
 * row's position, then redraws that row. refresh selects the whole list and redraws all rows.
 * Checks reaches the list through the host methods below.
 */
package app.main.core.ui.page.home.feature.tools.adapter

import app.base.ui.list.adapter.BaseBindingAdapter
import app.databinding3.CleanupIcons
import app.databinding3.Layouts
import app.main.core.databinding.NotifyAdapterItemContentBinding
import app.main.core.ui.page.home.feature.tools.common.Checks
import app.main.core.ui.page.home.feature.tools.common.store.ItemAdapter
import app.gallery.model2.ConfigEntry
import app.support.kit.core.async.util.CoroutineUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ContentAdapter : BaseBindingAdapter<ConfigEntry, BaseDataBindingHolder<NotifyAdapterItemContentBinding>>(Layouts.notify_adapter_item_content,),
    Checks.Host<ConfigEntry> {

    /**
     * Built on the first call to checks(), with this adapter passed in as the host.
     */
    val checksLazy = CoroutineUtils.lazy { Checks(this) }

    fun checks(): Checks<ConfigEntry> = checksLazy.value

    var onToggle: (Int) -> Unit = {}

    override fun notifyDataChanged() {
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<NotifyAdapterItemContentBinding>, item: ConfigEntry) {
        with(holder.dataBinding) {
            this ?: return
            val checks = checks()
            title.text = item.key
            // Icons are looked up by label in the shared drawable cache, and a label with no entry
            // gives a null drawable.
            icon.setImageDrawable(ItemAdapter.drawableCache[item.label])
            subtitle.text = item.value
            if (checks.selected.contains(item)) {
                selectIcon.setImageResource(CleanupIcons.ic_notify_select)
            } else {
                selectIcon.setImageResource(CleanupIcons.ic_notify_normal)
            }
            container.setOnClickListener {
                if (checks.selected.contains(item)) {
                    checks.selected.remove(item)
                } else if (checks.selected.size < checks.adapter.maxCount()) {
                    checks.selected.add(item)
                }
                // The position is read from the current list when the row is tapped, not fixed
                // when the row was drawn.
                val index = checks.adapter.items().indexOf(item)
                onToggle(index)
                checks.adapter.notifyItem(index)
            }

        }
    }

    override fun maxCount(): Int {
        return Int.MAX_VALUE
    }

    override fun items(): List<ConfigEntry> {
        return data
    }

    override fun notifyItem(index: Int) {
        notifyItemChanged(index)
    }

    fun selectedItems(): List<ConfigEntry> {
        return checks().selected
    }

    // Selects every item, dropping earlier selections of them first so none is listed twice.
    fun refresh() {
        val checks = checks()
        val list = checks.adapter.items()
        checks.selected.removeAll(list.toHashSet())
        checks.selected.addAll(list)
        checks.adapter.notifyDataChanged()
    }

}

/*
 * Mirrors the observed selection into the fragment. It copies the list into selectedItems, counts
 * the fragment's items that are selected and match the current category, writes that count into
 * the label, and switches the select-all checkbox when the count reaches or leaves the item total.
 * The adapter is then redrawn so the rows show the new selection.
 */
package app.cleanup.ui

import com.gyandroidek.bcctsccl.R
import app.context.AppContext
import app.cleanup.ui.data.model.FileItem
import app.strings.format.core.TextBuilders
import androidx.lifecycle.Observer
import support.text.codec.internal.TextDecoder

class SelectionCountObserver(private val panel: CleanupListFragment) : Observer<List<FileItem>> {
    override fun onChanged(value: List<FileItem>) {
        panel.selectedItems.apply {
            clear()
            addAll(value)
        }

        // Selected items outside the category are not counted: with 10 items and 4 selected, of
        // which 3 match, the label shows 3.
        val selectedCount = panel.items.count { item -> value.contains(item) && item.displayName == panel.requireCategoryKey() && item.displayName == panel.requireCategoryKey() }

        panel.requireBinding().tvSelectedCount.apply {
            text = TextBuilders.builderFor(byteArrayOf(), 149, this)
                .append(TextDecoder.decode(byteArrayOf(), 243))
                .append(selectedCount).append('\u5f20').toString()
        }

        // allSelected makes each branch fire only on a transition, so the drawable is not set
        // again on every change. An empty list never counts as all selected.
        if (selectedCount == panel.items.size && !panel.allSelected && panel.items.isNotEmpty()) {
            panel.requireBinding().ivCheckbox.background = AppContext.resources().getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            panel.allSelected = true
        } else if (selectedCount != panel.items.size && panel.allSelected) {
            panel.requireBinding().ivCheckbox.background = AppContext.resources().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
            panel.allSelected = false
        }

        panel.adapter.notifyDataSetChanged()
    }

}

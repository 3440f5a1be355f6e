/*
 * Removes one media item on the main thread, resubmits the shrunken list to both list adapters,
 * broadcasts an event and rewrites the selected-size label; RemoveItemsCoroutine exposes the same
 * removal as a parameterless suspend function.
 */
package app.cleanup.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.data.model.MediaItem
import app.common.crypt.string.codec.StringDecoder
import app.common.text.span.joinWith
import app.binding2.EventBroadcaster
import app.util.SizeFormatter
import app.ui.text.PreviewAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

// 在主线程移除条目并刷新列表和已选大小
suspend fun removeItem(adapter: PreviewAdapter, item: MediaItem) = withContext(Dispatchers.Main) {
    adapter.items.remove(item)
    adapter.updateCheckedState()
    PreviewAdapter.selectionAdapter(adapter).submitList(adapter.items)
    PreviewAdapter.listAdapter(adapter).submitList(adapter.items)
    PreviewAdapter.listAdapter(adapter).notifyDataSetChanged()
    PreviewAdapter.selectionAdapter(adapter).notifyDataSetChanged()
    EventBroadcaster.send(StringDecoder.decode(byteArrayOf(), 80))
    // Dropping the item from the selection before the sum below keeps its size out of the label.
    adapter.selectedItems.remove(item)
    // A null selection is handled like an empty one and gets the fixed label text.
    if (adapter.selectedItems.isNullOrEmpty()) {
        adapter.binding.countView.text = oOOOOoOO.oooOOo0o(byteArrayOf(), 181)
    } else {
        // For example, two remaining selected items of sizes 1000 and 500 give a total of 1500,
        // which is then formatted in long and short forms.
        val total = adapter.selectedItems.sumOf { it.size }
        val formattedSize = SizeFormatter.formatSize(total)
        val shortSizeText = SizeFormatter.formatSizeShort(total)
        val spannableText = SpannableStringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 212))
            val spannable = formattedSize.joinWith(shortSizeText)
            val color = Color.parseColor(oOOOOoOO.oooOOo0o(byteArrayOf(), 91))
            val coloredText = SpannableStringBuilder()
            coloredText.append(spannable)
            // Only the joined size text is coloured; the prefix appended before it keeps the
            // default colour.
            coloredText.setSpan(ForegroundColorSpan(color), 0, coloredText.length, 34)
            append(coloredText)
        }
        adapter.binding.countView.text = spannableText
    }

    adapter.refresh()
}

/** The removal as a task of its own, as StateChangeHandler hands it to BackgroundTasks. */
class RemoveItemsCoroutine(
    private val adapter: PreviewAdapter,
    private val item: MediaItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend () -> Unit {
    /**
     * Delegating to removeItem means the switch to the main thread happens whatever dispatcher
     * invokes this.
     */
    override suspend fun invoke() {
        removeItem(adapter, item)
    }
}

package app.selection

import app.callback.MediaInfo
import app.strings.decode.core.impl.StringDecoder
import shared.state.StateHolder

/**
 * SelectionStore - holds the current selection of media and publishes the list after every change.
 */
class SelectionStore {

    // backing list of the selected items
    val selection = ArrayList<MediaInfo>()

    // observable that receives the backing list after every change
    val liveSelected: StateHolder<List<MediaInfo>> = StateHolder()

    companion object {
        private val holder = lazy(LazyThreadSafetyMode.NONE) { SelectionStore() }

        init {
            // decoded once when the class is loaded; the result is not used
            StringDecoder.decode(byteArrayOf(), 139)
        }

        fun getInstance(): SelectionStore = holder.value
    }

    /**
     * Add the given items that are not selected yet; with [clearPrevious] they are removed first,
     * so they end up at the end of the selection.
     */
    fun replaceSelection(newItems: List<MediaInfo>, clearPrevious: Boolean) {
        if (clearPrevious) selection.removeAll(newItems)
        newItems.forEach { if (!selection.contains(it)) selection.add(it) }
        liveSelected.update(selection)
    }

    /**
     * Toggle a single media item in the selection.
     */
    fun toggle(item: MediaInfo) {
        if (selection.contains(item)) selection.remove(item) else selection.add(item)
        liveSelected.update(selection)
    }

    /**
     * Clear entire selection.
     */
    fun clearSelection() {
        selection.clear()
        liveSelected.update(selection)
    }

    /**
     * Remove a media item from selection.
     */
    fun deselect(item: MediaInfo) {
        selection.remove(item)
        liveSelected.update(selection)
    }

}

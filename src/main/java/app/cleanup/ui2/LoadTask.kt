/*
 * Copies the current selection, starts a new Uploader on it as the fragment's controller, and
 * handles the uploader's callback on the main thread. Each selected item whose artist matches the
 * reported item is removed from the selected tab, deselected and announced, and then the
 * fragment's dialog is dismissed. Exceptions while starting are swallowed.
 */
package app.cleanup.ui2

import app.cache.util.ScopeHelper
import app.callback.MenuItem as ArtistInfo
import app.callback.MediaInfo
import app.callback.ValueCallback2
import app.cleanup.tabs.action.Uploader
import app.data.model.MediaItem
import app.model2.TypedEntry
import app.selection.SelectionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class LoadTask(private val fragment: CleanupImageFragment) : Runnable {
    override fun run() {
        try {
            val selected = ArrayList<MediaInfo>()
            // The callback iterates this same copy while deselecting items from the store.
            selected.addAll(SelectionStore.getInstance().selection)

            fragment!!.controller = Uploader()
            fragment!!.controller?.enqueueAll(fragment!!.requireActivity(), selected, LoadMediaCallback(this, selected))
        } catch (ignored: Exception) {
        }
    }

    private class LoadMediaCallback(private val task: LoadTask, private val list: List<MediaInfo>) : ValueCallback2<MediaItem?> {
        override fun accept(mediaItem: MediaItem?) {
            val iterator = list.iterator()
            ScopeHelper.launch {
                withContext(Dispatchers.Main) {
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        // A null result skips every item, so nothing is removed.
                        if (mediaItem == null || item.extra!!.artist != mediaItem.artist) continue
                        val data: ArtistInfo? = task.fragment.viewModel.selectedTab
                        if (data != null) {
                            // The tab's id is lowered by each removed item's size: 5000 minus a
                            // 1200-byte item leaves 3800.
                            data.id = data.id - item.sizeBytes
                        }
                        (data!!.options as MutableList<MediaInfo>).remove(item)
                        task.fragment.viewModel.tabsData.value = data
                        SelectionStore.getInstance().deselect(item)
                        EventBus.getDefault().post(TypedEntry(2, task.fragment.viewModel.selectedTab!!))
                    }
                    // Runs after the loop even when no item matched.
                    task.fragment.dismissDialog()
                }
            }
        }
    }
}

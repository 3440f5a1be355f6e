/*
 * run copies the current SelectionStore selection into a new list, stores a fresh Uploader in
 * fragment.binding3 and enqueues the list with an ItemsCallback. When the uploader hands back an
 * item, the callback launches an ItemsLoader through CoroutineLauncher with an iterator over that
 * same list. Any Exception inside run is caught there.
 */
package app.cleanup.ui2

import app.selection.SelectionStore
import app.cleanup.tabs.action.Uploader
import app.callback.MediaInfo
import app.callback.ValueCallback2
import app.main.common.util.CoroutineLauncher
import app.data.model.MediaItem
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class LoadItemsTask(val fragment: VideoCleanFragment): Runnable {

    inner class ItemsCallback(private val list: List<MediaInfo>) : ValueCallback2<MediaItem?> {
        val fragment: VideoCleanFragment get() = this@LoadItemsTask.fragment

        override fun accept(item: MediaItem?) {
            // The iterator is boxed in a mutable holder so ItemsLoader can read and reassign the
            // shared reference.
            val iterator = Ref.ObjectRef<Iterator<*>?>()
            iterator.element = list.iterator()
            val loader = ItemsLoader(this, iterator, item, null)
            CoroutineLauncher.launch(loader)
        }
    }

    override fun run() {
        try {
            val list = ArrayList<MediaInfo>()

            list.addAll(SelectionStore.getInstance().selection)
            fragment.binding3 = Uploader()
            val uploader = fragment.binding3
            if (uploader == null) {
                return
            }
            val r1 = ItemsCallback(list)
            uploader.enqueueAll(fragment.requireActivity(), list, r1)

        } catch (e: Exception) {
        }
    }
}

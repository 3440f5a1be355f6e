package app.cleanup.ui2

import app.callback.MediaInfo
import app.data.model.MediaItem
import app.model2.TypedEntry
import app.selection.SelectionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref

/**
 * The main-thread work after the uploader has handled [mediaItem] (null: it failed): the video page's matching
 * entries leave its menu entry (size and list) and the selection, the lists are told, then the progress closes.
 */
fun ItemsLoader(
    callback: LoadItemsTask.ItemsCallback,
    iterator: Ref.ObjectRef<Iterator<*>?>,
    mediaItem: MediaItem?,
    unused: Any?
): suspend () -> Unit = {
    withContext(Dispatchers.Main) {
        val fragment = callback.fragment
        val items = iterator.element
        while (items != null && items.hasNext()) {
            val item = items.next() as MediaInfo
            if (mediaItem == null || item.extra?.artist != mediaItem.artist) continue
            val group = fragment.viewModel.selectedTab ?: continue
            group.id = group.id - item.sizeBytes
            group.options?.remove(item)
            fragment.viewModel.tabsData.value = group
            SelectionStore.getInstance().deselect(item)
            EventBus.getDefault().post(TypedEntry(2, group))
        }
        fragment.dismissDialog()
    }
}

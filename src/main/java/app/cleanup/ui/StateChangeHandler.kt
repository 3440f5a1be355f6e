/*
 * Reacts to the export result for one media item. Success removes the item from the host in the
 * background if it is still selected, and failure stores a retry action on the host.
 */
package app.cleanup.ui

import app.cleanup.cache.util.BackgroundTasks
import app.data.model.ExportState
import app.data.model.MediaItem
import app.ui.text.PreviewAdapter

class StateChangeHandler(val host: PreviewAdapter,val state:MediaItem) : (ExportState) -> Unit {
    override fun invoke(exportState: ExportState) {
        when (exportState) {
            ExportState.SUCCESS -> {
                if (host.selectedItems.contains(state)) {
                    BackgroundTasks.launch(RemoveItemsCoroutine(host,state,null))
                }
            }

            // The retry reuses this handler's host and item. Other states are ignored.
            ExportState.FAILED -> {
                host.retryAction = StateChangeAction(this)
            }

            else -> {
            }
        }
    }
}

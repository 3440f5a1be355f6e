/*
 * Carries a media item as a job typed Any, a context and an optional export-state callback.
 */
package app.gallery.recycle.job

import android.content.Context
import app.data.model.ExportState
import app.data.model.MediaItem

class DeleteJobScope(
    job: MediaItem,
    val context: Context,
    var block: ((state: ExportState) -> Unit)?,
) {
    var job: Any = job
}

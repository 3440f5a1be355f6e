package app.cleanup.ui.task.step

import app.page.model.RecycledItem

/** Holds the recycle-bin entry a job works on, as [app.gallery.recycle.job.JobHolder] does. */
class ItemFileEntry(item: RecycledItem) {
    var file: Any = item
}

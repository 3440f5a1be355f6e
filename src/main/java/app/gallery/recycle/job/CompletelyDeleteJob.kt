/*
 * Permanently removes a recycled item: its file is deleted on an IO coroutine and, only on
 * success, its record is removed through a video repository built on the gallery DAO.
 */
package app.gallery.recycle.job

import app.page.model.RecycledItem
import app.task.Task
import app.gallery.repository.VideoRepository
import app.util.SizeFormatter
import app.db.gallery.GalleryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompletelyDeleteJob(private val holder: Task.TaskHolder): Task {
    override fun execute(): Boolean {
        val data = holder.value
        if(data is RecycledItem){
            GlobalScope.launch(Dispatchers.IO) {
                // The database entry is only removed once the file itself is gone
                if (SizeFormatter.FileResolver.delete(data.path)) {
                    GalleryDatabase.galleryDatabase.galleryDao().run {
                        VideoRepository(this).delete(data)
                    }
                }
            }
        }
        // Returns true at once, before the background delete finishes, and also when the value is
        // not a RecycledItem.
        return true
    }


}

/*
 * Task that restores one recycled item. If the holder's value is a RecycledItem, one of two
 * media-store helpers is picked by the item's traits and writes the file back, and then the item's
 * row is removed through VideoRepository. Any other value is skipped.
 */
package app.gallery.recycle.job

import app.context.AppContext
import app.page.model.RecycledItem
import app.task.Task
import app.media.gallery.MediaStoreHelper
import app.media.gallery.MediaStoreImages
import app.gallery.repository.VideoRepository
import o0O0000O.o0Oo0OoO.o000oOoO
import app.db.gallery.GalleryDatabase

class CleanItemTask(var holder: Task.TaskHolder) : Task {

    companion object {
        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 57)
        }
    }

    override fun execute(): Boolean {
        val data = holder.value

        if (data is RecycledItem) {
            val item = data

            // Items with hasSpecialSuffix go through MediaStoreImages; path must be non-null here,
            // or !! throws.
            if (item.hasSpecialSuffix) {
                MediaStoreImages()
                    .addImageToGallery(AppContext.getAppContext(), item.path!!)
                GalleryDatabase.galleryDatabase.galleryDao()
                    .let {
                        VideoRepository(it).delete(item)
                    }
            } else if (item.name?.let {
                    o000oOoO.ooOoO0oo(
                        it,
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 149),
                        false,
                        2
                    )
                } == true) {
                MediaStoreHelper().saveToMediaStore(AppContext.getAppContext(), item.path!!)
                GalleryDatabase.galleryDatabase.galleryDao()
                    .let {
                        VideoRepository(it).delete(item)
                    }
            }
        }

        // Returns true in every case, even when nothing was done.
        return true
    }
}

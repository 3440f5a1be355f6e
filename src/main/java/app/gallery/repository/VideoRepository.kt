package app.gallery.repository

import androidx.lifecycle.LiveData
import app.page.dao.RecycledDao
import app.page.model.RecycledItem

/** The recycle bin's entries, kept by [galleryDao]: watched as a list, added and removed one at a time. */
class VideoRepository(val galleryDao: RecycledDao) {

    val items: LiveData<List<RecycledItem>> = galleryDao.observeRecycledItems()

    fun insert(item: RecycledItem): Long = galleryDao.insert(item)

    fun delete(item: RecycledItem) = galleryDao.deleteByIndex(item.id)
}

package app.gallery.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.page.dao.RecycledDao
import app.page.model.RecycledItem

/** The recycle bin's entries in the gallery database, as the recycle jobs and pages read and change them. */
class VideoRepository(val galleryDao: RecycledDao) {

    val items: LiveData<List<RecycledItem>> = galleryDao.observeRecycledItems()

    /** The entries of the recycle bin's first kind (the split the recycle bin page makes). */
    val filteredItems: LiveData<List<RecycledItem>> = items.map { list -> list.filter { it.hasSpecialSuffix } }

    fun insert(item: RecycledItem): Long = galleryDao.insert(item)

    fun delete(item: RecycledItem) = galleryDao.deleteByIndex(item.id)
}

package app.db.gallery

import app.gallery.recycle.job.RecycleBin
import app.page.model.RecycledItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryDatabaseTest {

    // The DAO's own queries, on the table that the test lays (the app's table SQL is hidden).
    @Test
    fun recycleBinDaoInsertsListsAndDeletes() {
        val dao = RecycleBin.dao()
        val id = dao.insert(RecycledItem(0, "/sdcard/DCIM/a.jpg", 1L, "a.jpg", 7L))
        dao.insert(RecycledItem(0, "/sdcard/DCIM/b.mp4", 2L, "b.mp4", null))

        assertEquals(listOf("a.jpg", "b.mp4"), dao.getRecycledItems().map { it.name })
        assertEquals(null, dao.getRecycledItems()[1].extraValue)
        dao.deleteByIndex(id)
        assertEquals(listOf("/sdcard/DCIM/b.mp4"), dao.getRecycledItems().map { it.path })
    }
}

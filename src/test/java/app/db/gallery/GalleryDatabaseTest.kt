package app.db.gallery

import android.database.sqlite.SQLiteDatabase
import app.page.model.RecycledItem
import app.util.strings.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.text.codec.strings.TextDecoder

@RunWith(RobolectricTestRunner::class)
class GalleryDatabaseTest {

    /** The schema SQL of GalleryDatabase_Impl is hidden: the test lays the table its DAO reads, under Room's identity. */
    private fun layRecycleBinTable() {
        val file = RuntimeEnvironment.getApplication().getDatabasePath(TextDecoder.decode(byteArrayOf(), 112))
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE tb_wei_bo_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, path TEXT, types INTEGER, name TEXT, extraValue INTEGER)")
            db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
            db.execSQL("INSERT INTO room_master_table VALUES (42, ?)", arrayOf(StringDecoder.decode(byteArrayOf(), 213)))
            db.version = 1
        }
    }

    @Test
    fun recycleBinDaoInsertsListsAndDeletes() {
        layRecycleBinTable()
        val dao = GalleryDatabase.galleryDatabase.galleryDao()
        // the database is a singleton: clear what earlier tests left in it
        dao.getRecycledItems().forEach { dao.deleteByIndex(it.id) }

        val id = dao.insert(RecycledItem(0, "/sdcard/DCIM/a.jpg", 1L, "a.jpg", 7L))
        dao.insert(RecycledItem(0, "/sdcard/DCIM/b.mp4", 2L, "b.mp4", null))

        assertEquals(listOf("a.jpg", "b.mp4"), dao.getRecycledItems().map { it.name })
        assertEquals(null, dao.getRecycledItems()[1].extraValue)
        dao.deleteByIndex(id)
        assertEquals(listOf("/sdcard/DCIM/b.mp4"), dao.getRecycledItems().map { it.path })
    }
}

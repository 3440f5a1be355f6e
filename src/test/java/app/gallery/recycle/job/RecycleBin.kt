/*
 * Gives tests a RecycledDao over an empty table. dao writes the table and Room's master row
 * straight into the database file, opens the DAO through GalleryDatabase, and deletes every row
 * left from earlier tests. waitFor polls a condition while pumping the main looper.
 */
package app.gallery.recycle.job

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import app.db.gallery.GalleryDatabase
import app.page.dao.RecycledDao
import app.util.strings.StringDecoder
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.text.codec.strings.TextDecoder

/** The recycle bin's database for the tests that need its table: its schema SQL is hidden, so the table is laid under Room's identity. */
object RecycleBin {

    fun dao(): RecycledDao {
        val file = RuntimeEnvironment.getApplication().getDatabasePath(TextDecoder.decode(byteArrayOf(), 112))
        file.parentFile!!.mkdirs()
        // Room validates the identity hash in room_master_table when it opens a file, and a
        // matching version 1 avoids a migration, so this row and version let GalleryDatabase open
        // the table laid here.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS tb_wei_bo_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, path TEXT, types INTEGER, name TEXT, extraValue INTEGER)")
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
            db.execSQL("INSERT OR REPLACE INTO room_master_table VALUES (42, ?)", arrayOf(StringDecoder.decode(byteArrayOf(), 213)))
            db.version = 1
        }
        // Rows from earlier tests in the same process are removed, so every caller starts with an
        // empty list.
        return GalleryDatabase.galleryDatabase.galleryDao().also { dao ->
            dao.getRecycledItems().forEach { dao.deleteByIndex(it.id) }
        }
    }

    /**
     * Tries up to 500 rounds of a looper idle plus a 10 ms sleep, roughly 5 s, then throws
     * AssertionError.
     */
    fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}

package app.gallery.recycle.job

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import app.db.gallery.GalleryDatabase
import app.page.dao.RecycledDao
import app.util.strings.StringDecoder
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** The recycle bin's database for the DAO's tests: its schema SQL is hidden, so the table is laid under Room's identity. */
object RecycleBin {

    /** The file that the app's database opens: it is built once per process, with the app of the test that came first. */
    fun file(): File = GalleryDatabase.galleryDatabase.openHelper.let {
        ReflectionHelpers.getField<Context>(it, "mContext").getDatabasePath(it.databaseName)
    }

    fun dao(): RecycledDao {
        val file = file()
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS tb_wei_bo_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, path TEXT, types INTEGER, name TEXT, extraValue INTEGER)")
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
            db.execSQL("INSERT OR REPLACE INTO room_master_table VALUES (42, ?)", arrayOf(StringDecoder.decode(byteArrayOf(), 213)))
            db.version = 1
        }
        return GalleryDatabase.galleryDatabase.galleryDao().also { dao ->
            dao.getRecycledItems().forEach { dao.deleteByIndex(it.id) }
        }
    }

    fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}

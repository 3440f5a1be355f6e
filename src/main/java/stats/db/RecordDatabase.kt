/*
 * Creates the record table in record.db when the database file is first made, and counts its rows
 * on demand. Each count is a Single that runs its query only when subscribed, on whichever
 * scheduler the subscriber chooses.
 */
package stats.db

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.context.appContext
import io.reactivex.rxjava3.core.Single

/** The app's record counts: one row per recorded event, by name and type, that the console's config page counts. */
object RecordDatabase : SQLiteOpenHelper(appContext, "record.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // time has no default, so every insert must give it; a row inserted without type gets 0.
        db.execSQL("CREATE TABLE record (name TEXT NOT NULL, type INTEGER NOT NULL DEFAULT 0, time INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun recordDao() = RecordDao

    object RecordDao {
        fun count(name: String): Single<Int> = Single.fromCallable {
            // queryNumEntries returns a long, and toInt keeps only its low 32 bits.
            DatabaseUtils.queryNumEntries(readableDatabase, "record", "name = ?", arrayOf(name)).toInt()
        }

        fun count(name: String, type: Int): Single<Int> = Single.fromCallable {
            // type is bound as text, but the column's integer affinity turns "3" into 3 before
            // comparing, so rows with type 3 match.
            DatabaseUtils.queryNumEntries(readableDatabase, "record", "name = ? AND type = ?", arrayOf(name, type.toString())).toInt()
        }
    }
}

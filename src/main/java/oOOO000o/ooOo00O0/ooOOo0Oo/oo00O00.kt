/*
 * Hands each query, with its copy flag and optional cancellation signal, straight to DatabaseUtil
 * and returns its cursor.
 */
package oOOO000o.ooOo00O0.ooOOo0Oo

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import persistence.database.util.DatabaseUtil

/** Room's DBUtil under its obfuscated name. */
object oo00O00 {
    /**
     * JvmStatic lets Java DAOs call it without the INSTANCE field.
     */
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
        DatabaseUtil.query(db, query, maybeCopy, signal)
}

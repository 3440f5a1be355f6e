/*
 * Forwards to Room's DBUtil.query and returns its cursor, which the caller must close.
 */
package persistence.database.util

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteQuery

/** Room's DBUtil.query under the name the DAOs use. */
object DatabaseUtil {
    /**
     * Lets Java DAOs call this as a static method.
     */
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
        DBUtil.query(db, query, maybeCopy, signal)
}

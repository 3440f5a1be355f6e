package lib.persistence.schema;

import androidx.room.util.DBUtil;

import lib.sql.SqlDatabase;

/** Room's DBUtil steps under the renamed runtime's name. */
public final class SchemaUtils {
    private SchemaUtils() {
    }

    public static void dropSyncTriggers(SqlDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}

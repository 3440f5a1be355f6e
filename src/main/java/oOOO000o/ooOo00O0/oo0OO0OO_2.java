/*
 * Builds Room queries from RoomSQLiteQuery's shared pool and binds their arguments through the
 * inherited bind methods, by 1-based index as in SQLite.
 */
package oOOO000o.ooOo00O0;

import androidx.room.RoomSQLiteQuery;

import persistence.database.CleanupHeaderBinding;

/** Room's RoomSQLiteQuery under its obfuscated names: acquire (o000oOoO), bindString (oo00O0Oo), bindLong (o0oooOoO). */
public class oo0OO0OO_2 extends CleanupHeaderBinding {

    protected oo0OO0OO_2(RoomSQLiteQuery query) {
        super(query);
    }

    /**
     * argumentCount sets how many bind slots the acquired query has.
     */
    public static oo0OO0OO_2 o000oOoO(String sql, int argumentCount) {
        return new oo0OO0OO_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void oo00O0Oo(int index, String value) {
        bindString(index, value);
    }

    public void o0oooOoO(int index, long value) {
        bindLong(index, value);
    }
}

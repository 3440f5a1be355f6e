/*
 * Lets DAOs take a pooled Room query by SQL text and argument count, bind its arguments by index,
 * run it wherever a SupportSQLiteQuery is expected, and then release it. Every method forwards to
 * the single wrapped query. Arguments must be bound before the query runs. After release, the
 * wrapper must not be used, because the pooled instance can be handed to another caller.
 */
package persistence.database;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's RoomSQLiteQuery under the name the DAOs use; it hands each call on to the pooled Room query. */
public class CleanupHeaderBinding implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    protected CleanupHeaderBinding(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static CleanupHeaderBinding acquire(String sql, int argumentCount) {
        return new CleanupHeaderBinding(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /**
     * Indexes start at 1, as in SQLite binding, and must not exceed the argument count given to
     * acquire.
     */
    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}

/*
 * Stores and reads recycle-bin entries in one Room table, doing by hand what Room's generated code
 * does. An insertion adapter and a shared delete statement are built once in the constructor and
 * reused, and writes run inside a transaction. Every read goes through read, which maps cursor
 * rows to RecycledItem. The invalidation tracker reruns the two LiveData queries each time the
 * tracked table changes, so those queries are kept for reuse, while the one-shot read releases its
 * query.
 */
package app.page.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.page.model.RecycledItem;

/**
 * The recycle bin's DAO in the form Room generates, over the table GalleryDatabase_Impl validates
 * (tb_wei_bo_table: id, path, types, name, extraValue).
 */
public final class PageDaoImpl implements RecycledDao {
    private static final String TABLE = "tb_wei_bo_table";
    /** The table name that GalleryDatabase_Impl gives its invalidation tracker (a hidden string). */
    private static final String TRACKED = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 232);

    private final RoomDatabase db;
    private final EntityInsertionAdapter<RecycledItem> insertion;
    private final SharedSQLiteStatement deletion;

    public PageDaoImpl(RoomDatabase database) {
        db = database;
        insertion = new EntityInsertionAdapter<RecycledItem>(database) {
            @Override
            public String createQuery() {
                // nullif binds an id of 0 as NULL, so an item with id 0 is never stored under 0.
                // OR REPLACE makes the insert overwrite a row that conflicts with it instead of
                // failing.
                return "INSERT OR REPLACE INTO `" + TABLE + "` (`id`,`path`,`types`,`name`,`extraValue`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecycledItem item) {
                statement.bindLong(1, item.getId());
                bindNullable(statement, 2, item.getPath());
                bindNullable(statement, 3, item.getTypes());
                bindNullable(statement, 4, item.getName());
                bindNullable(statement, 5, item.getExtraValue());
            }
        };
        deletion = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `" + TABLE + "` WHERE id = ?";
            }
        };
    }

    /**
     * Binds by runtime type: null as SQL NULL, a Long as an integer, and anything else as its
     * string form. For example, a types value of 3L binds the integer 3, which read later gets
     * back with getLong.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Long) {
            statement.bindLong(index, (Long) value);
        } else {
            statement.bindString(index, value.toString());
        }
    }

    @Override
    public LiveData<List<RecycledItem>> modifyState(String type) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `" + TABLE + "` WHERE types = ?", 1);
        query.bindString(1, type);
        // The query stays unreleased because the tracker reruns this callable on each change of
        // the tracked table; false means the read does not run in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{TRACKED}, false, () -> read(query, false));
    }

    @Override
    public LiveData<List<RecycledItem>> observeRecycledItems() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `" + TABLE + "`", 0);
        return db.getInvalidationTracker().createLiveData(new String[]{TRACKED}, false, () -> read(query, false));
    }

    @Override
    public long insert(RecycledItem item) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Returns the new row id. If the insert throws, setTransactionSuccessful is skipped
            // and endTransaction rolls the write back.
            long id = insertion.insertAndReturnId(item);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<RecycledItem> getRecycledItems() {
        db.assertNotSuspendingTransaction();
        // A one-shot read, so the pooled query is released once the cursor is closed.
        return read(RoomSQLiteQuery.acquire("SELECT * FROM `" + TABLE + "`", 0), true);
    }

    @Override
    public void deleteByIndex(long id) {
        db.assertNotSuspendingTransaction();
        // The shared statement is reused across calls; releasing it in finally returns it even
        // when the delete throws.
        SupportSQLiteStatement statement = deletion.acquire();
        statement.bindLong(1, id);
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deletion.release(statement);
        }
    }

    private List<RecycledItem> read(RoomSQLiteQuery query, boolean release) {
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Column indices are looked up once by name, and the lookup throws if a column is
            // missing, so each row is then read by index.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int path = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int types = CursorUtil.getColumnIndexOrThrow(cursor, "types");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int extra = CursorUtil.getColumnIndexOrThrow(cursor, "extraValue");
            List<RecycledItem> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Nullable columns are checked with isNull first, because getLong would read NULL
                // as 0; only id is read without a check.
                items.add(new RecycledItem(cursor.getLong(id),
                        cursor.isNull(path) ? null : cursor.getString(path),
                        cursor.isNull(types) ? null : cursor.getLong(types),
                        cursor.isNull(name) ? null : cursor.getString(name),
                        cursor.isNull(extra) ? null : cursor.getLong(extra)));
            }
            return items;
        } finally {
            cursor.close();
            // Only one-shot callers release the query; the LiveData callers need it for their next
            // rerun.
            if (release) {
                query.release();
            }
        }
    }
}

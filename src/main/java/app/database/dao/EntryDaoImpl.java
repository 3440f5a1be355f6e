/*
 * Implements the EntryDao interface on Room for VersionStamp rows. The three write methods run on
 * Room's coroutine executor through CoroutinesRoom.execute, while the two read methods query
 * synchronously on the calling thread and return lists. All SQL text comes at run time from
 * StringDecoder.decode or oOOOOoOO.oooOOo0o, and column indexes come from oOOOOoOO.O00000O. Each
 * VersionStamp is built from its timestamp and revision columns and then gets its nullable integer
 * value through setText. The constructor creates the adapters and the shared cleanup statement
 * once, and every call on this instance reuses them.
 */
package app.database.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO;

public final class EntryDaoImpl implements EntryDao {
    /**
     * Room database that every query and transaction in this class runs against; each adapter
     * below is bound to it.
     */
    public final RoomDatabase database;

    /**
     * Binds the nullable value to parameter 1, the timestamp to 2 and the version to 3 for each
     * inserted entity.
     */
    public final EntityInsertionAdapter<VersionStamp> insertionAdapter;

    /**
     * Binds only parameter 1 from the entity, so its statement is driven by that single nullable
     * value.
     */
    public final EntityDeletionOrUpdateAdapter<VersionStamp> deletionAdapter;

    /**
     * Compiled by Room and shared, so callers must acquire it and release it after use, as cleanUp
     * does.
     */
    public final SharedSQLiteStatement cleanupStatement;

    public EntryDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<VersionStamp>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 146);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final VersionStamp entity) {
                // A null Integer cannot be unboxed into bindLong, so it is bound as SQL NULL; for
                // example a text of 7 binds 7, while a null text binds NULL.
                if (entity.getText() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getText());
                }
                statement.bindLong(2, entity.getTimestamp());
                statement.bindLong(3, entity.getVersion());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<VersionStamp>(database) {
            @Override
            public String createQuery() {
                return oOOOOoOO.oooOOo0o(new byte[]{}, 191);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final VersionStamp entity) {
                // Same null rule as the insertion adapter, applied to the one parameter this
                // statement uses.
                if (entity.getText() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getText());
                }
            }
        };
        this.cleanupStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The decoded value is not used.
                StringDecoder.decode(new byte[]{}, 229);
                return oOOOOoOO.oooOOo0o(new byte[]{}, 57);
            }
        };
    }

    @Override
    public Object insertAll(final VersionStamp[] entries,
                            final Continuation<? super Unit> continuation) {
        // The true flag marks the work as transactional, so Room runs it on its transaction
        // executor and resumes the continuation with the callable's result.
        return CoroutinesRoom.execute(database,
                true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        database.beginTransaction();
                        try {
                            // If this throws, setTransactionSuccessful is skipped and
                            // endTransaction rolls back, so either every entry is inserted or none
                            // is.
                            insertionAdapter.insert(entries);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, continuation);
    }

    @Override
    public Object delete(final VersionStamp[] entries,
                         final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database,
                true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        database.beginTransaction();
                        try {
                            final EntityDeletionOrUpdateAdapter<VersionStamp> adapter = deletionAdapter;
                            // Acquired here and released in the inner finally block, so the shared
                            // statement is handed back even when handling an entry throws.
                            final SupportSQLiteStatement statement = adapter.acquire();
                            try {
                                for (VersionStamp entry : entries) {
                                    // Binds each entry through the adapter's bind and executes
                                    // once per entry; an empty array changes nothing but still
                                    // commits an empty transaction.
                                    adapter.handle(entry);
                                }
                            } finally {
                                adapter.release(statement);
                            }
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, continuation);
    }

    @Override
    public Object cleanUp(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database,
                true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // Acquired before the transaction begins and released only after it ends,
                        // so the statement is not returned to Room while the transaction is still
                        // open.
                        final SupportSQLiteStatement statement = cleanupStatement.acquire();
                        database.beginTransaction();
                        try {
                            // Runs with no bound arguments, and the affected row count is
                            // discarded.
                            statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            cleanupStatement.release(statement);
                        }
                    }
                }, continuation);
    }

    @Override
    public List<VersionStamp> getEntriesAfter(final long timestamp) {
        // The decoded value is not used.
        oOOOOoOO.oooOOo0o(new byte[]{}, 74);
        final String _sql = StringDecoder.decode(new byte[]{}, 18);
        // Takes a pooled query sized for one argument; it must be released afterwards, which the
        // finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Room arguments are 1-based, so the timestamp fills the only placeholder.
        _statement.bindLong(_argIndex, timestamp);
        // Room throws here if the caller is inside a suspending transaction, because this read
        // blocks the calling thread.
        database.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // The returned ints are used as column indexes for every row read in the loop below.
            final int _cursorIndexOfPosition = oOOOOoOO.O00000O(_cursor,
                    StringDecoder.decode(new byte[]{}, 228));
            final int _cursorIndexOfTimestamp = oOOOOoOO.O00000O(_cursor,
                    StringDecoder.decode(new byte[]{}, 156));
            final int _cursorIndexOfRevision = oOOOOoOO.O00000O(_cursor,
                    StringDecoder.decode(new byte[]{}, 234));
            // Presized from the row count, so a query with no matches returns an empty list, never
            // null.
            final List<VersionStamp> _result = new ArrayList<VersionStamp>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final int _tmpRevision;
                _tmpRevision = _cursor.getInt(_cursorIndexOfRevision);
                final VersionStamp _item;
                _item = new VersionStamp(_tmpTimestamp, _tmpRevision);
                final Integer _tmpPosition;
                // Checked with isNull so that SQL NULL maps to null rather than a number; a NULL
                // column gives setText(null), while a stored 3 gives setText(3).
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                    _tmpPosition = null;
                } else {
                    _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                }
                _item.setText(_tmpPosition);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the statement frees both even when reading a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<VersionStamp> getAll() {
        // The decoded value is not used.
        oOOOOoOO.oooOOo0o(new byte[]{}, 198);
        final String _sql = oOOOOoOO.oooOOo0o(new byte[]{}, 236);
        // Acquired with zero arguments because this query has no placeholders, unlike
        // getEntriesAfter.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfPosition = oOOOOoOO.O00000O(_cursor,
                    StringDecoder.decode(new byte[]{}, 191));
            final int _cursorIndexOfTimestamp = oOOOOoOO.O00000O(_cursor,
                    oOOOOoOO.oooOOo0o(new byte[]{}, 38));
            final int _cursorIndexOfRevision = oOOOOoOO.O00000O(_cursor,
                    oOOOOoOO.oooOOo0o(new byte[]{}, 43));
            final List<VersionStamp> _result = new ArrayList<VersionStamp>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final int _tmpRevision;
                _tmpRevision = _cursor.getInt(_cursorIndexOfRevision);
                final VersionStamp _item;
                _item = new VersionStamp(_tmpTimestamp, _tmpRevision);
                final Integer _tmpPosition;
                // Same null handling as getEntriesAfter, so both methods build identical
                // VersionStamp objects from the same row.
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                    _tmpPosition = null;
                } else {
                    _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                }
                _item.setText(_tmpPosition);
                _result.add(_item);
            }
            return _result;
        } finally {
            // As in getEntriesAfter, the cursor and the pooled query are always freed, including
            // when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}

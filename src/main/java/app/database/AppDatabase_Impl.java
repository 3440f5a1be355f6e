/*
 * Provides the concrete Room database: its open helper's callback runs the creation and drop
 * statements for schema version 1 and, on open, checks two tables against the expected schema. It
 * also sets up change tracking for two tables, clears all data inside a transaction, and hands out
 * one lazily created DAO instance per DAO type. Room calls createOpenHelper and
 * createInvalidationTracker while initializing; the open callback then stores the opened database
 * and starts the invalidation tracker before user callbacks run. Table names and SQL are produced
 * at run time by StringDecoder.decode and oOOOOoOO.oooOOo0o instead of literals. The two DAO
 * fields are shared state guarded by this object's monitor.
 */
package app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import api.records.EntryListSource;
import api.records.EntryLookup;
import api.records.RecordDetailDaoImpl;
import api.records.LookupDao;
import api.text.StringDecoder;
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instance; volatile so the unlocked read in junkDbDao sees a fully constructed
     * object once another thread has published it.
     */
    private volatile EntryListSource _junkDbDao;

    /**
     * Same lazy, volatile caching, used by junkVersionDao.
     */
    private volatile EntryLookup _junkVersionDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no shadow tables or views are mapped, so only the two table names
        // passed below are tracked for changes.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, oOOOOoOO.oooOOo0o(new byte[]{}, 128),oOOOOoOO.oooOOo0o(new byte[]{}, 87));
    }

    @Override
    public void clearAllTables() {
        // Room's check rejects running this on the main thread, since clearing tables blocks on
        // disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both statements run inside one transaction; if setTransactionSuccessful is never
            // reached, endTransaction rolls them back.
            super.beginTransaction();
            _db.execSQL(StringDecoder.decode(new byte[]{}, 196));
            _db.execSQL(oOOOOoOO.oooOOo0o(new byte[]{}, 176));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // Same cleanup as the normal path, then the failure is passed on
            super.endTransaction();
            // After the transaction ends, this query runs and its cursor is closed at once so no
            // cursor is left open.
            _db.query(oOOOOoOO.oooOOo0o(new byte[]{}, 255)).close();
            // The follow-up statement is skipped while a transaction is still open on this
            // connection, for example when this call is nested inside a caller's own transaction.
            if (!_db.inTransaction()) {
                _db.execSQL(oOOOOoOO.oooOOo0o(new byte[]{}, 84));
            }
            throw e;
        }
        // Normal path: ending the transaction that was marked successful commits both statements,
        // then the same follow-up steps run as in the failure path.
        super.endTransaction();
        _db.query(oOOOOoOO.oooOOo0o(new byte[]{}, 148)).close();
        if (!_db.inTransaction()) {
            _db.execSQL(oOOOOoOO.oooOOo0o(new byte[]{}, 14));
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) declares schema version 1, which Room compares with the stored version to
        // choose between creating, migrating or recreating. The two strings passed after the
        // delegate are the identity hash and legacy hash Room stores and compares on open to
        // detect a changed schema.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Nine statements run in the listed order on the fresh database the helper is
                // creating.
                db.execSQL(StringDecoder.decode(new byte[]{}, 159));
                db.execSQL(StringDecoder.decode(new byte[]{}, 214));
                db.execSQL(StringDecoder.decode(new byte[]{}, 155));
                db.execSQL(oOOOOoOO.oooOOo0o(new byte[]{}, 218));
                db.execSQL(oOOOOoOO.oooOOo0o(new byte[]{}, 107));
                db.execSQL(StringDecoder.decode(new byte[]{}, 34));
                db.execSQL(StringDecoder.decode(new byte[]{}, 99));
                db.execSQL(StringDecoder.decode(new byte[]{}, 75));
                db.execSQL(oOOOOoOO.oooOOo0o(new byte[]{}, 177));
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Two drop statements run, then every registered callback is told the data was
                // destroyed; mCallbacks is null when no callbacks were added, hence the check.
                db.execSQL(oOOOOoOO.oooOOo0o(new byte[]{}, 5));
                db.execSQL(oOOOOoOO.oooOOo0o(new byte[]{}, 144));
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // Registered callbacks are notified only after createAllTables has built the
                // schema.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The database is stored and the invalidation tracker initialized before user
                // callbacks, so a callback that queries through Room already has change tracking
                // in place.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // FTS sync triggers are removed before migration; onPostMigrate below is empty and
                // adds nothing back.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Expected columns of the first table; capacity 10 matches the ten put calls. In
                // each Column, false marks the column nullable and the fourth argument is its
                // position in the primary key, 1 for the first entry and 0 for the other nine.
                final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(10);
                _columnsItem.put(StringDecoder.decode(new byte[]{}, 64), new TableInfo.Column(oOOOOoOO.oooOOo0o(new byte[]{}, 141), oOOOOoOO.oooOOo0o(new byte[]{}, 117), false, 1, null, 1));
                _columnsItem.put(StringDecoder.decode(new byte[]{}, 29), new TableInfo.Column(oOOOOoOO.oooOOo0o(new byte[]{}, 228), StringDecoder.decode(new byte[]{}, 39), false, 0, null, 1));
                _columnsItem.put(oOOOOoOO.oooOOo0o(new byte[]{}, 1), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 192), oOOOOoOO.oooOOo0o(new byte[]{}, 176), false, 0, null, 1));
                _columnsItem.put(oOOOOoOO.oooOOo0o(new byte[]{}, 6), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 222), oOOOOoOO.oooOOo0o(new byte[]{}, 105), false, 0, null, 1));
                _columnsItem.put(oOOOOoOO.oooOOo0o(new byte[]{}, 188), new TableInfo.Column(oOOOOoOO.oooOOo0o(new byte[]{}, 48), StringDecoder.decode(new byte[]{}, 77), false, 0, null, 1));
                _columnsItem.put(oOOOOoOO.oooOOo0o(new byte[]{}, 118), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 48), oOOOOoOO.oooOOo0o(new byte[]{}, 229), false, 0, null, 1));
                _columnsItem.put(oOOOOoOO.oooOOo0o(new byte[]{}, 253), new TableInfo.Column(oOOOOoOO.oooOOo0o(new byte[]{}, 83), oOOOOoOO.oooOOo0o(new byte[]{}, 176), false, 0, null, 1));
                _columnsItem.put(StringDecoder.decode(new byte[]{}, 245), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 126), oOOOOoOO.oooOOo0o(new byte[]{}, 140), false, 0, null, 1));
                _columnsItem.put(oOOOOoOO.oooOOo0o(new byte[]{}, 165), new TableInfo.Column(oOOOOoOO.oooOOo0o(new byte[]{}, 133), oOOOOoOO.oooOOo0o(new byte[]{}, 69), false, 0, null, 1));
                _columnsItem.put(oOOOOoOO.oooOOo0o(new byte[]{}, 90), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 40), StringDecoder.decode(new byte[]{}, 13), false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
                // Five expected indices, each created with false, so none is unique.
                final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(5);
                _indicesItem.add(new TableInfo.Index(oOOOOoOO.oooOOo0o(new byte[]{}, 46), false, Arrays.asList(new String[]{})));
                _indicesItem.add(new TableInfo.Index(oOOOOoOO.oooOOo0o(new byte[]{}, 98), false, Arrays.asList(new String[]{})));
                _indicesItem.add(new TableInfo.Index(oOOOOoOO.oooOOo0o(new byte[]{}, 10), false, Arrays.asList(new String[]{})));
                _indicesItem.add(new TableInfo.Index(oOOOOoOO.oooOOo0o(new byte[]{}, 158), false, Arrays.asList(new String[]{})));
                _indicesItem.add(new TableInfo.Index(oOOOOoOO.oooOOo0o(new byte[]{}, 246), false, Arrays.asList(new String[]{})));
                final TableInfo _infoItem = new TableInfo(StringDecoder.decode(new byte[]{}, 48), _columnsItem, _foreignKeysItem, _indicesItem);
                // TableInfo.read inspects the live table; equals compares columns, foreign keys
                // and indices, so any difference in the actual schema fails validation.
                final TableInfo _existingItem = TableInfo.read(db, oOOOOoOO.oooOOo0o(new byte[]{}, 73));
                if (!_infoItem.equals(_existingItem)) {
                    // On mismatch the message holds the expected schema followed by the one found,
                    // and Room refuses to open the database with it.
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 198) + _infoItem + oOOOOoOO.oooOOo0o(new byte[]{}, 137) + _existingItem);
                }
                // Second table: four columns, the first being the single primary key column, with
                // no foreign keys and no indices.
                final HashMap<String, TableInfo.Column> _columnsItem_1 = new HashMap<String, TableInfo.Column>(4);
                _columnsItem_1.put(StringDecoder.decode(new byte[]{}, 40), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 175), oOOOOoOO.oooOOo0o(new byte[]{}, 165), false, 1, null, 1));
                _columnsItem_1.put(StringDecoder.decode(new byte[]{}, 10), new TableInfo.Column(oOOOOoOO.oooOOo0o(new byte[]{}, 25), StringDecoder.decode(new byte[]{}, 90), false, 0, null, 1));
                _columnsItem_1.put(StringDecoder.decode(new byte[]{}, 70), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 172), StringDecoder.decode(new byte[]{}, 145), false, 0, null, 1));
                _columnsItem_1.put(StringDecoder.decode(new byte[]{}, 220), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 228), oOOOOoOO.oooOOo0o(new byte[]{}, 154), false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysItem_1 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesItem_1 = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoItem_1 = new TableInfo(oOOOOoOO.oooOOo0o(new byte[]{}, 221), _columnsItem_1, _foreignKeysItem_1, _indicesItem_1);
                final TableInfo _existingItem_1 = TableInfo.read(db, StringDecoder.decode(new byte[]{}, 164));
                if (!_infoItem_1.equals(_existingItem_1)) {
                    return new RoomOpenHelper.ValidationResult(false, oOOOOoOO.oooOOo0o(new byte[]{}, 254) + _infoItem_1 + StringDecoder.decode(new byte[]{}, 249) + _existingItem_1);
                }
                // Both tables match, so opening continues.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, oOOOOoOO.oooOOo0o(new byte[]{}, 180),oOOOOoOO.oooOOo0o(new byte[]{}, 76));
        // The helper uses the caller's context and name and routes every lifecycle event to the
        // Room callback built above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration decides which SQLite implementation backs the helper.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO type maps to an empty list, meaning neither requires a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(EntryListSource.class, Collections.emptyList());
        _typeConvertersMap.put(EntryLookup.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public EntryListSource junkDbDao() {
        // Double-checked locking: the common case returns without locking, and the second check
        // inside the lock ensures two racing threads create only one RecordDetailDaoImpl.
        if (_junkDbDao != null) {
            return _junkDbDao;
        } else {
            // Both DAO getters lock on this, so their first creations wait on each other.
            synchronized(this) {
                if(_junkDbDao == null) {
                    _junkDbDao = new RecordDetailDaoImpl(this);
                }
                return _junkDbDao;
            }
        }
    }

    @Override
    public EntryLookup junkVersionDao() {
        // Same pattern as junkDbDao, creating a LookupDao at most once.
        if (_junkVersionDao != null) {
            return _junkVersionDao;
        } else {
            synchronized(this) {
                if(_junkVersionDao == null) {
                    _junkVersionDao = new LookupDao(this);
                }
                return _junkVersionDao;
            }
        }
    }
}

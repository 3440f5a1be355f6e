/*
 * Supplies the Room database implementation behind AppDatabase: it hands out one shared EntryDao,
 * builds the open helper that creates, validates and opens the schema, and empties the data on
 * request. getDao builds EntryDaoImpl lazily on first use and binds it to this database.
 * createOpenHelper wires a RoomOpenHelper delegate into the configured SupportSQLiteOpenHelper
 * factory, so the database's create, migrate and open events reach that delegate. On open, the
 * delegate stores the connection, sets up the invalidation tracker and then notifies the
 * registered callbacks in list order. All SQL and table names come from decoder calls on byte
 * arrays.
 */
package lqd.voxtum;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.common.util.text.strings.StringDecoder;

import app.database.dao.EntryDao;
import app.database.dao.EntryDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int FLAGS = 0;
    /**
     * Volatile so that a thread taking the unlocked fast path in getDao sees a fully constructed
     * DAO, not a partly initialised one.
     */
    public volatile EntryDao dao;

    @Override
    public EntryDao getDao() {
        if (dao != null) return dao;
        synchronized (this) {
            // Checked again under the lock because another thread may have created the DAO between
            // the unlocked check and acquiring the monitor; without this, two DAO instances could
            // exist.
            if (dao == null) {
                dao = new EntryDaoImpl(this);
            }
            return dao;
        }
    }


    @Override
    public void clearAllTables() {
        // Room's check throws when called on the main thread, unless the configuration allows
        // main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The statement commits only if setTransactionSuccessful is reached; on an exception,
            // endTransaction rolls it back.
            super.beginTransaction();
            db.execSQL(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 167));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // Failure path: close the transaction and clean up before rethrowing
            super.endTransaction();
            // The cursor is closed at once, because only running the query matters here.
            db.query(StringDecoder.decode(new byte[]{}, 198)).close();
            // Runs only when no enclosing transaction is still open, since a nested endTransaction
            // leaves the outer one active.
            if (!db.inTransaction()) {
                db.execSQL(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 220));
            }
            // Rethrows the original failure, so the normal-path ending below is never reached
            // twice.
            throw e;
        }
        super.endTransaction();
        db.query(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 252)).close();
        if (!db.inTransaction()) {
            db.execSQL(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 7));
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table and view maps mean the tracker watches only the table named by the
        // last argument, with no aliases or views.
        return new InvalidationTracker(this,new HashMap<String, String>(0),new HashMap<String, Set<String>>(0), StringDecoder.decode(new byte[]{}, 232));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 2 is compared with the version stored in the file to decide between create and
        // migrate; the two strings after the delegate are Room's identity hash and legacy hash.
        final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void onPreMigrate(SupportSQLiteDatabase writableDatabase) {
                // Removes Room's FTS content sync triggers so that migration statements do not
                // fire them.
                DBUtil.dropFtsSyncTriggers(writableDatabase);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase writableDatabase) {
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL(StringDecoder.decode(new byte[]{}, 203));
                AppDatabase_Impl database = AppDatabase_Impl.this;
                int flags = AppDatabase_Impl.FLAGS;
                List<RoomDatabase.Callback> list =
                        database.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RoomDatabase.Callback callback =
                                database.mCallbacks.get(i);
                        Objects.requireNonNull(callback);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The three statements run in the order written on a fresh database.
                db.execSQL(StringDecoder.decode(new byte[]{}, 43));
                db.execSQL(StringDecoder.decode(new byte[]{}, 53));
                db.execSQL(StringDecoder.decode(new byte[]{}, 233));
            }

            // Compares the expected table layout with the one found in the database
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Sized for the three expected columns.
                final HashMap<String, TableInfo.Column> columns =
                        new HashMap<String, TableInfo.Column>(3);
                // Column arguments are name, type, notNull, primary-key position, default and
                // origin: this column is nullable and is key column 1, while the other two are NOT
                // NULL and outside the key.
                columns.put(StringDecoder.decode(new byte[]{}, 217),
                        new TableInfo.Column(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 165),
                                StringDecoder.decode(new byte[]{}, 67),
                                false, 1, null, 1));
                columns.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 59), new TableInfo.Column(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 43),
                        StringDecoder.decode(new byte[]{}, 252),
                        true, 0, null, 1));
                columns.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 106),
                        new TableInfo.Column(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 50),
                                StringDecoder.decode(new byte[]{}, 162),
                                true, 0, null, 1));
                // The expected layout has no foreign keys or indices, so any extra foreign key
                // found in the file makes the comparison fail.
                final TableInfo expected = new TableInfo(StringDecoder.decode(new byte[]{}, 110), columns,
                        new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Reads the live column, key and index layout from SQLite for the table name.
                final TableInfo existing = TableInfo.read(db, StringDecoder.decode(new byte[]{}, 27));
                // A mismatch returns an invalid result whose message joins the expected and found
                // layouts; RoomOpenHelper then refuses to open the database.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 78) + expected + StringDecoder.decode(new byte[]{}, 5) + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                AppDatabase_Impl database = AppDatabase_Impl.this;
                int flags = AppDatabase_Impl.FLAGS;
                List<RoomDatabase.Callback> list =
                        database.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(database.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                AppDatabase_Impl database = AppDatabase_Impl.this;
                int flags = AppDatabase_Impl.FLAGS;
                // The connection is stored before tracker setup, so code run from callbacks can
                // already use this database.
                database.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list =
                        database.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Each callback receives the same open connection, in list order.
                        database.mCallbacks.get(i).onOpen(db);
                    }
                }
            }


        }, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 166), StringDecoder.decode(new byte[]{}, 54));
        Context context = config.context;
        String str = config.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Passing openHelper as the callback routes the helper's create, upgrade and open events
        // into the delegate above.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(
                context).name(str).callback(openHelper).build();
        // Which SQLite implementation opens the file is decided by the factory in the
        // configuration.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // EntryDao is mapped to an empty list, so Room is told that this DAO needs no type
        // converters.
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<Class<?>, List<Class<?>>>();
        map.put(EntryDao.class, Collections.<Class<?>>emptyList());
        return map;
    }
}

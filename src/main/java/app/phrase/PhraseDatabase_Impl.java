/*
 * Opens and checks a phrase database and hands out its single data-access object. createOpenHelper
 * builds a SchemaOpenHelper whose delegate creates and drops the schema, checks one table and four
 * views against what is on disk, and passes each opened database to the registered open listeners.
 * createInvalidationTracker builds the change tracker that onOpen starts for each opened database.
 * phraseDao creates one PageDao on first use. clearAllTables clears data inside a transaction from
 * a worker thread.
 */
package app.phrase;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.data.dao.PageDao;
import app.data.dao.PhraseSource;
import app.strings.StringDecoder;
import lib.persistence.BaseDatabase;
import lib.persistence.ChangeTracker;
import lib.persistence.DatabaseConfig;
import lib.persistence.SchemaOpenHelper;
import lib.persistence.schema.SchemaUtils;
import lib.persistence.schema.TableSchema;
import lib.persistence.schema.ViewSchema;
import lib.sql.SqlDatabase;
import lib.sql.SqlOpenHelper;
import lib.text.TextDecoder;

public final class PhraseDatabase_Impl extends PhraseDatabase {
    /**
     * Volatile so the unlocked first read in phraseDao sees a fully built PageDao published by
     * another thread under the lock.
     */
    private volatile PhraseSource _phraseDao;

    @Override
    public SqlOpenHelper createOpenHelper(DatabaseConfig configuration) {
        // The delegate is built with schema version 1; the open helper calls back into it to
        // create, drop, migrate and validate, and the two decoded strings after the delegate go to
        // the helper with it.
        SchemaOpenHelper openHelper = new SchemaOpenHelper(configuration, new SchemaOpenHelper.SchemaDelegate(1) {
            @Override
            public void onCreate(SqlDatabase db) {
                // Each registered listener is only checked for null here and none is called, so a
                // null entry throws NullPointerException and the later entries are not checked.
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int size = PhraseDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((BaseDatabase.OpenListener) PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SqlDatabase db) {
                // The database is stored before the tracker starts and before any listener runs,
                // so listeners that reach back into this object find the field and the tracker
                // already set.
                PhraseDatabase_Impl.this.mDatabase = db;
                PhraseDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int size = PhraseDatabase_Impl.this.mCallbacks.size();
                    // Listeners are called in list order, each with the same opened database.
                    for (int i = 0; i < size; i++) {
                        ((BaseDatabase.OpenListener) PhraseDatabase_Impl.this.mCallbacks.get(i)).onOpened(db);
                    }
                }
            }

            @Override
            public void createTables(SqlDatabase db) {
                // Eleven statements run in the order written; each text comes from a decoder call
                // with an empty byte array and a number, and a failing statement throws out of
                // createTables before the rest run.
                db.execSql(TextDecoder.decode(new byte[]{}, 101));
                db.execSql(TextDecoder.decode(new byte[]{}, 82));
                db.execSql(StringDecoder.decode(new byte[]{}, 154));
                db.execSql(TextDecoder.decode(new byte[]{}, 145));
                db.execSql(TextDecoder.decode(new byte[]{}, 93));
                db.execSql(TextDecoder.decode(new byte[]{}, 96));
                db.execSql(TextDecoder.decode(new byte[]{}, 75));
                db.execSql(TextDecoder.decode(new byte[]{}, 241));
                db.execSql(StringDecoder.decode(new byte[]{}, 113));
                db.execSql(TextDecoder.decode(new byte[]{}, 175));
                db.execSql(TextDecoder.decode(new byte[]{}, 25));
            }

            @Override
            public void dropTables(SqlDatabase db) {
                // Five statements run in order, and then the listeners get the same null check as
                // in onCreate.
                db.execSql(StringDecoder.decode(new byte[]{}, 9));
                db.execSql(TextDecoder.decode(new byte[]{}, 145));
                db.execSql(StringDecoder.decode(new byte[]{}, 175));
                db.execSql(StringDecoder.decode(new byte[]{}, 26));
                db.execSql(TextDecoder.decode(new byte[]{}, 79));
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int size = PhraseDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((BaseDatabase.OpenListener) PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // No work is needed once migration has run.
            @Override
            public void afterMigration(SqlDatabase db) {
            }

            @Override
            public void beforeMigration(SqlDatabase db) {
                // Sync triggers are dropped before any migration step runs.
                SchemaUtils.dropSyncTriggers(db);
            }

            @Override
            public SchemaOpenHelper.SchemaCheck validateSchema(SqlDatabase db) {
                // Seven columns are keyed by decoded name; the fourth Column argument is 1 for the
                // first entry and 0 for the others, and the third is true for six entries and
                // false only for the last one.
                HashMap hashMap = new HashMap(7);
                hashMap.put(StringDecoder.decode(new byte[]{}, 43),
                        new TableSchema.Column(TextDecoder.decode(new byte[]{}, 12),
                        StringDecoder.decode(new byte[]{}, 144), true, 1, null, 1));
                hashMap.put(TextDecoder.decode(new byte[]{}, 181),
                        new TableSchema.Column(TextDecoder.decode(new byte[]{}, 132),
                        StringDecoder.decode(new byte[]{}, 15), true, 0, null, 1));
                hashMap.put(TextDecoder.decode(new byte[]{}, 233),
                        new TableSchema.Column(StringDecoder.decode(new byte[]{}, 208),
                        StringDecoder.decode(new byte[]{}, 25), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 222),
                        new TableSchema.Column(StringDecoder.decode(new byte[]{}, 148),
                        StringDecoder.decode(new byte[]{}, 216), true, 0, null, 1));
                hashMap.put(TextDecoder.decode(new byte[]{}, 216),
                        new TableSchema.Column(TextDecoder.decode(new byte[]{}, 173),
                        StringDecoder.decode(new byte[]{}, 51), true, 0, null, 1));
                hashMap.put(TextDecoder.decode(new byte[]{}, 65),
                        new TableSchema.Column(StringDecoder.decode(new byte[]{}, 219),
                        TextDecoder.decode(new byte[]{}, 117), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 14),
                        new TableSchema.Column(StringDecoder.decode(new byte[]{}, 14),
                        StringDecoder.decode(new byte[]{}, 227), false, 0, null, 1));
                // Passed to TableSchema as its third argument and left empty, with capacity 0.
                HashSet hashSet = new HashSet(0);
                // Four indexes are expected: two list no columns and two list one column each, and
                // all are passed false as their second argument.
                HashSet hashSet2 = new HashSet(4);
                hashSet2.add(new TableSchema.Index(StringDecoder.decode(new byte[]{}, 14), false,
                        Arrays.asList(new String[]{})));
                hashSet2.add(new TableSchema.Index(TextDecoder.decode(new byte[]{}, 118), false,
                        Arrays.asList(new String[]{TextDecoder.decode(new byte[]{}, 174)})));
                hashSet2.add(new TableSchema.Index(TextDecoder.decode(new byte[]{}, 45), false,
                        Arrays.asList(new String[]{})));
                hashSet2.add(new TableSchema.Index(TextDecoder.decode(new byte[]{}, 206), false,
                        Arrays.asList(new String[]{TextDecoder.decode(new byte[]{}, 38)})));
                // The expected table is compared with the one TableSchema reads from the live
                // database; any difference fails validation and no view is checked.
                TableSchema expectedTable = new TableSchema(TextDecoder.decode(new byte[]{}, 183), hashMap, hashSet, hashSet2);
                TableSchema existingTable = TableSchema.read(db, StringDecoder.decode(new byte[]{}, 214));
                if (!expectedTable.equals(existingTable)) {
                    // The failure message puts the expected schema and then the existing one
                    // between two decoded strings, which gives both for a mismatch report.
                    return new SchemaOpenHelper.SchemaCheck(false, StringDecoder.decode(new byte[]{}, 183) + expectedTable
                            + TextDecoder.decode(new byte[]{}, 104) + existingTable);
                }
                // The four views are checked in turn, and the first mismatch returns at once, so
                // views after it are never read.
                ViewSchema expectedView = new ViewSchema(StringDecoder.decode(new byte[]{}, 106),
                        TextDecoder.decode(new byte[]{}, 18));
                ViewSchema existingView = ViewSchema.read(db, StringDecoder.decode(new byte[]{}, 149));
                if (!expectedView.equals(existingView)) {
                    return new SchemaOpenHelper.SchemaCheck(false, TextDecoder.decode(new byte[]{}, 47) + expectedView
                            + TextDecoder.decode(new byte[]{}, 191) + existingView);
                }
                ViewSchema expectedView2 = new ViewSchema(StringDecoder.decode(new byte[]{}, 131),
                        TextDecoder.decode(new byte[]{}, 115));
                ViewSchema existingView2 = ViewSchema.read(db, TextDecoder.decode(new byte[]{}, 227));
                if (!expectedView2.equals(existingView2)) {
                    return new SchemaOpenHelper.SchemaCheck(false, StringDecoder.decode(new byte[]{}, 86) + expectedView2
                            + TextDecoder.decode(new byte[]{}, 88) + existingView2);
                }
                ViewSchema expectedView3 = new ViewSchema(StringDecoder.decode(new byte[]{}, 209),
                        TextDecoder.decode(new byte[]{}, 162));
                ViewSchema existingView3 = ViewSchema.read(db, StringDecoder.decode(new byte[]{}, 81));
                if (!expectedView3.equals(existingView3)) {
                    return new SchemaOpenHelper.SchemaCheck(false, StringDecoder.decode(new byte[]{}, 154) + expectedView3
                            + TextDecoder.decode(new byte[]{}, 229) + existingView3);
                }
                ViewSchema expectedView4 = new ViewSchema(StringDecoder.decode(new byte[]{}, 195),
                        TextDecoder.decode(new byte[]{}, 134));
                ViewSchema existingView4 = ViewSchema.read(db, TextDecoder.decode(new byte[]{}, 56));
                // Here the test is the other way round: a match on the last view is the only path
                // that returns success, with a null message.
                if (expectedView4.equals(existingView4)) {
                    return new SchemaOpenHelper.SchemaCheck(true, null);
                }
                // A mismatch on the fourth view reports the expected and found view the same way
                // as the earlier checks.
                return new SchemaOpenHelper.SchemaCheck(false, TextDecoder.decode(new byte[]{}, 219) + expectedView4
                        + StringDecoder.decode(new byte[]{}, 155) + existingView4);
            }
        }, StringDecoder.decode(new byte[]{}, 230), TextDecoder.decode(new byte[]{}, 192));
        // The context is checked only after the helper is built; a null context throws
        // IllegalArgumentException and the factory is never called.
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The settings bundle the context, the configured name and the schema helper, so the
        // factory's helper drives the delegate above.
        SqlOpenHelper.Settings settings = new SqlOpenHelper.Settings(context, name, openHelper, false);
        // The helper from the configured factory is returned as it is.
        return configuration.openHelperFactory.create(settings);
    }

    @Override
    public ChangeTracker createInvalidationTracker() {
        // The first map is left empty; the second gets four entries, each mapping one decoded name
        // to a set that holds one decoded name.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap hashMap2 = new HashMap(4);
        HashSet hashSet = new HashSet(1);
        hashSet.add(TextDecoder.decode(new byte[]{}, 23));
        hashMap2.put(StringDecoder.decode(new byte[]{}, 83), hashSet);
        HashSet hashSet2 = new HashSet(1);
        hashSet2.add(TextDecoder.decode(new byte[]{}, 142));
        hashMap2.put(TextDecoder.decode(new byte[]{}, 16), hashSet2);
        HashSet hashSet3 = new HashSet(1);
        hashSet3.add(StringDecoder.decode(new byte[]{}, 204));
        hashMap2.put(TextDecoder.decode(new byte[]{}, 57), hashSet3);
        HashSet hashSet4 = new HashSet(1);
        hashSet4.add(TextDecoder.decode(new byte[]{}, 0));
        hashMap2.put(StringDecoder.decode(new byte[]{}, 101), hashSet4);
        // The tracker is given this database, both maps and one more decoded string; onOpen starts
        // it through internalInitInvalidationTracker.
        return new ChangeTracker(this, hashMap, hashMap2, StringDecoder.decode(new byte[]{}, 126));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // PhraseSource needs no type converters, so its entry is an empty list; a new mutable map
        // is returned on each call.
        HashMap hashMap = new HashMap();
        hashMap.put(PhraseSource.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public PhraseSource phraseDao() {
        PhraseSource phraseSource;
        // Fast path with no lock once the object exists.
        if (this._phraseDao != null) {
            return this._phraseDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so two threads that both saw null still build
            // only one PageDao.
            if (this._phraseDao == null) {
                this._phraseDao = new PageDao(this);
            }
            phraseSource = this._phraseDao;
        }
        return phraseSource;
    }

    @Override
    public void clearAllTables() {
        // Checked before the writable database is opened, so a call from the main thread fails
        // before any database work.
        super.assertNotMainThread();
        SqlDatabase db = super.getOpenHelper().openWritable();
        try {
            // One statement runs inside the transaction; setTransactionSuccessful is reached only
            // if that statement does not throw.
            super.beginTransaction();
            db.execSql(StringDecoder.decode(new byte[]{}, 204));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure the transaction ends without being marked successful, and the same
            // clean-up as the normal path runs before the error is thrown again.
            super.endTransaction();
            // The query result is closed at once; only the act of running the query is needed, not
            // its rows.
            db.query(TextDecoder.decode(new byte[]{}, 103)).close();
            // The follow-up statement runs only once no transaction is open on db, so it is
            // skipped when clearAllTables runs inside an outer transaction.
            if (!db.inTransaction()) {
                db.execSql(StringDecoder.decode(new byte[]{}, 13));
            }
            throw e;
        }
        super.endTransaction();
        // Normal path: the same end, query and conditional statement as the failure branch, with
        // different decoded statement texts.
        db.query(TextDecoder.decode(new byte[]{}, 186)).close();
        if (!db.inTransaction()) {
            db.execSql(StringDecoder.decode(new byte[]{}, 163));
        }
    }
}

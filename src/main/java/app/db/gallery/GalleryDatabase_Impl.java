/*
 * Implements a Room database with one table at schema version 1, and hands out one lazily built
 * DAO. createOpenHelper wraps a RoomOpenHelper delegate around the configuration and passes it to
 * the configured SQLite helper factory. The delegate runs the create, drop, open and
 * schema-validation hooks, and onOpen stores the opened database and starts invalidation tracking.
 * clearAllTables and galleryDao both go through that open helper, so it must be created before
 * either is used.
 */
package app.db.gallery;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.page.dao.PageDaoImpl;
import app.page.dao.RecycledDao;
import app.util.strings.StringDecoder;
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO;

public final class GalleryDatabase_Impl extends GalleryDatabase {
  /**
   * Volatile so that the unsynchronized first read in galleryDao sees a DAO fully published by
   * another thread.
   */
  private volatile RecycledDao _galleryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 1 given to the Delegate is the schema version, and the two decoded strings after the
    // delegate are the identity hashes RoomOpenHelper checks alongside it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These run in order only when the database file is first created, and must stay in step
        // with the columns expected in onValidateSchema or validation will fail on open.
        _db.execSQL(StringDecoder.decode(new byte[]{}, 85));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 245));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 64));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table, then lets each registered callback react to the destructive migration.
        _db.execSQL(StringDecoder.decode(new byte[]{}, 45));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker is initialised and before the callbacks run, so callbacks see
        // a database that is already attached.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are dropped before migrations run so they cannot fire against tables
        // that are only partly migrated.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Expected schema has five columns: the first is non-null with primary-key position 1, and
        // the other four are nullable and outside the key, with no default values, foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsTbWeiBoTable = new HashMap<String, TableInfo.Column>(5);
        _columnsTbWeiBoTable.put(StringDecoder.decode(new byte[]{}, 119), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 12), oOOOOoOO.oooOOo0o(new byte[]{}, 241), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWeiBoTable.put(StringDecoder.decode(new byte[]{}, 107), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 115), oOOOOoOO.oooOOo0o(new byte[]{}, 168), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWeiBoTable.put(oOOOOoOO.oooOOo0o(new byte[]{}, 59), new TableInfo.Column(oOOOOoOO.oooOOo0o(new byte[]{}, 29), StringDecoder.decode(new byte[]{}, 156), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWeiBoTable.put(oOOOOoOO.oooOOo0o(new byte[]{}, 114), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 110), oOOOOoOO.oooOOo0o(new byte[]{}, 165), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWeiBoTable.put(oOOOOoOO.oooOOo0o(new byte[]{}, 10), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 139), StringDecoder.decode(new byte[]{}, 209), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbWeiBoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbWeiBoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbWeiBoTable = new TableInfo(oOOOOoOO.oooOOo0o(new byte[]{}, 50), _columnsTbWeiBoTable, _foreignKeysTbWeiBoTable, _indicesTbWeiBoTable);
        // Reads the live schema and compares it with equals; any difference fails validation with
        // a message that holds both the expected and the found description.
        final TableInfo _existingTbWeiBoTable = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 221));
        if (! _infoTbWeiBoTable.equals(_existingTbWeiBoTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 182) + _infoTbWeiBoTable + StringDecoder.decode(new byte[]{}, 67) + _existingTbWeiBoTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(new byte[]{}, 213), oOOOOoOO.oooOOo0o(new byte[]{}, 27));
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A context is required by the configuration builder; a null name is passed on as is, which
    // the framework treats as an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only the one
    // decoded table name is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, oOOOOoOO.oooOOo0o(new byte[]{}, 232));
  }

  @Override
  public void clearAllTables() {
    // Refused on the main thread because the work below runs synchronously on the writable
    // database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(oOOOOoOO.oooOOo0o(new byte[]{}, 139));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // On failure the transaction is ended without being marked successful, so the change rolls
      // back; the follow-up query still runs, and the statement runs only when no outer
      // transaction stays open, before the error is rethrown.
      super.endTransaction();
      _db.query(StringDecoder.decode(new byte[]{}, 60)).close();
      if (!_db.inTransaction()) {
        _db.execSQL(oOOOOoOO.oooOOo0o(new byte[]{}, 43));
      }
      throw e;
    }
    // The success path repeats the same follow-up steps as the failure path.
    super.endTransaction();
    _db.query(oOOOOoOO.oooOOo0o(new byte[]{}, 3)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(oOOOOoOO.oooOOo0o(new byte[]{}, 195));
    }
  }

  @Override
  public RecycledDao galleryDao() {
    // Double-checked locking: the fast path reads without a lock, then a recheck under the lock
    // ensures only one PageDaoImpl is built per database instance.
    if (_galleryDao != null) {
      return _galleryDao;
    } else {
      synchronized(this) {
        if(_galleryDao == null) {
          _galleryDao = new PageDaoImpl(this);
        }
        return _galleryDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps RecycledDao to an empty list, declaring that it needs no type converters.
    _typeConvertersMap.put(RecycledDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}

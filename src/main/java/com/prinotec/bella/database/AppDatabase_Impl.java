/*
 * Builds and opens the SQLite database behind AppDatabase, which holds one table, AddPost.
 * createOpenHelper gives RoomOpenHelper a delegate that creates, drops and checks that table for
 * schema version 10, along with an identity hash. The hash is stored in room_master_table when the
 * tables are created and compared with the stored one on later opens. createInvalidationTracker
 * registers AddPost so that Room's observed queries learn of writes to it. addPostDao builds one
 * shared DAO the first time it is asked for.
 */
package com.prinotec.bella.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.prinotec.bella.database.daos.AddPostDao;
import com.prinotec.bella.database.daos.AddPostDao_Impl;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, in the shape room-compiler 2.2.x generates beside the
 * checked-in AddPostDao_Impl. Room.databaseBuilder(...).build() finds it by name.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * This value is written into room_master_table when the tables are created, and the stored value
   * is compared with it each time the database opens.
   */
  private static final String IDENTITY_HASH = "bella-addpost-v10";
  /**
   * The field is volatile so that the unlocked check in addPostDao sees a fully built instance.
   */
  private volatile AddPostDao _addPostDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
        new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // postid is the autoincrement key and the other three columns are NOT NULL. The types and
        // nullability here must match the expectations built in onValidateSchema, or validation
        // fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddPost` (`postid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_type` INTEGER NOT NULL, `api_data` TEXT NOT NULL, `listUpload` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AddPost`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added on the database builder. They run here only after
        // createAllTables has made the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored for the base class, and change tracking for AddPost starts
        // before any callback can query the table.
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
        // This removes the triggers Room adds for FTS tables before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAddPost = new HashMap<String, TableInfo.Column>(4);
        _columnsAddPost.put("postid", new TableInfo.Column("postid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddPost.put("api_type", new TableInfo.Column("api_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddPost.put("api_data", new TableInfo.Column("api_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddPost.put("listUpload", new TableInfo.Column("listUpload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddPost = new TableInfo("AddPost", _columnsAddPost, _foreignKeysAddPost, _indicesAddPost);
        // The table is read as it exists in the file. Any difference in columns, foreign keys or
        // indices fails validation, and the message carries both layouts.
        final TableInfo _existingAddPost = TableInfo.read(_db, "AddPost");
        if (!_infoAddPost.equals(_existingAddPost)) {
          return new RoomOpenHelper.ValidationResult(false, "AddPost(com.prinotec.bella.database.entities.AddPost).\n"
              + " Expected:\n" + _infoAddPost + "\n" + " Found:\n" + _existingAddPost);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
        SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AddPost");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, because the delete and the VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AddPost`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The write-ahead log is checkpointed so that VACUUM can shrink the file. VACUUM is skipped
      // while an outer transaction is still open, because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AddPostDao addPostDao() {
    // The common path reads the volatile field without locking. The lock, together with the second
    // null check, ensures that only one DAO is ever built.
    if (_addPostDao != null) {
      return _addPostDao;
    }
    synchronized (this) {
      if (_addPostDao == null) {
        _addPostDao = new AddPostDao_Impl(this);
      }
      return _addPostDao;
    }
  }
}

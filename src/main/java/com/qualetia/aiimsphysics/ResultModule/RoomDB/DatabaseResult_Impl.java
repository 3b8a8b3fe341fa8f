/*
 * Opens the SQLite file behind DatabaseResult, creating the ResultList table on first use and
 * checking on each open that the existing table matches the layout EntityResult expects. It also
 * hands out one lazily created DaoResult_Impl. The open helper built in createOpenHelper drives
 * the lifecycle: createAllTables and onCreate run for a new file, onOpen registers the connection
 * with the invalidation tracker, and onValidateSchema checks the layout. clearAllTables empties
 * the table and then compacts the file.
 */
package com.qualetia.aiimsphysics.ResultModule.RoomDB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class DatabaseResult_Impl extends DatabaseResult {
  /**
   * volatile, so a DAO published by one thread in dao() is seen fully built by other threads that
   * read it without the lock.
   */
  private volatile DaoResult _daoResult;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version and must match version = 1 on DatabaseResult. The two
    // strings after the delegate are identity values that the helper compares on open with the one
    // written into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes this harmless on an existing file. id is the only NOT NULL column,
        // and AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResultList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ch_name` TEXT, `total_que` TEXT, `attempt_que` TEXT, `correct_que` TEXT, `skipped_que` TEXT, `incorrect_que` TEXT, `time_taken` TEXT, `time_cnt` TEXT, `date` TEXT, `score` TEXT, `type` TEXT, `listData` TEXT, `chapNo` TEXT, `chapNos` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity so a later open can tell whether the file was created from
        // this same schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c921d11b46135c459979fd321ded3637')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table and tells each registered callback about the destructive migration, so
        // all stored results are lost.
        _db.execSQL("DROP TABLE IF EXISTS `ResultList`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the invalidation tracker is set up on it and before
        // callbacks run, so both see an open database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout: id is INTEGER, NOT NULL and the single primary-key column. The other
        // fourteen columns are nullable TEXT with no defaults, and there are no foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsResultList = new HashMap<String, TableInfo.Column>(15);
        _columnsResultList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultList.put("ch_name", new TableInfo.Column("ch_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultList.put("total_que", new TableInfo.Column("total_que", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultList.put("attempt_que", new TableInfo.Column("attempt_que", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultList.put("correct_que", new TableInfo.Column("correct_que", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultList.put("skipped_que", new TableInfo.Column("skipped_que", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultList.put("incorrect_que", new TableInfo.Column("incorrect_que", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultList.put("time_taken", new TableInfo.Column("time_taken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultList.put("time_cnt", new TableInfo.Column("time_cnt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultList.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultList.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultList.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultList.put("listData", new TableInfo.Column("listData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultList.put("chapNo", new TableInfo.Column("chapNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultList.put("chapNos", new TableInfo.Column("chapNos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultList = new TableInfo("ResultList", _columnsResultList, _foreignKeysResultList, _indicesResultList);
        final TableInfo _existingResultList = TableInfo.read(_db, "ResultList");
        // Any difference from the table read from the file, such as a changed type or an extra
        // column, yields a failed result whose message lists the expected and found layouts.
        // RoomOpenHelper then stops the open with an error.
        if (! _infoResultList.equals(_existingResultList)) {
          return new RoomOpenHelper.ValidationResult(false, "ResultList(com.qualetia.aiimsphysics.ResultModule.RoomDB.EntityResult).\n"
                  + " Expected:\n" + _infoResultList + "\n"
                  + " Found:\n" + _existingResultList);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c921d11b46135c459979fd321ded3637", "8387c573b1992c2866d4a069d8f670b3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper, so the file name and callback come
    // from here, while the SQLite implementation comes from the builder.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only ResultList is watched, since there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ResultList");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ResultList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages into the main file.
      // VACUUM then shrinks the file, but only when no outer transaction is open, because SQLite
      // refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DaoResult dao() {
    // Takes a fast path without locking once the DAO exists. The second null check under the lock
    // keeps two threads from each building one.
    if (_daoResult != null) {
      return _daoResult;
    } else {
      synchronized(this) {
        if(_daoResult == null) {
          _daoResult = new DaoResult_Impl(this);
        }
        return _daoResult;
      }
    }
  }
}

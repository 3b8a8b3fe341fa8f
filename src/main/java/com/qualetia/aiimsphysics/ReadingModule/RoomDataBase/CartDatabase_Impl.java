/*
 * Implements CartDatabase for Room: it supplies the SQLite open helper, the invalidation tracker,
 * table clearing and the two DAOs. When the database opens, the helper's callback creates both
 * tables on a fresh file, checks that existing tables match the expected columns, and on open
 * stores the handle and starts the invalidation tracker. The DAO getters build each implementation
 * lazily, at most once per database object, and share this object with it. clearAllTables empties
 * both tables in one transaction and then compacts the file.
 */
package com.qualetia.aiimsphysics.ReadingModule.RoomDataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.PDFDatabase.CartDaoPDF;
import com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.PDFDatabase.CartDaoPDF_Impl;
import com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.SolutionDatabase.CartDaoSolution;
import com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.SolutionDatabase.CartDaoSolution_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDatabase_Impl extends CartDatabase {
  // These fields are volatile so that a DAO assigned inside the synchronized block is seen by
  // threads that read the field outside the lock in the getters.
  private volatile CartDaoPDF _cartDaoPDF;

  private volatile CartDaoSolution _cartDaoSolution;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 matches the version in CartDatabase's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // In each table ID is an autoincrement integer key and the other three columns are
        // nullable text; IF NOT EXISTS makes a repeated run harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblPDF` (`subCardId` TEXT, `chapterId` TEXT, `pageNumber` TEXT, `ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblSolution` (`subCardId` TEXT, `chapterId` TEXT, `pageNumber` TEXT, `ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for that id, so running creation again overwrites
        // the row rather than adding one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8c73d83ccc9509cd7d24481cdaef339')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This drops only the two entity tables, leaving room_master_table, and then tells each
        // registered callback about the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `tblPDF`");
        _db.execSQL("DROP TABLE IF EXISTS `tblSolution`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Only relays creation to the callbacks; the tables themselves are made in
        // createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the invalidation tracker started before the callbacks run, so a
        // callback that queries sees a ready database.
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
        // Before a migration the FTS sync triggers are dropped; nothing runs after it.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of tblPDF: four columns, ID NOT NULL at primary-key position
        // 1, the text columns nullable, and no foreign keys or indices. TableInfo.read then gets
        // the real shape and the two are compared. Any difference returns a failure with both
        // shapes in the message, and tblSolution is not checked.
        final HashMap<String, TableInfo.Column> _columnsTblPDF = new HashMap<String, TableInfo.Column>(4);
        _columnsTblPDF.put("subCardId", new TableInfo.Column("subCardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPDF.put("chapterId", new TableInfo.Column("chapterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPDF.put("pageNumber", new TableInfo.Column("pageNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPDF.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblPDF = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblPDF = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblPDF = new TableInfo("tblPDF", _columnsTblPDF, _foreignKeysTblPDF, _indicesTblPDF);
        final TableInfo _existingTblPDF = TableInfo.read(_db, "tblPDF");
        if (! _infoTblPDF.equals(_existingTblPDF)) {
          return new RoomOpenHelper.ValidationResult(false, "tblPDF(com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.PDFDatabase.CartEntityPDF).\n"
                  + " Expected:\n" + _infoTblPDF + "\n"
                  + " Found:\n" + _existingTblPDF);
        }
        // tblSolution is checked the same way against an identical column layout.
        final HashMap<String, TableInfo.Column> _columnsTblSolution = new HashMap<String, TableInfo.Column>(4);
        _columnsTblSolution.put("subCardId", new TableInfo.Column("subCardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSolution.put("chapterId", new TableInfo.Column("chapterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSolution.put("pageNumber", new TableInfo.Column("pageNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSolution.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSolution = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSolution = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSolution = new TableInfo("tblSolution", _columnsTblSolution, _foreignKeysTblSolution, _indicesTblSolution);
        final TableInfo _existingTblSolution = TableInfo.read(_db, "tblSolution");
        if (! _infoTblSolution.equals(_existingTblSolution)) {
          return new RoomOpenHelper.ValidationResult(false, "tblSolution(com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.SolutionDatabase.CartEntitySolution).\n"
                  + " Expected:\n" + _infoTblSolution + "\n"
                  + " Found:\n" + _existingTblSolution);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b8c73d83ccc9509cd7d24481cdaef339", "813114637a995aea6c559cd40c865460");
    // The helper uses the name from the configuration, which is the file name passed to
    // Room.databaseBuilder, plus the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches just tblPDF and tblSolution, and
    // a write to either notifies observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tblPDF","tblSolution");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread, even though CartDatabase allows other queries there.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tblPDF`");
      _db.execSQL("DELETE FROM `tblSolution`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run in finally, even when a delete threw: a full WAL checkpoint, then VACUUM
      // to shrink the file, but only when no outer transaction is still open, since VACUUM cannot
      // run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CartDaoPDF cartDaoPDF() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // recheck inside the lock ensures only one CartDaoPDF_Impl is built for this database.
    if (_cartDaoPDF != null) {
      return _cartDaoPDF;
    } else {
      synchronized(this) {
        if(_cartDaoPDF == null) {
          _cartDaoPDF = new CartDaoPDF_Impl(this);
        }
        return _cartDaoPDF;
      }
    }
  }

  @Override
  public CartDaoSolution cartDaoSolution() {
    // Same lazy, lock-guarded creation as cartDaoPDF, for the solution DAO.
    if (_cartDaoSolution != null) {
      return _cartDaoSolution;
    } else {
      synchronized(this) {
        if(_cartDaoSolution == null) {
          _cartDaoSolution = new CartDaoSolution_Impl(this);
        }
        return _cartDaoSolution;
      }
    }
  }
}

/*
 * Provides the concrete database: an open helper that creates, checks and opens the BookmarkList
 * table, an invalidation tracker for it, a clear-all operation and a lazily built shared DAO. On
 * open, RoomOpenHelper calls createAllTables for a new file. For an existing file it compares the
 * stored identity string and runs onValidateSchema, which checks that the live table matches the
 * columns the DAO reads and binds.
 */
package com.qualetia.aiimsphysics.BookmarkModule.RoomDB;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseBookMark_Impl extends DatabaseBookMark {
    // Volatile, so the double-checked creation in dao() hands other threads a fully constructed
    // DAO.
    private volatile DaoBookMark _daoBookMark;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) carries schema version 1, matching the @Database annotation. The first
        // string after the delegate is the same value createAllTables writes into
        // room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column types and NOT NULL flags must agree with onValidateSchema and with
                // the DAO's bind order: the int columns are NOT NULL and the text columns are
                // nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BookmarkList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ch_no` INTEGER NOT NULL, `que_no` INTEGER NOT NULL, `ch_name` TEXT, `url_que` TEXT, `url_solution` TEXT, `correct_ans` TEXT, `type` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row at that fixed id however often it runs.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2f23eb79b92716f3bdb50303454e84a7')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration: the table is dropped, and each registered
                // callback is told afterwards.
                _db.execSQL("DROP TABLE IF EXISTS `BookmarkList`");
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
                // The handle is stored and the invalidation tracker set up before callbacks run,
                // so callbacks see a ready database.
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
                // Removes any FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected columns: name, type, not-null flag, primary key position (1 for id, 0
                // for the rest) and no default value.
                final HashMap<String, TableInfo.Column> _columnsBookmarkList = new HashMap<String, TableInfo.Column>(8);
                _columnsBookmarkList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarkList.put("ch_no", new TableInfo.Column("ch_no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarkList.put("que_no", new TableInfo.Column("que_no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarkList.put("ch_name", new TableInfo.Column("ch_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarkList.put("url_que", new TableInfo.Column("url_que", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarkList.put("url_solution", new TableInfo.Column("url_solution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarkList.put("correct_ans", new TableInfo.Column("correct_ans", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarkList.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBookmarkList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBookmarkList = new TableInfo("BookmarkList", _columnsBookmarkList, _foreignKeysBookmarkList, _indicesBookmarkList);
                final TableInfo _existingBookmarkList = TableInfo.read(_db, "BookmarkList");
                // Any difference from the table read from the file gives a failed result with the
                // expected and found shapes, and opening then fails.
                if (! _infoBookmarkList.equals(_existingBookmarkList)) {
                    return new RoomOpenHelper.ValidationResult(false, "BookmarkList(com.qualetia.aiimsphysics.BookmarkModule.RoomDB.EntityBookMark).\n"
                            + " Expected:\n" + _infoBookmarkList + "\n"
                            + " Found:\n" + _existingBookmarkList);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2f23eb79b92716f3bdb50303454e84a7", "8da54951b0c74aca990539d1b979c8eb");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The helper factory from the configuration builds the helper under the configured file
        // name.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only BookmarkList is tracked; there are no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BookmarkList");
    }

    @Override
    public void clearAllTables() {
        // Thread check as set up by the builder's main-thread option.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `BookmarkList`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction, a full WAL checkpoint writes logged pages into the main file.
            // VACUUM runs only when no transaction is open, since SQLite rejects VACUUM inside
            // one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DaoBookMark dao() {
        // Fast path without a lock; the synchronized recheck below makes sure only one
        // DaoBookMark_Impl is ever built per database.
        if (_daoBookMark != null) {
            return _daoBookMark;
        } else {
            synchronized(this) {
                if(_daoBookMark == null) {
                    _daoBookMark = new DaoBookMark_Impl(this);
                }
                return _daoBookMark;
            }
        }
    }
}

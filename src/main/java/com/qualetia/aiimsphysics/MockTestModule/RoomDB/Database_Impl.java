/*
 * Room's implementation of Database, with one table, ChapterList. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates the table, checks the on-disk schema against the expected
 * one and passes each lifecycle event on to the registered callbacks. The invalidation tracker
 * watches ChapterList, so observers of that table are told when it changes. clearAllTables empties
 * the table and then compacts the file. dao() builds the single Dao_Impl the first time it is
 * called and returns that same object after that.
 */
package com.qualetia.aiimsphysics.MockTestModule.RoomDB;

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

/**
 * Schema version 1 of the ChapterList table (one row per question with its answer and the
 * chapter's question count).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
    // volatile so that a Dao_Impl published by the locked branch of dao() is seen fully built by
    // threads that take the unlocked fast path.
    private volatile Dao _dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version is 1. The two strings passed after it are the identity hashes
        // that RoomOpenHelper compares with the hash stored in room_master_table, and the first
        // must equal the one createAllTables inserts.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column names, types and nullability here must match the TableInfo built in
                // onValidateSchema, or every open fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ChapterList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ch_no` TEXT, `que_no` TEXT, `answer` TEXT, `cnt` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed key keeps exactly one hash row, even if this runs
                // again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b1f0c3a9d2e4f58a7c1b0e93d4f2a61')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs during a destructive migration, after which each registered callback is
                // told that its data is gone.
                _db.execSQL("DROP TABLE IF EXISTS `ChapterList`");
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
                // mDatabase is set before the tracker is set up and the callbacks run, so both
                // already see the open database.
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
                // Expected schema: id is the only primary key column (position 1) and is not null,
                // the other four are nullable TEXT, and there are no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsChapterList = new HashMap<String, TableInfo.Column>(5);
                _columnsChapterList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChapterList.put("ch_no", new TableInfo.Column("ch_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChapterList.put("que_no", new TableInfo.Column("que_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChapterList.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChapterList.put("cnt", new TableInfo.Column("cnt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChapterList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChapterList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChapterList = new TableInfo("ChapterList", _columnsChapterList, _foreignKeysChapterList, _indicesChapterList);
                final TableInfo _existingChapterList = TableInfo.read(_db, "ChapterList");
                // Any difference, such as a missing cnt column or a changed type, fails the open
                // with a message that prints both the expected and the found schema.
                if (! _infoChapterList.equals(_existingChapterList)) {
                    return new RoomOpenHelper.ValidationResult(false, "ChapterList(com.qualetia.aiimsphysics.MockTestModule.RoomDB.Entity).\n"
                            + " Expected:\n" + _infoChapterList + "\n"
                            + " Found:\n" + _existingChapterList);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6b1f0c3a9d2e4f58a7c1b0e93d4f2a61", "d3a5e7f90b1c2d4e6f8a0b2c4d6e8f01");
        // The database file is named after the configuration and opened through the configured
        // factory with the callback above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and only ChapterList
        // is tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChapterList");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and the endTransaction in
            // finally rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ChapterList`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint moves WAL pages into the main file first. VACUUM cannot run inside a
            // transaction, which is why the check comes before it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Dao dao() {
        // Unlocked fast path. The second null check under the lock stops two threads from each
        // building a Dao_Impl.
        if (_dao != null) {
            return _dao;
        } else {
            synchronized(this) {
                if(_dao == null) {
                    _dao = new Dao_Impl(this);
                }
                return _dao;
            }
        }
    }
}

/*
 * Supplies the concrete DatabaseURL: it tells Room how to create, drop, open and validate the
 * single URL_List table, which table the invalidation tracker watches, and how to empty the
 * database, and it hands out one shared DaoURL_Impl. createOpenHelper wires these callbacks into
 * the SQLite open helper built by the factory in Room's configuration.
 */
package com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS;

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
public final class DatabaseURL_Impl extends DatabaseURL {
    // volatile so the double-checked locking in dao() publishes a fully built DAO to other
    // threads.
    private volatile DaoURL _daoURL;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version, matching version = 1 on DatabaseURL.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column types and nullability here must agree with onValidateSchema, or a freshly
                // created file fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `URL_List` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ch_no` INTEGER NOT NULL, `que_no` INTEGER NOT NULL, `url_solution` TEXT, `url_question` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here equals the first string passed to RoomOpenHelper below,
                // which compares the two on open to detect a schema that changed without a
                // migration.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e5decc8379e078ac2adbcac0dc6c0ccc')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Dropping the table loses all rows; registered callbacks are told through
                // onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `URL_List`");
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
                // The database reference and the invalidation tracker are set up before the user
                // onOpen callbacks run, so those callbacks can already query.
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
                final HashMap<String, TableInfo.Column> _columnsURLList = new HashMap<String, TableInfo.Column>(5);
                // Arguments are name, type, not-null, primary-key position (1 for id, 0
                // otherwise), default value and origin.
                _columnsURLList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsURLList.put("ch_no", new TableInfo.Column("ch_no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsURLList.put("que_no", new TableInfo.Column("que_no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsURLList.put("url_solution", new TableInfo.Column("url_solution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsURLList.put("url_question", new TableInfo.Column("url_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysURLList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesURLList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoURLList = new TableInfo("URL_List", _columnsURLList, _foreignKeysURLList, _indicesURLList);
                final TableInfo _existingURLList = TableInfo.read(_db, "URL_List");
                // Any difference in columns, foreign keys or indices between the expected and
                // on-disk table makes Room reject the file, with both descriptions in the message.
                if (! _infoURLList.equals(_existingURLList)) {
                    return new RoomOpenHelper.ValidationResult(false, "URL_List(com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.EntityURL).\n"
                            + " Expected:\n" + _infoURLList + "\n"
                            + " Found:\n" + _existingURLList);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e5decc8379e078ac2adbcac0dc6c0ccc", "b407135f3a1914413019ef97f9db790e");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only URL_List is observed; there are no FTS shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "URL_List");
    }

    @Override
    public void clearAllTables() {
        // Refuses the main thread even though getInstance allows main-thread queries for the DAO.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `URL_List`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the delete, a full WAL checkpoint and then VACUUM shrink the file; VACUUM is
            // skipped while an outer transaction is open because SQLite cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DaoURL dao() {
        // Fast path without locking; the second null check inside synchronized stops two threads
        // from creating separate DAOs.
        if (_daoURL != null) {
            return _daoURL;
        } else {
            synchronized(this) {
                if(_daoURL == null) {
                    _daoURL = new DaoURL_Impl(this);
                }
                return _daoURL;
            }
        }
    }
}

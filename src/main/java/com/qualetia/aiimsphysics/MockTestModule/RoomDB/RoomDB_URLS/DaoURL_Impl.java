/*
 * Implements the DaoURL operations over URL_List on one RoomDatabase. The constructor builds the
 * insert, delete and update adapters and four reusable statements once. Each write method checks
 * it is not inside a suspending transaction, runs its statement inside a database transaction and
 * commits only if nothing throws. Each read method binds its arguments, runs a query through
 * DBUtil and copies every cursor row into a new EntityURL, closing the cursor and releasing the
 * query in finally.
 */
package com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoURL_Impl implements DaoURL {
    // Database that every adapter and statement below is bound to; it also supplies the
    // transactions each method opens.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EntityURL> __insertionAdapterOfEntityURL;

    private final EntityDeletionOrUpdateAdapter<EntityURL> __deletionAdapterOfEntityURL;

    private final EntityDeletionOrUpdateAdapter<EntityURL> __updateAdapterOfEntityURL;

    // Each SharedSQLiteStatement holds one compiled statement that acquire hands out and release
    // returns, so every method using one must release it in finally or later callers compile a
    // fresh one each time.
    private final SharedSQLiteStatement __preparedStmtOfUpdateQue;

    private final SharedSQLiteStatement __preparedStmtOfUpdateSol;

    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByChapNo;

    // Adapters and statements are only created here; each compiles its SQL lazily on first use, so
    // construction stays cheap.
    public DaoURL_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityURL = new EntityInsertionAdapter<EntityURL>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT
                // id: an entity with id 0 gets a fresh id, and one with id 7 is written as 7. OR
                // ABORT makes a duplicate id throw, and the caller's transaction then rolls back.
                return "INSERT OR ABORT INTO `URL_List` (`id`,`ch_no`,`que_no`,`url_solution`,`url_question`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityURL value) {
                // Bind indexes 1 to 5 follow the column order in the INSERT; null strings go
                // through bindNull because bindString rejects null.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.ch_no);
                stmt.bindLong(3, value.que_no);
                if (value.url_solution == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.url_solution);
                }
                if (value.url_question == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.url_question);
                }
            }
        };
        this.__deletionAdapterOfEntityURL = new EntityDeletionOrUpdateAdapter<EntityURL>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so the entity's other fields are ignored, and an id with
                // no row deletes nothing.
                return "DELETE FROM `URL_List` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityURL value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfEntityURL = new EntityDeletionOrUpdateAdapter<EntityURL>(__db) {
            @Override
            public String createQuery() {
                // Every column is rewritten, including id, while parameter 6 binds the same id in
                // the WHERE clause, so the row keeps its key; an id with no row changes nothing.
                return "UPDATE OR ABORT `URL_List` SET `id` = ?,`ch_no` = ?,`que_no` = ?,`url_solution` = ?,`url_question` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityURL value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.ch_no);
                stmt.bindLong(3, value.que_no);
                if (value.url_solution == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.url_solution);
                }
                if (value.url_question == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.url_question);
                }
                stmt.bindLong(6, value.id);
            }
        };
        this.__preparedStmtOfUpdateQue = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Update URL_List set url_question=? where ch_no =? and que_no =?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSol = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Update URL_List set url_solution=? where ch_no =? and que_no =?";
                return _query;
            }
        };
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM URL_List";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByChapNo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM URL_List WHERE ch_no = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final EntityURL list) {
        // Fails fast when called inside a suspending transaction; with the begin, commit and end
        // steps that follow, a throwing adapter leaves the table unchanged.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the insert and discards the new row id.
            __insertionAdapterOfEntityURL.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final EntityURL list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the DELETE and returns the changed-row count, which this method drops.
            __deletionAdapterOfEntityURL.handle(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final EntityURL list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfEntityURL.handle(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateQue(final int chNo, final int queNo, final String que) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQue.acquire();
        int _argIndex = 1;
        // A null que stores NULL in url_question. No unique index covers ch_no and que_no, so
        // every row with that pair is updated, and a pair that matches nothing is a silent no-op.
        if (que == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, que);
        }
        _argIndex = 2;
        // chNo and queNo bind as longs at indexes 2 and 3, matching the order of the WHERE clause.
        _stmt.bindLong(_argIndex, chNo);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, queNo);
        // Binding happens before the transaction; release in finally returns the statement even
        // when executeUpdateDelete throws.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateQue.release(_stmt);
        }
    }

    @Override
    public void updateSol(final int chNo, final int queNo, final String sol) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSol.acquire();
        int _argIndex = 1;
        // Same flow as updateQue, writing url_solution instead.
        if (sol == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, sol);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chNo);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, queNo);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSol.release(_stmt);
        }
    }

    @Override
    public void nukeTable() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
        __db.beginTransaction();
        try {
            // Removes every row; with AUTOINCREMENT, SQLite still remembers the highest id used,
            // so later inserts do not restart at 1.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfNukeTable.release(_stmt);
        }
    }

    @Override
    public void deleteByChapNo(final String ch_no) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChapNo.acquire();
        int _argIndex = 1;
        // ch_no arrives as a String, but the column has INTEGER affinity, so SQLite converts
        // numeric text before comparing: "3" deletes the chapter 3 rows. A null binds NULL, and
        // ch_no = NULL matches no row.
        if (ch_no == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, ch_no);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByChapNo.release(_stmt);
        }
    }

    @Override
    public List<EntityURL> view() {
        final String _sql = "Select * from URL_List";
        // Zero bind arguments; RoomSQLiteQuery.acquire reuses a pooled query object that release
        // in finally puts back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name, throwing if the result lacks one, so the
            // column order of SELECT * does not matter.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_no");
            final int _cursorIndexOfQueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "que_no");
            final int _cursorIndexOfUrlSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "url_solution");
            final int _cursorIndexOfUrlQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "url_question");
            // An empty table yields an empty list, never null; the capacity is just the row count.
            final List<EntityURL> _result = new ArrayList<EntityURL>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final EntityURL _item;
                _item = new EntityURL();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.ch_no = _cursor.getInt(_cursorIndexOfChNo);
                _item.que_no = _cursor.getInt(_cursorIndexOfQueNo);
                // getString returns null for NULL columns, so either URL field can be null.
                _item.url_solution = _cursor.getString(_cursorIndexOfUrlSolution);
                _item.url_question = _cursor.getString(_cursorIndexOfUrlQuestion);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<EntityURL> selectedChapUrl(final String chapNo) {
        final String _sql = "SELECT * FROM URL_List where ch_no =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Same string-to-INTEGER comparison as deleteByChapNo: "3" matches chapter 3, and null
        // matches nothing, giving an empty list.
        if (chapNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chapNo);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_no");
            final int _cursorIndexOfQueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "que_no");
            final int _cursorIndexOfUrlSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "url_solution");
            final int _cursorIndexOfUrlQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "url_question");
            final List<EntityURL> _result = new ArrayList<EntityURL>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final EntityURL _item;
                _item = new EntityURL();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.ch_no = _cursor.getInt(_cursorIndexOfChNo);
                _item.que_no = _cursor.getInt(_cursorIndexOfQueNo);
                _item.url_solution = _cursor.getString(_cursorIndexOfUrlSolution);
                _item.url_question = _cursor.getString(_cursorIndexOfUrlQuestion);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public EntityURL selectedEntityUrl(final int chapNo, final int queNo) {
        // Both keys bind as longs, so unlike selectedChapUrl no text conversion is involved.
        final String _sql = "SELECT * FROM URL_List where ch_no =? and que_no =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, chapNo);
        _argIndex = 2;
        _statement.bindLong(_argIndex, queNo);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_no");
            final int _cursorIndexOfQueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "que_no");
            final int _cursorIndexOfUrlSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "url_solution");
            final int _cursorIndexOfUrlQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "url_question");
            final EntityURL _result;
            // Only the first matching row is read; if several rows share the pair the rest are
            // ignored, and no match returns null.
            if(_cursor.moveToFirst()) {
                _result = new EntityURL();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.ch_no = _cursor.getInt(_cursorIndexOfChNo);
                _result.que_no = _cursor.getInt(_cursorIndexOfQueNo);
                _result.url_solution = _cursor.getString(_cursorIndexOfUrlSolution);
                _result.url_question = _cursor.getString(_cursorIndexOfUrlQuestion);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

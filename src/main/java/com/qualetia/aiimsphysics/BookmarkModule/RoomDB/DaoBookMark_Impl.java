/*
 * Implements the bookmark DAO on one RoomDatabase. It keeps a prepared statement for each write,
 * and builds each read query on every call. Insert, delete, update and clear each run in a
 * transaction begun and ended on that database, so a thrown error rolls the write back. Reads take
 * a pooled query, bind arguments by 1-based index and copy each cursor row into a new
 * EntityBookMark by column name. They close the cursor and release the query in a finally block.
 * Every method first checks that it is not inside a suspending transaction.
 */
package com.qualetia.aiimsphysics.BookmarkModule.RoomDB;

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
public final class DaoBookMark_Impl implements DaoBookMark {
    // Shared database handle; every adapter and statement below is compiled against it, and the
    // write methods open their transactions on it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EntityBookMark> __insertionAdapterOfEntityBookMark;

    private final EntityDeletionOrUpdateAdapter<EntityBookMark> __deletionAdapterOfEntityBookMark;

    private final EntityDeletionOrUpdateAdapter<EntityBookMark> __updateAdapterOfEntityBookMark;

    // Reusable compiled statement for clearing the table; it must be acquired before each use and
    // released afterwards.
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    public DaoBookMark_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityBookMark = new EntityInsertionAdapter<EntityBookMark>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next
                // autoincrement id. Any other id is stored as given, and OR ABORT makes a
                // duplicate id fail the statement. Example: id 0 becomes NULL, which gets a fresh
                // id; id 7 when row 7 exists raises a constraint error.
                return "INSERT OR ABORT INTO `BookmarkList` (`id`,`ch_no`,`que_no`,`ch_name`,`url_que`,`url_solution`,`correct_ans`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityBookMark value) {
                // Bind positions must follow the column list above (1 id, 2 ch_no, 3 que_no, 4
                // ch_name, 5 url_que, 6 url_solution, 7 correct_ans, 8 type). Null strings are
                // bound as SQL NULL rather than passed to bindString.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.ch_no);
                stmt.bindLong(3, value.que_no);
                if (value.ch_name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.ch_name);
                }
                if (value.url_que == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.url_que);
                }
                if (value.url_solution == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.url_solution);
                }
                if (value.correct_ans == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.correct_ans);
                }
                if (value.type == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.type);
                }
            }
        };
        this.__deletionAdapterOfEntityBookMark = new EntityDeletionOrUpdateAdapter<EntityBookMark>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by id alone, so the entity's other fields are ignored; an id
                // with no row deletes nothing.
                return "DELETE FROM `BookmarkList` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityBookMark value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfEntityBookMark = new EntityDeletionOrUpdateAdapter<EntityBookMark>(__db) {
            @Override
            public String createQuery() {
                // Nine placeholders: eight SET values, then the id again for the WHERE clause.
                // Because the row is found by that same id, this update cannot move a row to a
                // different id.
                return "UPDATE OR ABORT `BookmarkList` SET `id` = ?,`ch_no` = ?,`que_no` = ?,`ch_name` = ?,`url_que` = ?,`url_solution` = ?,`correct_ans` = ?,`type` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityBookMark value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.ch_no);
                stmt.bindLong(3, value.que_no);
                if (value.ch_name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.ch_name);
                }
                if (value.url_que == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.url_que);
                }
                if (value.url_solution == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.url_solution);
                }
                if (value.correct_ans == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.correct_ans);
                }
                if (value.type == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.type);
                }
                // Placeholder 9 is the WHERE id and must be bound to the same value as placeholder
                // 1.
                stmt.bindLong(9, value.id);
            }
        };
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM BookmarkList";
                return _query;
            }
        };
    }

    @Override
    public void insert(final EntityBookMark bookmark) {
        // Room throws here if the call is made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfEntityBookMark.insert(bookmark);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final EntityBookMark bookmark) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the DELETE for this entity; the count of rows it affects is not used
            // here.
            __deletionAdapterOfEntityBookMark.handle(bookmark);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final EntityBookMark bookmark) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An entity whose id has no row updates nothing and raises no error.
            __updateAdapterOfEntityBookMark.handle(bookmark);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void nukeTable() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in finally after it
        // ends, so it goes back for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
        __db.beginTransaction();
        try {
            // Removes every row. Later inserts keep counting from the previous highest id, because
            // SQLite AUTOINCREMENT keeps its counter in sqlite_sequence and DELETE does not reset
            // it.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfNukeTable.release(_stmt);
        }
    }

    @Override
    public List<EntityBookMark> view() {
        final String _sql = "Select * from BookmarkList";
        // Takes a pooled query object with no bind arguments; it must be released once the read is
        // done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, so the column order of
            // SELECT * does not matter; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_no");
            final int _cursorIndexOfQueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "que_no");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_name");
            final int _cursorIndexOfUrlQue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_que");
            final int _cursorIndexOfUrlSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "url_solution");
            final int _cursorIndexOfCorrectAns = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_ans");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // The list is presized from the row count. An empty table yields an empty list, never
            // null.
            final List<EntityBookMark> _result = new ArrayList<EntityBookMark>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final EntityBookMark _item;
                _item = new EntityBookMark();
                // getInt fills the int fields; getString returns null for NULL text, so missing
                // text comes back as null.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.ch_no = _cursor.getInt(_cursorIndexOfChNo);
                _item.que_no = _cursor.getInt(_cursorIndexOfQueNo);
                _item.ch_name = _cursor.getString(_cursorIndexOfChName);
                _item.url_que = _cursor.getString(_cursorIndexOfUrlQue);
                _item.url_solution = _cursor.getString(_cursorIndexOfUrlSolution);
                _item.correct_ans = _cursor.getString(_cursorIndexOfCorrectAns);
                _item.type = _cursor.getString(_cursorIndexOfType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally happens even if mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<EntityBookMark> BOOK_MARKS(final String type, final int ch_no) {
        // Placeholder 1 is type and placeholder 2 is ch_no, bound in that order below.
        final String _sql = "SELECT * FROM BookmarkList where type =? and ch_no =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null type binds NULL. In SQL `type = NULL` is never true, so a null type returns an
        // empty list.
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, ch_no);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_no");
            final int _cursorIndexOfQueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "que_no");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_name");
            final int _cursorIndexOfUrlQue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_que");
            final int _cursorIndexOfUrlSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "url_solution");
            final int _cursorIndexOfCorrectAns = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_ans");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final List<EntityBookMark> _result = new ArrayList<EntityBookMark>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final EntityBookMark _item;
                _item = new EntityBookMark();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.ch_no = _cursor.getInt(_cursorIndexOfChNo);
                _item.que_no = _cursor.getInt(_cursorIndexOfQueNo);
                _item.ch_name = _cursor.getString(_cursorIndexOfChName);
                _item.url_que = _cursor.getString(_cursorIndexOfUrlQue);
                _item.url_solution = _cursor.getString(_cursorIndexOfUrlSolution);
                _item.correct_ans = _cursor.getString(_cursorIndexOfCorrectAns);
                _item.type = _cursor.getString(_cursorIndexOfType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public EntityBookMark isBookmarked(final int que_no, final int ch_no, final String type) {
        // Placeholder order is que_no, ch_no, type, and the bindings below follow it.
        final String _sql = "SELECT * FROM BookmarkList where que_no =? and ch_no =? and type =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, que_no);
        _argIndex = 2;
        _statement.bindLong(_argIndex, ch_no);
        _argIndex = 3;
        // As in BOOK_MARKS, a null type binds NULL, which matches no row, so the method returns
        // null.
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_no");
            final int _cursorIndexOfQueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "que_no");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_name");
            final int _cursorIndexOfUrlQue = CursorUtil.getColumnIndexOrThrow(_cursor, "url_que");
            final int _cursorIndexOfUrlSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "url_solution");
            final int _cursorIndexOfCorrectAns = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_ans");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final EntityBookMark _result;
            // Only the first row is mapped. With no rows the result is null, which is how callers
            // can tell a question is not bookmarked.
            if(_cursor.moveToFirst()) {
                _result = new EntityBookMark();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.ch_no = _cursor.getInt(_cursorIndexOfChNo);
                _result.que_no = _cursor.getInt(_cursorIndexOfQueNo);
                _result.ch_name = _cursor.getString(_cursorIndexOfChName);
                _result.url_que = _cursor.getString(_cursorIndexOfUrlQue);
                _result.url_solution = _cursor.getString(_cursorIndexOfUrlSolution);
                _result.correct_ans = _cursor.getString(_cursorIndexOfCorrectAns);
                _result.type = _cursor.getString(_cursorIndexOfType);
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

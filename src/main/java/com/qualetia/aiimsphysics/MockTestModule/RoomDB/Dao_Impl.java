/*
 * Implements Dao over a RoomDatabase with one prepared adapter per write operation, while each
 * read builds and binds its query per call. Insert, delete, update and clearing the table each run
 * in their own transaction, marked successful only after the statement returns. If it throws,
 * endTransaction rolls the change back. Reads copy each cursor row into a new Entity through
 * column indices looked up once. Every cursor and statement is closed or released in a finally
 * block, so it is returned even when mapping throws.
 */
package com.qualetia.aiimsphysics.MockTestModule.RoomDB;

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

@SuppressWarnings("unchecked")
public final class Dao_Impl implements Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Entity> __insertionAdapterOfEntity;

  private final EntityDeletionOrUpdateAdapter<Entity> __deletionAdapterOfEntity;

  private final EntityDeletionOrUpdateAdapter<Entity> __updateAdapterOfEntity;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * All write statements are built once here and reused by every later call instead of preparing
   * new SQL each time.
   */
  public Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntity = new EntityInsertionAdapter<Entity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh key: an Entity with
        // the default id 0 gets the next rowid, while id 7 is stored as 7. OR ABORT makes a clash
        // with an existing id fail and throw.
        return "INSERT OR ABORT INTO `ChapterList` (`id`,`ch_no`,`que_no`,`answer`,`cnt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Entity value) {
        // Positions follow the column list above; each text field is checked and bound as NULL
        // when it is null.
        stmt.bindLong(1, value.id);
        if (value.ch_no == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ch_no);
        }
        if (value.que_no == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.que_no);
        }
        if (value.answer == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.answer);
        }
        if (value.cnt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.cnt);
        }
      }
    };
    this.__deletionAdapterOfEntity = new EntityDeletionOrUpdateAdapter<Entity>(__db) {
      @Override
      public String createQuery() {
        // Rows match on id alone; the other fields of the passed Entity are ignored, and an id
        // with no row deletes nothing.
        return "DELETE FROM `ChapterList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Entity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfEntity = new EntityDeletionOrUpdateAdapter<Entity>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten from the Entity, nulls included, and the WHERE on id keeps
        // the change to that one row.
        return "UPDATE OR ABORT `ChapterList` SET `id` = ?,`ch_no` = ?,`que_no` = ?,`answer` = ?,`cnt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Entity value) {
        stmt.bindLong(1, value.id);
        if (value.ch_no == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ch_no);
        }
        if (value.que_no == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.que_no);
        }
        if (value.answer == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.answer);
        }
        if (value.cnt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.cnt);
        }
        // The sixth placeholder is the WHERE id, bound to the same value as the first, so the key
        // itself never changes.
        stmt.bindLong(6, value.id);
      }
    };
    // A parameterless DELETE shared between calls through acquire and release.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChapterList";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Entity student) {
    // Throws if called while a suspending transaction is active, before this blocking transaction
    // is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntity.insert(student);
      // Reached only when the insert returns; an abort on a duplicate id skips it, so nothing is
      // committed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Entity student) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for this one entity; the affected-row count that handle returns is
      // discarded.
      __deletionAdapterOfEntity.handle(student);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Entity student) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An Entity whose id matches no row changes nothing and raises no error.
      __updateAdapterOfEntity.handle(student);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released in finally after endTransaction, so the shared
    // statement goes back whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<Entity> view() {
    final String _sql = "Select * from ChapterList";
    // No arguments; rows come back in no guaranteed order, since the query has no ORDER BY.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent from the result, so a schema mismatch fails
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_no");
      final int _cursorIndexOfQueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "que_no");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<Entity> _result = new ArrayList<Entity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Entity _item;
        _item = new Entity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.ch_no = _cursor.getString(_cursorIndexOfChNo);
        _item.que_no = _cursor.getString(_cursorIndexOfQueNo);
        _item.answer = _cursor.getString(_cursorIndexOfAnswer);
        _item.cnt = _cursor.getString(_cursorIndexOfCnt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Entity QuestionCount(final String ch_no) {
    // Only the first row for the chapter is returned even when it has many questions. A null ch_no
    // binds NULL, and ch_no = NULL is never true in SQL, so that case returns null.
    final String _sql = "SELECT * FROM ChapterList where ch_no =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ch_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ch_no);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_no");
      final int _cursorIndexOfQueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "que_no");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt");
      final Entity _result;
      // An empty cursor means no row matched, and the method returns null instead of an Entity.
      if(_cursor.moveToFirst()) {
        _result = new Entity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.ch_no = _cursor.getString(_cursorIndexOfChNo);
        _result.que_no = _cursor.getString(_cursorIndexOfQueNo);
        _result.answer = _cursor.getString(_cursorIndexOfAnswer);
        _result.cnt = _cursor.getString(_cursorIndexOfCnt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Entity SelectedAns(final String ch_no, final String que_no) {
    // Both arguments are compared as text, so chapter "5" does not match a stored "05".
    final String _sql = "SELECT * FROM ChapterList where ch_no =? and que_no =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ch_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ch_no);
    }
    // A null in either argument makes the WHERE false for every row, giving a null result.
    _argIndex = 2;
    if (que_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, que_no);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_no");
      final int _cursorIndexOfQueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "que_no");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt");
      final Entity _result;
      // If several rows share the chapter and question, only the first the cursor yields is
      // returned.
      if(_cursor.moveToFirst()) {
        _result = new Entity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.ch_no = _cursor.getString(_cursorIndexOfChNo);
        _result.que_no = _cursor.getString(_cursorIndexOfQueNo);
        _result.answer = _cursor.getString(_cursorIndexOfAnswer);
        _result.cnt = _cursor.getString(_cursorIndexOfCnt);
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

/*
 * Stores and reads EntityResult rows in the ResultList SQLite table through the RoomDatabase
 * passed to the constructor. The constructor prepares four statement holders once: insert, delete
 * by id, full-row update by id, and delete-all. Each write method wraps its holder in a
 * begin/success/end transaction, so a thrown exception rolls the change back. The two read methods
 * run a SELECT and map each cursor row to a new EntityResult by column name. They turn the
 * listData and chapNos text columns back into lists through Converters and ConvertersINT, the same
 * classes the insert and update binders use to write them.
 */
package com.qualetia.aiimsphysics.ResultModule.RoomDB;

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

/**
 * DatabaseResult_Impl.dao() creates one instance per database, and its statement holders are
 * reused across every call.
 */
public final class DaoResult_Impl implements DaoResult {
  /**
   * All statements run against this database, and its transaction methods frame every write here.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and binds each EntityResult into it on every insert call.
   */
  private final EntityInsertionAdapter<EntityResult> __insertionAdapterOfEntityResult;

  private final EntityDeletionOrUpdateAdapter<EntityResult> __deletionAdapterOfEntityResult;

  private final EntityDeletionOrUpdateAdapter<EntityResult> __updateAdapterOfEntityResult;

  /**
   * One reusable compiled DELETE-all statement. Callers must acquire it and release it afterwards
   * so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public DaoResult_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityResult = new EntityInsertionAdapter<EntityResult>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which makes SQLite assign the next
        // AUTOINCREMENT id. Any other id is stored as given, and one that already exists makes OR
        // ABORT fail the statement with a constraint error, for example when inserting id 7 twice.
        return "INSERT OR ABORT INTO `ResultList` (`id`,`ch_name`,`total_que`,`attempt_que`,`correct_que`,`skipped_que`,`incorrect_que`,`time_taken`,`time_cnt`,`date`,`score`,`type`,`listData`,`chapNo`,`chapNos`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityResult value) {
        // Parameter positions follow the column list above: 1 is id, 2 to 12 are the plain text
        // fields, 13 is listData, 14 is chapNo and 15 is chapNos. A null String field is bound as
        // SQL NULL rather than as text.
        stmt.bindLong(1, value.id);
        if (value.ch_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ch_name);
        }
        if (value.total_que == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.total_que);
        }
        if (value.attempt_que == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.attempt_que);
        }
        if (value.correct_que == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.correct_que);
        }
        if (value.skipped_que == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.skipped_que);
        }
        if (value.incorrect_que == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.incorrect_que);
        }
        if (value.time_taken == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.time_taken);
        }
        if (value.time_cnt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.time_cnt);
        }
        if (value.date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.date);
        }
        if (value.score == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.score);
        }
        if (value.type == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.type);
        }
        final String _tmp;
        // listData has no SQLite column type, so Converters flattens it to one string, and a null
        // result leaves the column NULL.
        _tmp = Converters.fromArrayList(value.listData);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.chapNo == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.chapNo);
        }
        final String _tmp_1;
        // chapNos goes through ConvertersINT, and view and QuestionCount read it back through
        // ConvertersINT.fromString, so both sides must keep the same format.
        _tmp_1 = ConvertersINT.fromArrayList(value.chapNos);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfEntityResult = new EntityDeletionOrUpdateAdapter<EntityResult>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key identifies the row, so the model's other fields are ignored. A
        // model whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `ResultList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityResult value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfEntityResult = new EntityDeletionOrUpdateAdapter<EntityResult>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten from the model, and the trailing WHERE id = ?
        // chooses the row. Both id parameters get the same value, so an update never moves a row
        // to a new id.
        return "UPDATE OR ABORT `ResultList` SET `id` = ?,`ch_name` = ?,`total_que` = ?,`attempt_que` = ?,`correct_que` = ?,`skipped_que` = ?,`incorrect_que` = ?,`time_taken` = ?,`time_cnt` = ?,`date` = ?,`score` = ?,`type` = ?,`listData` = ?,`chapNo` = ?,`chapNos` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityResult value) {
        stmt.bindLong(1, value.id);
        if (value.ch_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ch_name);
        }
        if (value.total_que == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.total_que);
        }
        if (value.attempt_que == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.attempt_que);
        }
        if (value.correct_que == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.correct_que);
        }
        if (value.skipped_que == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.skipped_que);
        }
        if (value.incorrect_que == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.incorrect_que);
        }
        if (value.time_taken == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.time_taken);
        }
        if (value.time_cnt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.time_cnt);
        }
        if (value.date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.date);
        }
        if (value.score == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.score);
        }
        if (value.type == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.type);
        }
        final String _tmp;
        _tmp = Converters.fromArrayList(value.listData);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.chapNo == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.chapNo);
        }
        final String _tmp_1;
        _tmp_1 = ConvertersINT.fromArrayList(value.chapNos);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        // The 16th parameter fills WHERE. A model that still carries id 0 from before its insert
        // matches no row, so the update changes nothing, because insert does not write the
        // assigned id back into the model.
        stmt.bindLong(16, value.id);
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row unconditionally. AUTOINCREMENT keeps its counter, so ids issued
        // afterwards continue from the old maximum.
        final String _query = "DELETE FROM ResultList";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EntityResult model) {
    // Refuses to run inside a suspending transaction, since this method blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
      // so nothing is written and the exception still reaches the caller.
      __insertionAdapterOfEntityResult.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EntityResult model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE with this model's id, and the count of removed rows it returns is
      // discarded.
      __deletionAdapterOfEntityResult.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EntityResult model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same transaction frame as insert, so a constraint failure from OR ABORT rolls
      // back and propagates.
      __updateAdapterOfEntityResult.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // finally, so it returns to the holder even when the delete throws.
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
  public List<EntityResult> view() {
    final String _sql = "Select * from ResultList";
    // The query takes zero bind arguments. The pooled query object is released in the finally
    // below together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name rather than by position, so the mapping holds whatever order
      // SELECT * returns. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_name");
      final int _cursorIndexOfTotalQue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_que");
      final int _cursorIndexOfAttemptQue = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_que");
      final int _cursorIndexOfCorrectQue = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_que");
      final int _cursorIndexOfSkippedQue = CursorUtil.getColumnIndexOrThrow(_cursor, "skipped_que");
      final int _cursorIndexOfIncorrectQue = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrect_que");
      final int _cursorIndexOfTimeTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "time_taken");
      final int _cursorIndexOfTimeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "time_cnt");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfListData = CursorUtil.getColumnIndexOrThrow(_cursor, "listData");
      final int _cursorIndexOfChapNo = CursorUtil.getColumnIndexOrThrow(_cursor, "chapNo");
      final int _cursorIndexOfChapNos = CursorUtil.getColumnIndexOrThrow(_cursor, "chapNos");
      // The list is pre-sized to the row count, so an empty table gives an empty list, never null.
      final List<EntityResult> _result = new ArrayList<EntityResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityResult _item;
        _item = new EntityResult();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.ch_name = _cursor.getString(_cursorIndexOfChName);
        _item.total_que = _cursor.getString(_cursorIndexOfTotalQue);
        _item.attempt_que = _cursor.getString(_cursorIndexOfAttemptQue);
        _item.correct_que = _cursor.getString(_cursorIndexOfCorrectQue);
        _item.skipped_que = _cursor.getString(_cursorIndexOfSkippedQue);
        _item.incorrect_que = _cursor.getString(_cursorIndexOfIncorrectQue);
        _item.time_taken = _cursor.getString(_cursorIndexOfTimeTaken);
        _item.time_cnt = _cursor.getString(_cursorIndexOfTimeCnt);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.score = _cursor.getString(_cursorIndexOfScore);
        _item.type = _cursor.getString(_cursorIndexOfType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfListData);
        // Reverses the Converters.fromArrayList step that the insert binder applied to column 13.
        _item.listData = Converters.fromString(_tmp);
        _item.chapNo = _cursor.getString(_cursorIndexOfChapNo);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfChapNos);
        _item.chapNos = ConvertersINT.fromString(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if a column
      // lookup or converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EntityResult> QuestionCount(final String type) {
    // Uses the same row mapping as view, filtered to rows whose type equals the argument.
    final String _sql = "SELECT * FROM ResultList where type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds SQL NULL, and type = NULL is never true in SQL. The result is then an
    // empty list, not the rows whose type is NULL.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_name");
      final int _cursorIndexOfTotalQue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_que");
      final int _cursorIndexOfAttemptQue = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_que");
      final int _cursorIndexOfCorrectQue = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_que");
      final int _cursorIndexOfSkippedQue = CursorUtil.getColumnIndexOrThrow(_cursor, "skipped_que");
      final int _cursorIndexOfIncorrectQue = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrect_que");
      final int _cursorIndexOfTimeTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "time_taken");
      final int _cursorIndexOfTimeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "time_cnt");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfListData = CursorUtil.getColumnIndexOrThrow(_cursor, "listData");
      final int _cursorIndexOfChapNo = CursorUtil.getColumnIndexOrThrow(_cursor, "chapNo");
      final int _cursorIndexOfChapNos = CursorUtil.getColumnIndexOrThrow(_cursor, "chapNos");
      final List<EntityResult> _result = new ArrayList<EntityResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityResult _item;
        _item = new EntityResult();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.ch_name = _cursor.getString(_cursorIndexOfChName);
        _item.total_que = _cursor.getString(_cursorIndexOfTotalQue);
        _item.attempt_que = _cursor.getString(_cursorIndexOfAttemptQue);
        _item.correct_que = _cursor.getString(_cursorIndexOfCorrectQue);
        _item.skipped_que = _cursor.getString(_cursorIndexOfSkippedQue);
        _item.incorrect_que = _cursor.getString(_cursorIndexOfIncorrectQue);
        _item.time_taken = _cursor.getString(_cursorIndexOfTimeTaken);
        _item.time_cnt = _cursor.getString(_cursorIndexOfTimeCnt);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.score = _cursor.getString(_cursorIndexOfScore);
        _item.type = _cursor.getString(_cursorIndexOfType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfListData);
        _item.listData = Converters.fromString(_tmp);
        _item.chapNo = _cursor.getString(_cursorIndexOfChapNo);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfChapNos);
        _item.chapNos = ConvertersINT.fromString(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

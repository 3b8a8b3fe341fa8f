/*
 * Implements CartDaoSolution against a RoomDatabase. The constructor builds one insertion adapter,
 * deletion adapter, update adapter or shared statement for each write operation, and each read
 * builds its query on every call. Each write first checks that it is not inside a suspending
 * transaction, then runs between beginTransaction and endTransaction, so an exception before
 * setTransactionSuccessful rolls the write back. Reads bind their arguments into a pooled
 * RoomSQLiteQuery and map each cursor row to a new CartEntitySolution by column name. They close
 * the cursor and release the query in a finally block.
 */
package com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.SolutionDatabase;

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
public final class CartDaoSolution_Impl implements CartDaoSolution {
  // Every adapter and statement below is bound to this database, and every method uses it for
  // transactions and queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CartEntitySolution> __insertionAdapterOfCartEntitySolution;

  private final EntityDeletionOrUpdateAdapter<CartEntitySolution> __deletionAdapterOfCartEntitySolution;

  private final EntityDeletionOrUpdateAdapter<CartEntitySolution> __updateAdapterOfCartEntitySolution;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFromSolution;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public CartDaoSolution_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameters bind in the order of the column list: subCardId, chapterId, pageNumber, then ID.
    this.__insertionAdapterOfCartEntitySolution = new EntityInsertionAdapter<CartEntitySolution>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an ID of 0 into NULL, so SQLite picks a new row id. An entity with ID
        // 5 is inserted as 5, and an ID that already exists aborts the insert.
        return "INSERT OR ABORT INTO `tblSolution` (`subCardId`,`chapterId`,`pageNumber`,`ID`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntitySolution value) {
        // A null field is stored as SQL NULL.
        if (value.subCardId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.subCardId);
        }
        if (value.chapterId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.chapterId);
        }
        if (value.pageNumber == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pageNumber);
        }
        // ID is a primitive int, so it is always bound and needs no null check.
        stmt.bindLong(4, value.ID);
      }
    };
    this.__deletionAdapterOfCartEntitySolution = new EntityDeletionOrUpdateAdapter<CartEntitySolution>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by primary key alone, and the entity's other fields are ignored. An
        // entity whose ID matches no row deletes nothing.
        return "DELETE FROM `tblSolution` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntitySolution value) {
        stmt.bindLong(1, value.ID);
      }
    };
    this.__updateAdapterOfCartEntitySolution = new EntityDeletionOrUpdateAdapter<CartEntitySolution>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause finds the row by the entity's ID, and SET rewrites every column,
        // including ID.
        return "UPDATE OR ABORT `tblSolution` SET `subCardId` = ?,`chapterId` = ?,`pageNumber` = ?,`ID` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntitySolution value) {
        if (value.subCardId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.subCardId);
        }
        if (value.chapterId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.chapterId);
        }
        if (value.pageNumber == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pageNumber);
        }
        stmt.bindLong(4, value.ID);
        // Parameter 5 feeds the WHERE clause. Parameters 4 and 5 both get value.ID, so an update
        // never moves a row to a different ID.
        stmt.bindLong(5, value.ID);
      }
    };
    // A shared statement is compiled once and reused, so every acquire must be matched by a
    // release.
    this.__preparedStmtOfDeleteFromSolution = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Under SQL equality a bound NULL never matches, so passing null for any of the three
        // values deletes nothing.
        final String _query = "DELETE FROM tblSolution where subCardId =? AND chapterId=? AND pageNumber=?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblSolution";
        return _query;
      }
    };
  }

  @Override
  public void addToDatabase(final CartEntitySolution cartEntitySolution) {
    // Fails fast when called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartEntitySolution.insert(cartEntitySolution);
      // Marking success before endTransaction commits the insert. If insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromSolution(final CartEntitySolution cartEntitySolution) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE by ID for the given entity.
      __deletionAdapterOfCartEntitySolution.handle(cartEntitySolution);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSolution(final CartEntitySolution cartEntitySolution) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCartEntitySolution.handle(cartEntitySolution);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromSolution(final String subCardId, final String chapterId,
      final String pageNumber) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts. The release in finally returns the
    // statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromSolution.acquire();
    int _argIndex = 1;
    if (subCardId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subCardId);
    }
    _argIndex = 2;
    if (chapterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chapterId);
    }
    _argIndex = 3;
    if (pageNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pageNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromSolution.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement, inside a transaction like the other writes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<CartEntitySolution> getDataFromSolution() {
    final String _sql = "SELECT * FROM tblSolution";
    // The query has no bind arguments. It comes from a shared pool, which is why it is released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without a copy and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws rather
      // than giving -1.
      final int _cursorIndexOfSubCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCardId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      // The list is pre-sized to the row count. An empty table yields an empty list, never null.
      final List<CartEntitySolution> _result = new ArrayList<CartEntitySolution>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CartEntitySolution _item;
        _item = new CartEntitySolution();
        _item.subCardId = _cursor.getString(_cursorIndexOfSubCardId);
        _item.chapterId = _cursor.getString(_cursorIndexOfChapterId);
        _item.pageNumber = _cursor.getString(_cursorIndexOfPageNumber);
        _item.ID = _cursor.getInt(_cursorIndexOfID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CartEntitySolution checkSolutionIfExists(final String subCardId, final String chapterId,
      final String pageNumber) {
    final String _sql = "SELECT * FROM tblSolution where subCardId =? AND chapterId=? AND pageNumber=?";
    // Three bind slots, filled in order for subCardId, chapterId and pageNumber.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument is bound as NULL, which equals no stored value, so the lookup then returns
    // null.
    if (subCardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCardId);
    }
    _argIndex = 2;
    if (chapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterId);
    }
    _argIndex = 3;
    if (pageNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCardId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final CartEntitySolution _result;
      // Only the first matching row is mapped, and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new CartEntitySolution();
        _result.subCardId = _cursor.getString(_cursorIndexOfSubCardId);
        _result.chapterId = _cursor.getString(_cursorIndexOfChapterId);
        _result.pageNumber = _cursor.getString(_cursorIndexOfPageNumber);
        _result.ID = _cursor.getInt(_cursorIndexOfID);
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

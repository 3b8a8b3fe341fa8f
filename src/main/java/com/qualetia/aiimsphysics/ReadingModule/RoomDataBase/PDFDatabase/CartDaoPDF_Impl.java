/*
 * Carries out each CartDaoPDF operation on tblPDF through the RoomDatabase passed in. The
 * constructor prepares one adapter or shared statement per write operation. Each write method
 * binds its values and runs inside a transaction that commits only if the statement finishes
 * without throwing. The two reads build a RoomSQLiteQuery, run it through DBUtil.query, copy each
 * cursor row into a new CartEntityPDF, and release the cursor and query in finally.
 */
package com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.PDFDatabase;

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
public final class CartDaoPDF_Impl implements CartDaoPDF {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CartEntityPDF> __insertionAdapterOfCartEntityPDF;

  private final EntityDeletionOrUpdateAdapter<CartEntityPDF> __deletionAdapterOfCartEntityPDF;

  private final EntityDeletionOrUpdateAdapter<CartEntityPDF> __updateAdapterOfCartEntityPDF;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFromPDF;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public CartDaoPDF_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartEntityPDF = new EntityInsertionAdapter<CartEntityPDF>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an ID of 0 into NULL, so SQLite assigns the next autoincrement value;
        // an entity with ID 5 is stored as 5. OR ABORT makes an insert that clashes with an
        // existing ID throw.
        return "INSERT OR ABORT INTO `tblPDF` (`subCardId`,`chapterId`,`pageNumber`,`ID`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntityPDF value) {
        // A null string binds SQL NULL; bind positions 1 to 3 must follow the column order in
        // createQuery.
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
        // ID is bound unchanged; only the SQL turns 0 into NULL.
        stmt.bindLong(4, value.ID);
      }
    };
    this.__deletionAdapterOfCartEntityPDF = new EntityDeletionOrUpdateAdapter<CartEntityPDF>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on ID alone, so the stored row is removed even if the entity's other
        // fields differ, and an ID with no row deletes nothing.
        return "DELETE FROM `tblPDF` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntityPDF value) {
        stmt.bindLong(1, value.ID);
      }
    };
    this.__updateAdapterOfCartEntityPDF = new EntityDeletionOrUpdateAdapter<CartEntityPDF>(__db) {
      @Override
      public String createQuery() {
        // ID is bound twice, as the new value and as the WHERE key, so an update never changes a
        // row's ID; an ID with no row updates nothing.
        return "UPDATE OR ABORT `tblPDF` SET `subCardId` = ?,`chapterId` = ?,`pageNumber` = ?,`ID` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntityPDF value) {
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
        stmt.bindLong(5, value.ID);
      }
    };
    // A SharedSQLiteStatement compiles its query once and reuses it, so each acquire must be
    // paired with a release, as done in the finally blocks below.
    this.__preparedStmtOfDeleteFromPDF = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblPDF where subCardId =? AND chapterId=? AND pageNumber=?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblPDF";
        return _query;
      }
    };
  }

  @Override
  public void addToDatabase(final CartEntityPDF model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfCartEntityPDF.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromPDF(final CartEntityPDF entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the row whose ID equals entity.ID.
      __deletionAdapterOfCartEntityPDF.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePDF(final CartEntityPDF entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCartEntityPDF.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromPDF(final String strSubCardId, final String strChapterId,
      final String pageNumber) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts. A null argument binds NULL, and since =
    // NULL is never true in SQL, such a call deletes no rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromPDF.acquire();
    if (strSubCardId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, strSubCardId);
    }
    if (strChapterId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, strChapterId);
    }
    if (pageNumber == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, pageNumber);
    }
    __db.beginTransaction();
    try {
      // Removes every row with all three values, however many there are.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released in finally, so it goes back for reuse even when the delete
      // throws.
      __preparedStmtOfDeleteFromPDF.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Deleting every row does not reset tblPDF's entry in sqlite_sequence: if the highest ID ever
    // used was 7, the next insert with ID 0 still gets 8.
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
  public List<CartEntityPDF> getDataFromPDF() {
    final String _sql = "SELECT * FROM tblPDF";
    // The 0 means this query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, so the loop does not depend on column order; a missing
      // column throws.
      final int _cursorIndexOfSubCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCardId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      // The list is sized to the row count; an empty table gives an empty list, not null.
      final List<CartEntityPDF> _result = new ArrayList<CartEntityPDF>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CartEntityPDF _item;
        _item = new CartEntityPDF();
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
  public CartEntityPDF checkPDFIfExists(final String strSubCardId, final String strChapterId,
      final String pageNumber) {
    final String _sql = "SELECT * FROM tblPDF where subCardId =? AND chapterId=? AND pageNumber=?";
    // Three argument slots; positions 1 to 3 follow the order of the ? marks in the SQL, with null
    // binding NULL, which matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (strSubCardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strSubCardId);
    }
    _argIndex = 2;
    if (strChapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strChapterId);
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
      final CartEntityPDF _result;
      // Only the first row is read; with no match the result is null.
      if(_cursor.moveToFirst()) {
        _result = new CartEntityPDF();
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
      // Releasing returns the query object for reuse once the cursor is closed.
      _statement.release();
    }
  }
}

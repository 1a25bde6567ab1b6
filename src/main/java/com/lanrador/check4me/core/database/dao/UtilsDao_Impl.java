/*
 * Implements UtilsDao over Room for the utils table, whose rows map to Utils objects with an int
 * uid and a nullable fresher string. The constructor builds three statement helpers once for
 * reuse: an insert-or-replace adapter, a delete-by-uid adapter and a shared DELETE-all statement.
 * Each write runs in its own transaction that commits only if setTransactionSuccessful is reached,
 * and reads acquire a RoomSQLiteQuery, map the cursor and release both in finally. Each query or
 * write method first asserts that it is not running inside a suspending transaction.
 */
package com.lanrador.check4me.core.database.dao;

import android.database.Cursor;
import android.winsalvo.com.winsalvoandroid.core.database.models.Utils;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UtilsDao_Impl implements UtilsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Utils> __insertionAdapterOfUtils;

  private final EntityDeletionOrUpdateAdapter<Utils> __deletionAdapterOfUtils;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UtilsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUtils = new EntityInsertionAdapter<Utils>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL when uid is 0, so the column's own default or row id applies; a
        // nonzero uid is stored as given, and replaces a row already stored under it.
        return "INSERT OR REPLACE INTO `utils` (`uid`,`fresher`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Utils value) {
        stmt.bindLong(1, value.getUid());
        // A null fresher is bound as SQL NULL instead of being passed to bindString.
        if (value.getFresher() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFresher());
        }
      }
    };
    this.__deletionAdapterOfUtils = new EntityDeletionOrUpdateAdapter<Utils>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `utils` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Utils value) {
        // Only uid is bound, so the row is matched by key alone and the entity's other fields play
        // no part.
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM utils";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final Utils... utilss) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole batch, including rows already written.
      __insertionAdapterOfUtils.insert(utilss);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Utils utils) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUtils.insert(utils);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Utils utils) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle removes the row whose uid equals utils.getUid(); if no row matches, nothing is
      // removed.
      __deletionAdapterOfUtils.handle(utils);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so the compiled DELETE can be reused by later calls even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Utils> getAll() {
    final String _sql = "SELECT * FROM utils";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFresher = CursorUtil.getColumnIndexOrThrow(_cursor, "fresher");
      // getCount sizes the list up front; an empty table yields an empty list, not null.
      final List<Utils> _result = new ArrayList<Utils>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Utils _item;
        _item = new Utils();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpFresher;
        // isNull is checked first so that a NULL fresher stays null in the entity.
        if (_cursor.isNull(_cursorIndexOfFresher)) {
          _tmpFresher = null;
        } else {
          _tmpFresher = _cursor.getString(_cursorIndexOfFresher);
        }
        _item.setFresher(_tmpFresher);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, and then releasing the statement hands the query object back
      // to Room's shared pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Utils getSingleUtils() {
    final String _sql = "SELECT * FROM utils LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFresher = CursorUtil.getColumnIndexOrThrow(_cursor, "fresher");
      final Utils _result;
      // With LIMIT 1 at most one row comes back; on an empty table moveToFirst is false and null
      // is returned. Without ORDER BY, the query does not fix which row that is.
      if(_cursor.moveToFirst()) {
        _result = new Utils();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpFresher;
        if (_cursor.isNull(_cursorIndexOfFresher)) {
          _tmpFresher = null;
        } else {
          _tmpFresher = _cursor.getString(_cursorIndexOfFresher);
        }
        _result.setFresher(_tmpFresher);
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
  public int countUtils() {
    final String _sql = "SELECT COUNT(*) from utils";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, so the 0 branch is reached only if the
      // cursor has no rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because both columns map directly to an int and a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

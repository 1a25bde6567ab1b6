/*
 * Maps the User model to and from rows of the SQLite `user` table by implementing UserDao on top
 * of Room's runtime classes. The constructor builds four reusable statement holders on the shared
 * RoomDatabase: an insert-or-replace adapter, a delete-by-uid adapter, and two fixed UPDATE and
 * DELETE statements. The write methods bind values into these holders inside a transaction. The
 * read methods acquire a pooled RoomSQLiteQuery, run it through DBUtil, and look up each column
 * index by name. They then copy every column into a new User, turning SQL NULL into Java null and
 * stored integers into Booleans. Each DAO method first asserts that no suspending transaction is
 * open, and every cursor and pooled statement is closed or released in a finally block.
 */
package com.lanrador.check4me.core.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrador.check4me.core.database.models.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The only state kept between calls is the statement holders built in the constructor. The mapping
 * of the 17 columns is written out separately in the insert SQL, in bind(), and in each of the
 * four reading methods. A column that is added, renamed or retyped therefore has to be changed in
 * all six places, or reads and writes will disagree.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Every statement and query in this class runs against this database, and its
   * beginTransaction/endTransaction pairs wrap all of the write paths.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement. Each insert call runs bind() once per entity on the
   * same compiled statement, with all entities of one call sharing one transaction.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Holds the delete-by-uid statement. Its bind() reads only the uid of the User it is handed.
   */
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  /**
   * A Room SharedSQLiteStatement hands out its cached compiled statement from acquire() when no
   * other caller holds it, and otherwise creates a new one. release() gives the statement back, so
   * every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserPoints;

  /**
   * Shared the same way as the points update, but it has no parameters, so nothing is bound before
   * it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the holders. createQuery() runs when a statement is first acquired, not here, so
   * SQL errors in these strings surface on first use of the matching method.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclasses supply the SQL and the binding logic. Room's adapter handles statement
    // reuse and the per-entity loop.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The ? placeholders are bound by position in bind() below. Their order must match this
        // column list exactly. nullif turns a uid of 0 into NULL, so a User whose uid is still 0
        // gets its key assigned by the database instead of being stored as 0. OR REPLACE means an
        // insert that conflicts with an existing row replaces it, as UserDao asks.
        return "INSERT OR REPLACE INTO `user` (`uid`,`name`,`blocked`,`phone`,`dateOfBirth`,`email`,` educationalLevel`,`isProfileComplete`,`photoUrl`,`country`,`gender`,`token`,`role`,`points`,`profession`,`locatedLGA`,`locatedState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 17 in exactly the order of the column list in createQuery(). Every
      // nullable field is checked first and bound with bindNull when null, so a missing value is
      // stored as SQL NULL and not as an empty string or 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // The uid is bound as a plain long even when it is 0. The nullif in the SQL, not this
        // line, turns 0 into NULL, so this must stay position 1.
        stmt.bindLong(1, value.getUid());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // A nullable Boolean becomes an Integer so three states survive: true is stored as 1,
        // false as 0, and null as NULL. The readers reverse this mapping.
        final Integer _tmp;
        if (value.getBlocked() == null) {
          _tmp = null;
        } else {
          _tmp = value.getBlocked() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateOfBirth());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getEducationalLevel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEducationalLevel());
        }
        // Same three-state conversion as blocked, written to position 8. Note that the getter is
        // isProfileComplete() while the readers call setProfileComplete().
        final Integer _tmp_1;
        if (value.isProfileComplete() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isProfileComplete() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhotoUrl());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountry());
        }
        if (value.getGender() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGender());
        }
        if (value.getToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getToken());
        }
        if (value.getRole() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRole());
        }
        // points is an Integer. It is unboxed by bindLong only after the null check, so a null
        // value is stored as NULL and never as 0.
        if (value.getPoints() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPoints());
        }
        if (value.getProfession() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProfession());
        }
        if (value.getLocatedLGA() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLocatedLGA());
        }
        if (value.getLocatedState() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocatedState());
        }
      }
    };
    // Deletes match on uid alone, and every other field of the passed User is ignored. A User
    // holding only the right uid still removes the full stored row.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Binds the single ? of the DELETE. If no row has this uid, the statement affects nothing
        // and raises no error.
        stmt.bindLong(1, value.getUid());
      }
    };
    // Parameter order in this SQL is points first, then email. updateUserPoints binds in that same
    // order.
    this.__preparedStmtOfUpdateUserPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses = on email rather than the LIKE used by findByEmail, so the argument is compared as
        // a plain value and % or _ carry no pattern meaning here.
        final String _query = "UPDATE user SET points = ? WHERE email = ?";
        return _query;
      }
    };
    // Prepared once and reused by each deleteAll call through acquire/release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so each call removes every row in the table.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  /**
   * All users in the array are written in one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back every row from this call. An
   * empty array just opens and commits an empty transaction.
   */
  @Override
  public void insertAll(final User... users) {
    // Room's guard that fails fast when this blocking call is made while a suspending (coroutine)
    // transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      // Marks success only after the inserts return, so a failure part way through leaves nothing
      // committed.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so begin and end always stay balanced. It commits when the transaction was
      // marked successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * The single-entity form of insertAll, with the same transaction and rollback rules. Because of
   * OR REPLACE, a key conflict replaces the stored row instead of throwing.
   */
  @Override
  public void insert(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the uid-only DELETE inside a transaction. The count of removed rows that handle() returns
   * is discarded, so deleting a user that is not stored silently does nothing.
   */
  @Override
  public void delete(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserPoints(final String email, final int points) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding. The statement may be the shared cached one, so it has to be
    // released (in the finally below) before another caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserPoints.acquire();
    int _argIndex = 1;
    // Index 1 is the points ? in the SQL. The int widens to long without loss.
    _stmt.bindLong(_argIndex, points);
    _argIndex = 2;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    // The transaction starts only after binding, because binding does not touch the database.
    __db.beginTransaction();
    try {
      // The number of changed rows is returned here but ignored, so an email that matches nothing
      // is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement goes back to the holder
      // even when the update throws.
      __preparedStmtOfUpdateUserPoints.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public List<User> getAll() {
    final String _sql = "SELECT * FROM user";
    // The 0 is the number of bind arguments. RoomSQLiteQuery objects come from a pool, which is
    // why release() is called in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. If a column is missing from the
      // result, getColumnIndexOrThrow throws here, instead of the code reading the wrong column.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      // This name keeps the leading space that the insert column list also uses. The lookup only
      // succeeds while both spellings match the real column exactly.
      final int _cursorIndexOfEducationalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, " educationalLevel");
      final int _cursorIndexOfIsProfileComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isProfileComplete");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
      final int _cursorIndexOfLocatedLGA = CursorUtil.getColumnIndexOrThrow(_cursor, "locatedLGA");
      final int _cursorIndexOfLocatedState = CursorUtil.getColumnIndexOrThrow(_cursor, "locatedState");
      // The row count is used as the initial capacity, so the list does not grow while rows are
      // added.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        // uid is read with no null check, using getInt, which yields an int even though the insert
        // bound it as a long.
        _item.setUid(_cursor.getInt(_cursorIndexOfUid));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        // Reverses the write-side mapping: NULL gives null, 0 gives false, and any other integer
        // gives true. For example, a stored 2 reads back as true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBlocked);
        }
        if (_tmp == null) {
          _item.setBlocked(null);
        } else {
          _item.setBlocked(_tmp != 0);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.setPhone(null);
        } else {
          _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        }
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _item.setDateOfBirth(null);
        } else {
          _item.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.setEmail(null);
        } else {
          _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        }
        if (_cursor.isNull(_cursorIndexOfEducationalLevel)) {
          _item.setEducationalLevel(null);
        } else {
          _item.setEducationalLevel(_cursor.getString(_cursorIndexOfEducationalLevel));
        }
        // Same three-state decoding for isProfileComplete, feeding setProfileComplete.
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsProfileComplete)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsProfileComplete);
        }
        if (_tmp_1 == null) {
          _item.setProfileComplete(null);
        } else {
          _item.setProfileComplete(_tmp_1 != 0);
        }
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _item.setPhotoUrl(null);
        } else {
          _item.setPhotoUrl(_cursor.getString(_cursorIndexOfPhotoUrl));
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.setCountry(null);
        } else {
          _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _item.setGender(null);
        } else {
          _item.setGender(_cursor.getString(_cursorIndexOfGender));
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _item.setToken(null);
        } else {
          _item.setToken(_cursor.getString(_cursorIndexOfToken));
        }
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _item.setRole(null);
        } else {
          _item.setRole(_cursor.getString(_cursorIndexOfRole));
        }
        // Read into an Integer so a NULL column stays null instead of being turned into a number.
        final Integer _tmpPoints;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = null;
        } else {
          _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        }
        _item.setPoints(_tmpPoints);
        final String _tmpProfession;
        if (_cursor.isNull(_cursorIndexOfProfession)) {
          _tmpProfession = null;
        } else {
          _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
        }
        _item.setProfession(_tmpProfession);
        final String _tmpLocatedLGA;
        if (_cursor.isNull(_cursorIndexOfLocatedLGA)) {
          _tmpLocatedLGA = null;
        } else {
          _tmpLocatedLGA = _cursor.getString(_cursorIndexOfLocatedLGA);
        }
        _item.setLocatedLGA(_tmpLocatedLGA);
        final String _tmpLocatedState;
        if (_cursor.isNull(_cursorIndexOfLocatedState)) {
          _tmpLocatedState = null;
        } else {
          _tmpLocatedState = _cursor.getString(_cursorIndexOfLocatedState);
        }
        _item.setLocatedState(_tmpLocatedState);
        _result.add(_item);
      }
      // When the loop ends, every row has been copied into its own User, and the cursor is no
      // longer needed.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if a column lookup or a
      // getter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User getSingleUser() {
    final String _sql = "SELECT * FROM user LIMIT 1";
    // No parameters, so the pooled query is acquired with 0 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name index lookup as getAll, and it fails the same way if a column is absent.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEducationalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, " educationalLevel");
      final int _cursorIndexOfIsProfileComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isProfileComplete");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
      final int _cursorIndexOfLocatedLGA = CursorUtil.getColumnIndexOrThrow(_cursor, "locatedLGA");
      final int _cursorIndexOfLocatedState = CursorUtil.getColumnIndexOrThrow(_cursor, "locatedState");
      final User _result;
      // moveToFirst returns false on an empty result, which selects the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new User();
        // From here the field mapping is identical to getAll, applied to the single row.
        _result.setUid(_cursor.getInt(_cursorIndexOfUid));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBlocked);
        }
        if (_tmp == null) {
          _result.setBlocked(null);
        } else {
          _result.setBlocked(_tmp != 0);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.setPhone(null);
        } else {
          _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
        }
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _result.setDateOfBirth(null);
        } else {
          _result.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.setEmail(null);
        } else {
          _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        }
        if (_cursor.isNull(_cursorIndexOfEducationalLevel)) {
          _result.setEducationalLevel(null);
        } else {
          _result.setEducationalLevel(_cursor.getString(_cursorIndexOfEducationalLevel));
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsProfileComplete)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsProfileComplete);
        }
        if (_tmp_1 == null) {
          _result.setProfileComplete(null);
        } else {
          _result.setProfileComplete(_tmp_1 != 0);
        }
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _result.setPhotoUrl(null);
        } else {
          _result.setPhotoUrl(_cursor.getString(_cursorIndexOfPhotoUrl));
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _result.setCountry(null);
        } else {
          _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _result.setGender(null);
        } else {
          _result.setGender(_cursor.getString(_cursorIndexOfGender));
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _result.setToken(null);
        } else {
          _result.setToken(_cursor.getString(_cursorIndexOfToken));
        }
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _result.setRole(null);
        } else {
          _result.setRole(_cursor.getString(_cursorIndexOfRole));
        }
        final Integer _tmpPoints;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = null;
        } else {
          _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        }
        _result.setPoints(_tmpPoints);
        final String _tmpProfession;
        if (_cursor.isNull(_cursorIndexOfProfession)) {
          _tmpProfession = null;
        } else {
          _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
        }
        _result.setProfession(_tmpProfession);
        final String _tmpLocatedLGA;
        if (_cursor.isNull(_cursorIndexOfLocatedLGA)) {
          _tmpLocatedLGA = null;
        } else {
          _tmpLocatedLGA = _cursor.getString(_cursorIndexOfLocatedLGA);
        }
        _result.setLocatedLGA(_tmpLocatedLGA);
        final String _tmpLocatedState;
        if (_cursor.isNull(_cursorIndexOfLocatedState)) {
          _tmpLocatedState = null;
        } else {
          _tmpLocatedState = _cursor.getString(_cursorIndexOfLocatedState);
        }
        _result.setLocatedState(_tmpLocatedState);
      } else {
        // No row found, so callers must be ready for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User findByEmail(final String email) {
    final String _sql = "SELECT * FROM user WHERE email LIKE ?";
    // The 1 reserves one bind slot for the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (email == null) {
      // Index 1 is the only parameter. Binding NULL here is what makes a null email yield no
      // match.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEducationalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, " educationalLevel");
      final int _cursorIndexOfIsProfileComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isProfileComplete");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
      final int _cursorIndexOfLocatedLGA = CursorUtil.getColumnIndexOrThrow(_cursor, "locatedLGA");
      final int _cursorIndexOfLocatedState = CursorUtil.getColumnIndexOrThrow(_cursor, "locatedState");
      final User _result;
      // Only the first row is mapped. Any further matching rows are left unread in the cursor.
      if(_cursor.moveToFirst()) {
        _result = new User();
        // The field mapping from here down matches getAll. Boolean columns use the same 0/non-zero
        // rule, and points keeps NULL as null.
        _result.setUid(_cursor.getInt(_cursorIndexOfUid));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBlocked);
        }
        if (_tmp == null) {
          _result.setBlocked(null);
        } else {
          _result.setBlocked(_tmp != 0);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.setPhone(null);
        } else {
          _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
        }
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _result.setDateOfBirth(null);
        } else {
          _result.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.setEmail(null);
        } else {
          _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        }
        if (_cursor.isNull(_cursorIndexOfEducationalLevel)) {
          _result.setEducationalLevel(null);
        } else {
          _result.setEducationalLevel(_cursor.getString(_cursorIndexOfEducationalLevel));
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsProfileComplete)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsProfileComplete);
        }
        if (_tmp_1 == null) {
          _result.setProfileComplete(null);
        } else {
          _result.setProfileComplete(_tmp_1 != 0);
        }
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _result.setPhotoUrl(null);
        } else {
          _result.setPhotoUrl(_cursor.getString(_cursorIndexOfPhotoUrl));
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _result.setCountry(null);
        } else {
          _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _result.setGender(null);
        } else {
          _result.setGender(_cursor.getString(_cursorIndexOfGender));
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _result.setToken(null);
        } else {
          _result.setToken(_cursor.getString(_cursorIndexOfToken));
        }
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _result.setRole(null);
        } else {
          _result.setRole(_cursor.getString(_cursorIndexOfRole));
        }
        final Integer _tmpPoints;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = null;
        } else {
          _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        }
        _result.setPoints(_tmpPoints);
        final String _tmpProfession;
        if (_cursor.isNull(_cursorIndexOfProfession)) {
          _tmpProfession = null;
        } else {
          _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
        }
        _result.setProfession(_tmpProfession);
        final String _tmpLocatedLGA;
        if (_cursor.isNull(_cursorIndexOfLocatedLGA)) {
          _tmpLocatedLGA = null;
        } else {
          _tmpLocatedLGA = _cursor.getString(_cursorIndexOfLocatedLGA);
        }
        _result.setLocatedLGA(_tmpLocatedLGA);
        final String _tmpLocatedState;
        if (_cursor.isNull(_cursorIndexOfLocatedState)) {
          _tmpLocatedState = null;
        } else {
          _tmpLocatedState = _cursor.getString(_cursorIndexOfLocatedState);
        }
        _result.setLocatedState(_tmpLocatedState);
      } else {
        // No email matched the pattern, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same rules as findByEmail, applied to phone. It returns the first match or null, and a null
   * phone returns null.
   */
  @Override
  public User findByPhone(final String phone) {
    // Only % and _ are pattern characters in LIKE. A phone value such as "+1 555" is matched
    // literally, apart from letter case.
    final String _sql = "SELECT * FROM user WHERE phone LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A non-null phone is bound as text. The pattern is compared with the stored phone column as
      // text.
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEducationalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, " educationalLevel");
      final int _cursorIndexOfIsProfileComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isProfileComplete");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
      final int _cursorIndexOfLocatedLGA = CursorUtil.getColumnIndexOrThrow(_cursor, "locatedLGA");
      final int _cursorIndexOfLocatedState = CursorUtil.getColumnIndexOrThrow(_cursor, "locatedState");
      final User _result;
      // As in findByEmail, only the first matching row is turned into a User.
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.setUid(_cursor.getInt(_cursorIndexOfUid));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBlocked);
        }
        if (_tmp == null) {
          _result.setBlocked(null);
        } else {
          _result.setBlocked(_tmp != 0);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.setPhone(null);
        } else {
          _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
        }
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _result.setDateOfBirth(null);
        } else {
          _result.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.setEmail(null);
        } else {
          _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        }
        if (_cursor.isNull(_cursorIndexOfEducationalLevel)) {
          _result.setEducationalLevel(null);
        } else {
          _result.setEducationalLevel(_cursor.getString(_cursorIndexOfEducationalLevel));
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsProfileComplete)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsProfileComplete);
        }
        if (_tmp_1 == null) {
          _result.setProfileComplete(null);
        } else {
          _result.setProfileComplete(_tmp_1 != 0);
        }
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _result.setPhotoUrl(null);
        } else {
          _result.setPhotoUrl(_cursor.getString(_cursorIndexOfPhotoUrl));
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _result.setCountry(null);
        } else {
          _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _result.setGender(null);
        } else {
          _result.setGender(_cursor.getString(_cursorIndexOfGender));
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _result.setToken(null);
        } else {
          _result.setToken(_cursor.getString(_cursorIndexOfToken));
        }
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _result.setRole(null);
        } else {
          _result.setRole(_cursor.getString(_cursorIndexOfRole));
        }
        final Integer _tmpPoints;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = null;
        } else {
          _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        }
        _result.setPoints(_tmpPoints);
        final String _tmpProfession;
        if (_cursor.isNull(_cursorIndexOfProfession)) {
          _tmpProfession = null;
        } else {
          _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
        }
        _result.setProfession(_tmpProfession);
        final String _tmpLocatedLGA;
        if (_cursor.isNull(_cursorIndexOfLocatedLGA)) {
          _tmpLocatedLGA = null;
        } else {
          _tmpLocatedLGA = _cursor.getString(_cursorIndexOfLocatedLGA);
        }
        _result.setLocatedLGA(_tmpLocatedLGA);
        final String _tmpLocatedState;
        if (_cursor.isNull(_cursorIndexOfLocatedState)) {
          _tmpLocatedState = null;
        } else {
          _tmpLocatedState = _cursor.getString(_cursorIndexOfLocatedState);
        }
        _result.setLocatedState(_tmpLocatedState);
      } else {
        // No phone matched, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUsers() {
    final String _sql = "SELECT COUNT(*) from user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same suspending-transaction guard as the other methods. It comes after acquiring the
    // query, but before any database access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) yields exactly one row with one unnamed column, so the value is read by
        // position 0 and not by column name.
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no row, and it keeps the return value at 0 in that case.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every field maps directly to SQL integer or text. The Boolean
   * fields are converted inline in bind() and the readers, so no TypeConverter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

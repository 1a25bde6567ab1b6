/*
 * All database work goes through the helper from createOpenHelper. The platform helper calls
 * RoomOpenHelper, which calls the delegate here to create, validate or drop the schema at version
 * 1. onOpen stores the handle and starts the invalidation tracker built for user and utils. The
 * DAO getters and clearAllTables then run on that helper, and the builder's callbacks in
 * mCallbacks hear of each create, open and destructive migration.
 */
package com.lanrador.check4me.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.lanrador.check4me.core.database.dao.UserDao;
import com.lanrador.check4me.core.database.dao.UserDao_Impl;
import com.lanrador.check4me.core.database.dao.UtilsDao;
import com.lanrador.check4me.core.database.dao.UtilsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Found by Room.databaseBuilder through the "_Impl" suffix. Creates the `user` and `utils` tables
 * with the columns the two DAO impls bind and read, and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked read in userDao() never sees a half-built UserDao_Impl.
  private volatile UserDao _userDao;

  private volatile UtilsDao _utilsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 1 with the file's version to choose create, open or
    // migration. It rejects an existing file whose stored hash differs from the two hashes passed
    // after this delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Names, types and NOT NULL flags must match onValidateSchema exactly, including the
        // leading space of the educationalLevel column, or later opens fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `blocked` INTEGER, `phone` TEXT, `dateOfBirth` TEXT, `email` TEXT, ` educationalLevel` TEXT, `isProfileComplete` INTEGER, `photoUrl` TEXT, `country` TEXT, `gender` TEXT, `token` TEXT, `role` TEXT, `points` INTEGER, `profession` TEXT, `locatedLGA` TEXT, `locatedState` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `utils` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fresher` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on one fixed id keeps a single row, so recreating the tables
        // overwrites the stored hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f555219c58d7c5884b66d0f871959dea')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on a destructive migration; createAllTables then rebuilds both tables empty, so
        // every row is lost.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `utils`");
        // Each registered callback is told, in list order; none are told when mCallbacks is null.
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
        // Set before the tracker and callbacks run, so work they start can use it.
        mDatabase = _db;
        // Readies the tracker so that later writes to user or utils reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's FTS sync triggers before migrating; this schema has no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes a name, an SQL type, NOT NULL, a position in the primary key (0 when
        // outside it) and a default. So uid is INTEGER, NOT NULL, key position 1, and the other
        // sixteen columns are nullable and outside the key.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(17);
        _columnsUser.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("blocked", new TableInfo.Column("blocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The leading space stays in the key and the name alike; TableInfo matches columns by
        // name, so trimming either side fails validation.
        _columnsUser.put(" educationalLevel", new TableInfo.Column(" educationalLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isProfileComplete", new TableInfo.Column("isProfileComplete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("profession", new TableInfo.Column("profession", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("locatedLGA", new TableInfo.Column("locatedLGA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("locatedState", new TableInfo.Column("locatedState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // Any difference, such as a missing column, another type or a changed NOT NULL flag,
        // returns invalid with both descriptions, and RoomOpenHelper stops the open with that
        // text.
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.lanrador.check4me.core.database.models.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsUtils = new HashMap<String, TableInfo.Column>(2);
        _columnsUtils.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUtils.put("fresher", new TableInfo.Column("fresher", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUtils = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUtils = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUtils = new TableInfo("utils", _columnsUtils, _foreignKeysUtils, _indicesUtils);
        final TableInfo _existingUtils = TableInfo.read(_db, "utils");
        if (! _infoUtils.equals(_existingUtils)) {
          return new RoomOpenHelper.ValidationResult(false, "utils(android.winsalvo.com.winsalvoandroid.core.database.models.Utils).\n"
                  + " Expected:\n" + _infoUtils + "\n"
                  + " Found:\n" + _existingUtils);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f555219c58d7c5884b66d0f871959dea", "f555219c58d7c5884b66d0f871959dea");
    // Carries the builder's file name, where null means an in-memory database, together with the
    // callback above, to the configured factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so only user and utils are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","utils");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries; the deletes and
    // VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: if either throws, success is never marked and both
      // roll back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `utils`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the deletions into the main file; the cursor is closed at
      // once, since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room checks these per-DAO converter lists against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UtilsDao.class, UtilsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locking on the database lets two racing threads build only one UserDao_Impl.
      synchronized(this) {
        // Checked again under the lock, since another thread may have set it in the meantime.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public UtilsDao utilsDao() {
    if (_utilsDao != null) {
      return _utilsDao;
    } else {
      // Same double-checked creation as userDao(), giving one UtilsDao_Impl per database.
      synchronized(this) {
        if(_utilsDao == null) {
          _utilsDao = new UtilsDao_Impl(this);
        }
        return _utilsDao;
      }
    }
  }
}

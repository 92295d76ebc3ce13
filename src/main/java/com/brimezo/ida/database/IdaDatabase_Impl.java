/*
 * Builds the SQLite open helper behind IdaDatabase and the DAOs that use it. createOpenHelper
 * wraps a RoomOpenHelper whose delegate creates both tables plus the room_master_table row with
 * the identity hash, drops them on destructive migration, and on open stores the database and
 * starts the invalidation tracker before any registered callback runs. Each DAO getter builds its
 * implementation once under double-checked locking, so every caller shares it. clearAllTables
 * empties both tables in one transaction off the main thread, then checkpoints and vacuums the
 * file.
 */
package com.brimezo.ida.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brimezo.ida.database.dao.NotificationDao;
import com.brimezo.ida.database.dao.NotificationDao_Impl;
import com.brimezo.ida.database.dao.UserDao;
import com.brimezo.ida.database.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Room's generated form of IdaDatabase, written by hand for room-runtime 2.2.5: Room.databaseBuilder
 * loads it by name. The User table has the columns that UserDao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IdaDatabase_Impl extends IdaDatabase {
  // volatile makes a DAO assigned under the lock visible to threads that read it without taking
  // the lock.
  private volatile UserDao _userDao;

  private volatile NotificationDao _notificationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1. The two strings after it are the identity hash and the
    // legacy hash, which are compared on open with the value stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is NOT NULL without AUTOINCREMENT, so each User row takes its key from the object,
        // and a REPLACE insert with an existing id overwrites that row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `userid` TEXT, `name` TEXT, `emailid` TEXT, `gcmid` TEXT, `lastlogin` TEXT, `memberid` TEXT, `otp` TEXT, `mobile` TEXT, `OS` TEXT, `location` TEXT, `version` TEXT, `validfrom` TEXT, `renewalyear` TEXT, `memtype` TEXT, `validfor` TEXT, `validity` TEXT, `statebranch` TEXT, `localbranch` TEXT, `sbranchid` TEXT, `lbranchid` TEXT, `isdentist` TEXT, `lat` TEXT, `lan` TEXT, `qualiugname` TEXT, `qualipg` TEXT, `otherspeciality` TEXT, `otherqualification` TEXT, `multispecialityids` TEXT, `multispecialityname` TEXT, `qualificationids` TEXT, `title` TEXT, `titleid` TEXT, `msg` TEXT, `referralcode` TEXT, `countryid` TEXT, `stateid` TEXT, `cityid` TEXT, `membranchid` TEXT, `follow` TEXT, `mName` TEXT, `mimageUrl` TEXT, `mcountry` TEXT, `mMobile` TEXT, `mcity` TEXT, `mstate` TEXT, `mAddress1` TEXT, `mAddress2` TEXT, `mAddress3` TEXT, `mEmailId` TEXT, `mzipcode` TEXT, `mCatType` TEXT, `ReNewal` TEXT, `IsSecretary` TEXT, `pcategory` TEXT, `pbranchid` TEXT, `pstbranchid` TEXT, `cat` TEXT, `pancardpath` TEXT, `gstno` TEXT, `pancardno` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted notification for a later
        // one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `body` TEXT, `bigPicture` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Because the id is fixed, INSERT OR REPLACE keeps exactly one row holding the hash that
        // later opens check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69c87a331e9428214e3e2fc68de55d48')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        // mCallbacks is null when no callbacks were registered, so each loop over it is guarded.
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
        // The open database is kept for RoomDatabase's own use, and the invalidation tracker is
        // set up on it before the registered callbacks see it.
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
        // Full-text search sync triggers are dropped before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Version 1 is the only schema and no migration exists, so there is nothing to compare.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "69c87a331e9428214e3e2fc68de55d48", "69c87a331e9428214e3e2fc68de55d48");
    // The file name comes from the builder, which DatabaseClient calls with "IdaDatabase".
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
    // The tracker watches both tables by name, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","Notification");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, because deleting, checkpointing and vacuuming
    // can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Notification`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint sits in finally, so it runs after the transaction ends even if a delete
      // threw, and it moves logged pages into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // The second null check inside the lock keeps two threads that both saw null from building
      // two DAOs.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}

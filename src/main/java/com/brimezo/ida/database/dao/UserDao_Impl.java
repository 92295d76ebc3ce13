/*
 * Stores and reads User records in one SQLite table through Room. The constructor builds three
 * reusable statements on the shared database handle: an insert-or-replace that writes 61 columns,
 * a delete matched on id, and a delete of every row. Each write method runs its statement in a
 * transaction that commits only if the statement returns without throwing. getAllUserDetails
 * selects every column and copies each row into a new User. The column order in the insert text,
 * the bind indices and the names looked up on the cursor must stay in step with one another and
 * with the table.
 */
package com.brimezo.ida.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brimezo.ida.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UserDao by handing each call to a statement object created in the constructor. The
 * suppression covers the raw adapter fields, whose element type is fixed to User by the anonymous
 * classes assigned to them.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Handle that every adapter, transaction and cursor in this class is opened through.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement, which is compiled once and reused across calls, with
   * its 61 placeholders filled through bind on each insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUser;

  /**
   * Removes one row matched only on id; the other User fields play no part in a delete.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUser;

  /**
   * Reusable statement for clearing the table. A caller must acquire it before use and release it
   * afterwards, which deleteAllFromTable does in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromTable;

  /**
   * Only creates the statement objects; no SQL is compiled or run here, because each createQuery
   * is consulted when its statement is first acquired.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs the SQL from createQuery with a bind method. On each call it binds the
    // given User to the compiled statement and then executes it.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are matched by position: the Nth column in this list receives whatever bind
        // puts at index N, so column 7, memberid, is filled by bindString(7, value.memberid).
        // Adding or reordering a column means changing this list, the count of question marks and
        // the bind indices together. If the new row clashes with an existing row's unique key,
        // REPLACE removes the old row before inserting, so the insert does not fail.
        return "INSERT OR REPLACE INTO `User`(`id`,`userid`,`name`,`emailid`,`gcmid`,`lastlogin`,`memberid`,`otp`,`mobile`,`OS`,`location`,`version`,`validfrom`,`renewalyear`,`memtype`,`validfor`,`validity`,`statebranch`,`localbranch`,`sbranchid`,`lbranchid`,`isdentist`,`lat`,`lan`,`qualiugname`,`qualipg`,`otherspeciality`,`otherqualification`,`multispecialityids`,`multispecialityname`,`qualificationids`,`title`,`titleid`,`msg`,`referralcode`,`countryid`,`stateid`,`cityid`,`membranchid`,`follow`,`mName`,`mimageUrl`,`mcountry`,`mMobile`,`mcity`,`mstate`,`mAddress1`,`mAddress2`,`mAddress3`,`mEmailId`,`mzipcode`,`mCatType`,`ReNewal`,`IsSecretary`,`pcategory`,`pbranchid`,`pstbranchid`,`cat`,`pancardpath`,`gstno`,`pancardno`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders strictly in createQuery's column order, one call per index from 1 to
      // 61.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Index 1 is the id column. It is bound as an integer with no null check, unlike every
        // text field below.
        stmt.bindLong(1, value.id);
        // Every text field follows this pattern: a null reference is stored as SQL NULL through
        // bindNull rather than as a string. An empty string is stored as an empty string, not as
        // NULL.
        if (value.userid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userid);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.emailid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.emailid);
        }
        if (value.gcmid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.gcmid);
        }
        if (value.lastlogin == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.lastlogin);
        }
        if (value.memberid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.memberid);
        }
        if (value.otp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.otp);
        }
        if (value.mobile == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mobile);
        }
        if (value.OS == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.OS);
        }
        if (value.location == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.location);
        }
        if (value.version == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.version);
        }
        if (value.validfrom == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.validfrom);
        }
        if (value.renewalyear == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.renewalyear);
        }
        if (value.memtype == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.memtype);
        }
        if (value.validfor == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.validfor);
        }
        if (value.validity == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.validity);
        }
        if (value.statebranch == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.statebranch);
        }
        if (value.localbranch == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.localbranch);
        }
        if (value.sbranchid == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.sbranchid);
        }
        if (value.lbranchid == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.lbranchid);
        }
        if (value.isdentist == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.isdentist);
        }
        if (value.lat == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.lat);
        }
        if (value.lan == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.lan);
        }
        if (value.qualiugname == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.qualiugname);
        }
        if (value.qualipg == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.qualipg);
        }
        if (value.otherspeciality == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.otherspeciality);
        }
        if (value.otherqualification == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.otherqualification);
        }
        if (value.multispecialityids == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.multispecialityids);
        }
        if (value.multispecialityname == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.multispecialityname);
        }
        if (value.qualificationids == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.qualificationids);
        }
        if (value.title == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.title);
        }
        if (value.titleid == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.titleid);
        }
        if (value.msg == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.msg);
        }
        if (value.referralcode == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.referralcode);
        }
        if (value.countryid == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.countryid);
        }
        if (value.stateid == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.stateid);
        }
        if (value.cityid == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.cityid);
        }
        if (value.membranchid == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.membranchid);
        }
        if (value.follow == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.follow);
        }
        if (value.mName == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.mName);
        }
        if (value.mimageUrl == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.mimageUrl);
        }
        if (value.mcountry == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.mcountry);
        }
        if (value.mMobile == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.mMobile);
        }
        if (value.mcity == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.mcity);
        }
        if (value.mstate == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.mstate);
        }
        if (value.mAddress1 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.mAddress1);
        }
        if (value.mAddress2 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.mAddress2);
        }
        if (value.mAddress3 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.mAddress3);
        }
        if (value.mEmailId == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.mEmailId);
        }
        if (value.mzipcode == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.mzipcode);
        }
        if (value.mCatType == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.mCatType);
        }
        if (value.ReNewal == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.ReNewal);
        }
        if (value.IsSecretary == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.IsSecretary);
        }
        if (value.pcategory == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.pcategory);
        }
        if (value.pbranchid == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.pbranchid);
        }
        if (value.pstbranchid == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.pstbranchid);
        }
        if (value.cat == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.cat);
        }
        if (value.pancardpath == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.pancardpath);
        }
        if (value.gstno == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.gstno);
        }
        // Index 61 closes the list, and it must equal both the number of columns and the number of
        // question marks in createQuery, which are 61 each.
        if (value.pancardno == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.pancardno);
        }
      }
    };
    // Deletion binds only the id, so a User with just its id set is enough to remove the stored
    // row.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // When no row has that id, the statement deletes nothing and raises no error.
        return "DELETE FROM `User` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.id);
      }
    };
    // This query has no placeholders, so nothing is bound before it runs.
    this.__preparedStmtOfDeleteAllFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in User is removed while the table and its schema
        // stay in place.
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  /**
   * Runs the insert in its own transaction. setTransactionSuccessful is reached only if the insert
   * does not throw, so on failure endTransaction rolls back instead of committing.
   */
  @Override
  public void insert(final User user) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, so the transaction is never left open on the connection.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final User user) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but that count is dropped here. A caller
      // therefore cannot tell whether a matching row existed.
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFromTable() {
    // The shared statement is acquired before the transaction begins and released only after it
    // ends. While it is held, another acquire gets a fresh statement instead of this one. Release
    // sits in the finally block, so it runs whether or not the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that number is discarded. On a
      // table that is already empty it removes zero rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFromTable.release(_stmt);
    }
  }

  /**
   * Reads the whole table with no ORDER BY, so the list follows the order SQLite returns. An empty
   * table yields an empty list, never null.
   */
  @Override
  public List<User> getAllUserDetails() {
    final String _sql = "SELECT * FROM User";
    // The pooled query takes 0 as its argument count because the SQL has no placeholders. It must
    // go back to the pool through release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the write methods, this read is not wrapped in a transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop rather than on every row.
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing, so a result
      // lacking any of these 61 columns fails before any User is built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfEmailid = _cursor.getColumnIndexOrThrow("emailid");
      final int _cursorIndexOfGcmid = _cursor.getColumnIndexOrThrow("gcmid");
      final int _cursorIndexOfLastlogin = _cursor.getColumnIndexOrThrow("lastlogin");
      final int _cursorIndexOfMemberid = _cursor.getColumnIndexOrThrow("memberid");
      final int _cursorIndexOfOtp = _cursor.getColumnIndexOrThrow("otp");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfOS = _cursor.getColumnIndexOrThrow("OS");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfValidfrom = _cursor.getColumnIndexOrThrow("validfrom");
      final int _cursorIndexOfRenewalyear = _cursor.getColumnIndexOrThrow("renewalyear");
      final int _cursorIndexOfMemtype = _cursor.getColumnIndexOrThrow("memtype");
      final int _cursorIndexOfValidfor = _cursor.getColumnIndexOrThrow("validfor");
      final int _cursorIndexOfValidity = _cursor.getColumnIndexOrThrow("validity");
      final int _cursorIndexOfStatebranch = _cursor.getColumnIndexOrThrow("statebranch");
      final int _cursorIndexOfLocalbranch = _cursor.getColumnIndexOrThrow("localbranch");
      final int _cursorIndexOfSbranchid = _cursor.getColumnIndexOrThrow("sbranchid");
      final int _cursorIndexOfLbranchid = _cursor.getColumnIndexOrThrow("lbranchid");
      final int _cursorIndexOfIsdentist = _cursor.getColumnIndexOrThrow("isdentist");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLan = _cursor.getColumnIndexOrThrow("lan");
      final int _cursorIndexOfQualiugname = _cursor.getColumnIndexOrThrow("qualiugname");
      final int _cursorIndexOfQualipg = _cursor.getColumnIndexOrThrow("qualipg");
      final int _cursorIndexOfOtherspeciality = _cursor.getColumnIndexOrThrow("otherspeciality");
      final int _cursorIndexOfOtherqualification = _cursor.getColumnIndexOrThrow("otherqualification");
      final int _cursorIndexOfMultispecialityids = _cursor.getColumnIndexOrThrow("multispecialityids");
      final int _cursorIndexOfMultispecialityname = _cursor.getColumnIndexOrThrow("multispecialityname");
      final int _cursorIndexOfQualificationids = _cursor.getColumnIndexOrThrow("qualificationids");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfTitleid = _cursor.getColumnIndexOrThrow("titleid");
      final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
      final int _cursorIndexOfReferralcode = _cursor.getColumnIndexOrThrow("referralcode");
      final int _cursorIndexOfCountryid = _cursor.getColumnIndexOrThrow("countryid");
      final int _cursorIndexOfStateid = _cursor.getColumnIndexOrThrow("stateid");
      final int _cursorIndexOfCityid = _cursor.getColumnIndexOrThrow("cityid");
      final int _cursorIndexOfMembranchid = _cursor.getColumnIndexOrThrow("membranchid");
      final int _cursorIndexOfFollow = _cursor.getColumnIndexOrThrow("follow");
      final int _cursorIndexOfMName = _cursor.getColumnIndexOrThrow("mName");
      final int _cursorIndexOfMimageUrl = _cursor.getColumnIndexOrThrow("mimageUrl");
      final int _cursorIndexOfMcountry = _cursor.getColumnIndexOrThrow("mcountry");
      final int _cursorIndexOfMMobile = _cursor.getColumnIndexOrThrow("mMobile");
      final int _cursorIndexOfMcity = _cursor.getColumnIndexOrThrow("mcity");
      final int _cursorIndexOfMstate = _cursor.getColumnIndexOrThrow("mstate");
      final int _cursorIndexOfMAddress1 = _cursor.getColumnIndexOrThrow("mAddress1");
      final int _cursorIndexOfMAddress2 = _cursor.getColumnIndexOrThrow("mAddress2");
      final int _cursorIndexOfMAddress3 = _cursor.getColumnIndexOrThrow("mAddress3");
      final int _cursorIndexOfMEmailId = _cursor.getColumnIndexOrThrow("mEmailId");
      final int _cursorIndexOfMzipcode = _cursor.getColumnIndexOrThrow("mzipcode");
      final int _cursorIndexOfMCatType = _cursor.getColumnIndexOrThrow("mCatType");
      final int _cursorIndexOfReNewal = _cursor.getColumnIndexOrThrow("ReNewal");
      final int _cursorIndexOfIsSecretary = _cursor.getColumnIndexOrThrow("IsSecretary");
      final int _cursorIndexOfPcategory = _cursor.getColumnIndexOrThrow("pcategory");
      final int _cursorIndexOfPbranchid = _cursor.getColumnIndexOrThrow("pbranchid");
      final int _cursorIndexOfPstbranchid = _cursor.getColumnIndexOrThrow("pstbranchid");
      final int _cursorIndexOfCat = _cursor.getColumnIndexOrThrow("cat");
      final int _cursorIndexOfPancardpath = _cursor.getColumnIndexOrThrow("pancardpath");
      final int _cursorIndexOfGstno = _cursor.getColumnIndexOrThrow("gstno");
      final int _cursorIndexOfPancardno = _cursor.getColumnIndexOrThrow("pancardno");
      // Sizing the list by getCount lets it hold every row without growing; with 3 rows it starts
      // at capacity 3.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0. The loop
      // ends when moveToNext returns false after the last row.
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        // id is the only column read as a number; every other field is copied back as a string,
        // mirroring how bind writes them.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.userid = _cursor.getString(_cursorIndexOfUserid);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.emailid = _cursor.getString(_cursorIndexOfEmailid);
        _item.gcmid = _cursor.getString(_cursorIndexOfGcmid);
        _item.lastlogin = _cursor.getString(_cursorIndexOfLastlogin);
        _item.memberid = _cursor.getString(_cursorIndexOfMemberid);
        _item.otp = _cursor.getString(_cursorIndexOfOtp);
        _item.mobile = _cursor.getString(_cursorIndexOfMobile);
        _item.OS = _cursor.getString(_cursorIndexOfOS);
        _item.location = _cursor.getString(_cursorIndexOfLocation);
        _item.version = _cursor.getString(_cursorIndexOfVersion);
        _item.validfrom = _cursor.getString(_cursorIndexOfValidfrom);
        _item.renewalyear = _cursor.getString(_cursorIndexOfRenewalyear);
        _item.memtype = _cursor.getString(_cursorIndexOfMemtype);
        _item.validfor = _cursor.getString(_cursorIndexOfValidfor);
        _item.validity = _cursor.getString(_cursorIndexOfValidity);
        _item.statebranch = _cursor.getString(_cursorIndexOfStatebranch);
        _item.localbranch = _cursor.getString(_cursorIndexOfLocalbranch);
        _item.sbranchid = _cursor.getString(_cursorIndexOfSbranchid);
        _item.lbranchid = _cursor.getString(_cursorIndexOfLbranchid);
        _item.isdentist = _cursor.getString(_cursorIndexOfIsdentist);
        _item.lat = _cursor.getString(_cursorIndexOfLat);
        _item.lan = _cursor.getString(_cursorIndexOfLan);
        _item.qualiugname = _cursor.getString(_cursorIndexOfQualiugname);
        _item.qualipg = _cursor.getString(_cursorIndexOfQualipg);
        _item.otherspeciality = _cursor.getString(_cursorIndexOfOtherspeciality);
        _item.otherqualification = _cursor.getString(_cursorIndexOfOtherqualification);
        _item.multispecialityids = _cursor.getString(_cursorIndexOfMultispecialityids);
        _item.multispecialityname = _cursor.getString(_cursorIndexOfMultispecialityname);
        _item.qualificationids = _cursor.getString(_cursorIndexOfQualificationids);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.titleid = _cursor.getString(_cursorIndexOfTitleid);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.referralcode = _cursor.getString(_cursorIndexOfReferralcode);
        _item.countryid = _cursor.getString(_cursorIndexOfCountryid);
        _item.stateid = _cursor.getString(_cursorIndexOfStateid);
        _item.cityid = _cursor.getString(_cursorIndexOfCityid);
        _item.membranchid = _cursor.getString(_cursorIndexOfMembranchid);
        _item.follow = _cursor.getString(_cursorIndexOfFollow);
        _item.mName = _cursor.getString(_cursorIndexOfMName);
        _item.mimageUrl = _cursor.getString(_cursorIndexOfMimageUrl);
        _item.mcountry = _cursor.getString(_cursorIndexOfMcountry);
        _item.mMobile = _cursor.getString(_cursorIndexOfMMobile);
        _item.mcity = _cursor.getString(_cursorIndexOfMcity);
        _item.mstate = _cursor.getString(_cursorIndexOfMstate);
        _item.mAddress1 = _cursor.getString(_cursorIndexOfMAddress1);
        _item.mAddress2 = _cursor.getString(_cursorIndexOfMAddress2);
        _item.mAddress3 = _cursor.getString(_cursorIndexOfMAddress3);
        _item.mEmailId = _cursor.getString(_cursorIndexOfMEmailId);
        _item.mzipcode = _cursor.getString(_cursorIndexOfMzipcode);
        _item.mCatType = _cursor.getString(_cursorIndexOfMCatType);
        _item.ReNewal = _cursor.getString(_cursorIndexOfReNewal);
        _item.IsSecretary = _cursor.getString(_cursorIndexOfIsSecretary);
        _item.pcategory = _cursor.getString(_cursorIndexOfPcategory);
        _item.pbranchid = _cursor.getString(_cursorIndexOfPbranchid);
        _item.pstbranchid = _cursor.getString(_cursorIndexOfPstbranchid);
        _item.cat = _cursor.getString(_cursorIndexOfCat);
        _item.pancardpath = _cursor.getString(_cursorIndexOfPancardpath);
        _item.gstno = _cursor.getString(_cursorIndexOfGstno);
        _item.pancardno = _cursor.getString(_cursorIndexOfPancardno);
        // Each row becomes a separate new User. Changing a list item does not touch the database
        // until it is passed back to insert or delete.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the query released even when a column lookup throws, so
      // neither is left held after the method exits.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Runs NotificationDao against the Room database. An insertion adapter binds each field in column
 * order for inserts. Deletes go through one shared prepared statement that is acquired, bound and
 * released on each call. Both kinds of write run inside a transaction that commits only if the
 * statement completes. getAllNotification reads the whole table through a cursor into a new list
 * and closes the cursor and releases the query in every case.
 */
package com.brimezo.ida.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brimezo.ida.model.Notification;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's generated form of NotificationDao, written by hand in the form of UserDao_Impl, as the
 * annotation processor would also write UserDao_Impl again.
 */
@SuppressWarnings("unchecked")
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNotification;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite give a new row its own id while the object's id is still 0.
        return "INSERT OR ABORT INTO `Notification`(`id`,`title`,`body`,`bigPicture`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // A nonzero id is stored as given; if that id already exists, OR ABORT makes the insert
        // throw and the transaction rolls back.
        stmt.bindLong(1, value.id);
        // A null field is bound with bindNull, because bindString does not accept null.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.body == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.body);
        }
        if (value.bigPicture == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bigPicture);
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Notification WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Notification notification) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    // acquire hands back the cached statement when it is free, so the id is bound again on each
    // call and release in finally returns the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Deleting an id that has no row changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<Notification> getAllNotification() {
    final String _sql = "SELECT * FROM Notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room checks the calling thread here, so this must be called off the main thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("body");
      final int _cursorIndexOfBigPicture = _cursor.getColumnIndexOrThrow("bigPicture");
      // The list is sized to the row count; an empty table gives an empty list, never null.
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notification _item;
        _item = new Notification();
        // The fields are set directly, since Notification has no setter for id.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.body = _cursor.getString(_cursorIndexOfBody);
        _item.bigPicture = _cursor.getString(_cursorIndexOfBigPicture);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Room queries for stored notifications: insert one, delete one by its id, and read all rows in no
 * set order.
 */
package com.brimezo.ida.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.brimezo.ida.model.Notification;

import java.util.List;

@Dao
public interface NotificationDao {
    @Insert
    void insert(Notification notification);

    @Query("DELETE FROM Notification WHERE id = :id")
    void deleteById(int id);

    @Query("SELECT * FROM Notification")
    List<Notification> getAllNotification();
}

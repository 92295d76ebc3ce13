/*
 * Declares the Room database holding the User and Notification tables at schema version 1, with no
 * exported schema, and hands out one DAO for each table.
 */
package com.brimezo.ida.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.brimezo.ida.database.dao.NotificationDao;
import com.brimezo.ida.database.dao.UserDao;
import com.brimezo.ida.model.Notification;
import com.brimezo.ida.model.User;

@Database(entities = {User.class, Notification.class}, version = 1, exportSchema = false)
public abstract class IdaDatabase extends RoomDatabase {
    public abstract UserDao userDao();

    public abstract NotificationDao notificationDao();
}

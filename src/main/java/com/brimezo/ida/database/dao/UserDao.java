/*
 * Room access to the stored User rows: insert or replace one, delete one by its key, clear the
 * whole table, and read every row.
 */
package com.brimezo.ida.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brimezo.ida.model.User;

import java.util.List;

@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(User user);

    @Delete
    void delete(User user);

    @Query("DELETE FROM User")
    void deleteAllFromTable();

    @Query("SELECT * FROM User")
    List<User> getAllUserDetails();
}

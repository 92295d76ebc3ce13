/*
 * Builds the Room database file "IdaDatabase" on the first request and returns that same instance
 * on every later one.
 */
package com.brimezo.ida.database.databaseclient;

import android.content.Context;

import androidx.room.Room;

import com.brimezo.ida.database.IdaDatabase;

/**
 * Holds the app's one Room database for the whole process.
 */
public class DatabaseClient {
    private static DatabaseClient mInstance;
    private final IdaDatabase idaDatabase;

    private DatabaseClient(Context context) {
        // The application context is used so the database does not keep the passed activity alive.
        idaDatabase = Room.databaseBuilder(context.getApplicationContext(), IdaDatabase.class, "IdaDatabase").build();
    }

    /**
     * synchronized keeps two threads from both seeing null and building two databases; the context
     * of any later call is ignored.
     */
    public static synchronized DatabaseClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseClient(context);
        }
        return mInstance;
    }

    public IdaDatabase getIdaDatabase() {
        return idaDatabase;
    }
}

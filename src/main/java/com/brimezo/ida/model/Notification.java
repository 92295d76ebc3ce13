/*
 * Room entity for a stored push notification: an id that SQLite assigns, plus title, body and
 * picture strings that may be null.
 */
package com.brimezo.ida.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A received push notification, kept until the user cancels it.
 */
@Entity
public class Notification {
    /**
     * A new object keeps 0 here, so the insert lets SQLite choose the id; the id has a getter but
     * no setter.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public String body;
    public String bigPicture;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBigPicture() {
        return bigPicture;
    }

    public void setBigPicture(String bigPicture) {
        this.bigPicture = bigPicture;
    }
}

/*
 * Application subclass that starts OneSignal when the process is created and saves each received
 * push notification into the local database. The received handler copies the title, body and big
 * picture into instance fields and then starts a NotificationTask. That task's field initializers
 * snapshot those values, and its background step builds a Notification and inserts it through
 * DatabaseClient's notification DAO.
 */
package com.brimezo.ida.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.AsyncTask;

import com.brimezo.ida.database.databaseclient.DatabaseClient;
import com.brimezo.ida.model.Notification;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

public class MyApplication extends Application {

    private static final String TAG = "MyApplication";
    private String title;
    private String body;
    private String bigPicture;
    private static MyApplication mInstance;

    public MyApplication() {
        mInstance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Notifications show in the tray even while the app is in the foreground, location is not
        // prompted for automatically, and the device unsubscribes when the user disables
        // notifications.
        OneSignal.startInit(this)
                .autoPromptLocation(false)
                .setNotificationReceivedHandler(new ExampleNotificationReceivedHandler())
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }

    private class ExampleNotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {
        /**
         * Keeps the received notification's content and stores it in the local database.
         *
         * @param notification the received notification
         */
        @Override
        public void notificationReceived(OSNotification notification) {
            // NotificationTask takes these when it is made, so a later push can't change what it stores.
            title = notification.payload.title;
            body = notification.payload.body;
            bigPicture = notification.payload.bigPicture;
            // Must come after the three assignments, because NotificationTask's initializers read
            // those fields during this construction.
            new NotificationTask().execute();

        }
    }

    @SuppressLint("StaticFieldLeak")
    class NotificationTask extends AsyncTask<Void, Void, Void> {
        private final String title = MyApplication.this.title;
        private final String body = MyApplication.this.body;
        private final String bigPicture = MyApplication.this.bigPicture;

        @Override
        protected Void doInBackground(Void... voids) {
            Notification notification = new Notification();
            notification.setTitle(title);
            notification.setBody(body);
            notification.setBigPicture(bigPicture);

            DatabaseClient.getInstance(getApplicationContext()).getIdaDatabase().notificationDao().insert(notification);

            return null;
        }
    }
}

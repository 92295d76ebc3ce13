/*
 * Stores each new Firebase messaging token in Common.Token, replacing the previous one, for
 * process-wide reads.
 */
package com.brimezo.ida.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.brimezo.ida.util.Common;

public class MyFirebaseMessageingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Common.Token = s;
    }
}

package com.brimezo.ida.util;

import android.content.Context;

import androidx.lifecycle.LiveData;

/**
 * The device's connection state. IntroVideo only constructs it; nothing observes it.
 */
public class ConnectionLiveData extends LiveData<Boolean> {
    public ConnectionLiveData(Context context) {
    }
}

/*
 * Reports whether the device's active network is connected, showing a short toast when that
 * network is disconnected or disconnecting.
 */
package com.brimezo.ida.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class CheckInternet {
    private Context context;
    public CheckInternet(Context context) {
    this.context=context;
    }

    public boolean isConnected(){
        ConnectivityManager connectivityManager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network gives false without any toast.
        if (connectivityManager!=null){
            NetworkInfo info=connectivityManager.getActiveNetworkInfo();
            if (info!=null){
                if (info.getState()== NetworkInfo.State.CONNECTED){
                    return true;
                }else if (info.getState()==NetworkInfo.State.DISCONNECTED){
                    Toast.makeText(context, "No Intetnet", Toast.LENGTH_SHORT).show();
                }else if (info.getState()==NetworkInfo.State.DISCONNECTING){
                    Toast.makeText(context, "Network is slow", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Reached for every state other than CONNECTED; CONNECTING and SUSPENDED also land here,
        // with no toast.
        return false;
    }
}

/*
 * On every broadcast it checks the current connectivity through
 * CommonMethods.InternetConnectionStatus and shows a short toast only when that reports no
 * connection. Regaining a connection shows nothing, and the intent's contents are not read.
 */
package com.app.EdugorillaTest1.Helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.app.EdugorillaTest1.R;

/**
 * Watches the connectivity broadcasts that AppController registers for (Wi-Fi state and network
 * changes) and tells the user when the device has gone offline.
 */
public class InternetConnection extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!CommonMethods.InternetConnectionStatus(connectivityManager)) {
            Toast.makeText(context, context.getString(R.string.no_int_connections), Toast.LENGTH_SHORT).show();
        }
    }
}

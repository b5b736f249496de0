/*
 * Wraps the ConnectivityManager of a context; instance builds a new wrapper per call, and both
 * checks read the active network afresh each time.
 */
package com.galvivia.sgi.lib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the state of the active network.
 */
public class NetworkUtil {

    private ConnectivityManager manager;

    private NetworkUtil(Context context) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkUtil instance(Context context) {
        return new NetworkUtil(context);
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as unavailable.
        return info != null && info.isConnected();
    }

    public boolean isWifiAvailable() {
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A connected network of any type other than TYPE_WIFI gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}

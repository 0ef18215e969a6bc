/*
 * Answers connectivity questions from the active network that ConnectivityManager reports, keeping
 * no cached state. Whenever a broadcast reaches the receiver, it logs both answers.
 */
package com.zaldenex.zaldenex.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zaldenex.zaldenex.Application;

import timber.log.Timber;

/**
 * Tells whether the device has a network connection (any, or Wi-Fi), asking the connectivity
 * service each time; connectivity broadcasts are logged.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) Application.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is unavailable or there is no active network; both checks then
        // answer false.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    @SuppressWarnings("deprecation")
    public static boolean isConnectedAnyNetwork() {
        NetworkInfo network = activeNetwork();
        return network != null && network.isConnected();
    }

    @SuppressWarnings("deprecation")
    public static boolean isConnectedWiFi() {
        NetworkInfo network = activeNetwork();
        // Other connected types, such as mobile data, count only for isConnectedAnyNetwork.
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.i("Network changed, connected: %s, Wi-Fi: %s", isConnectedAnyNetwork(), isConnectedWiFi());
    }
}

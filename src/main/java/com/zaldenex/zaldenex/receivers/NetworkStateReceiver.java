package com.zaldenex.zaldenex.receivers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zaldenex.zaldenex.Application;

/**
 * The device's network state, as the screens that need the server ask for it.
 */
public class NetworkStateReceiver {

    /**
     * True when any network (Wi-Fi, mobile, Ethernet...) is connected.
     */
    public static boolean isConnectedAnyNetwork() {
        ConnectivityManager manager = (ConnectivityManager) Application.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

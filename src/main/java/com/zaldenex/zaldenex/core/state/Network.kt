/*
 * Answers connectivity questions from the active network info, read fresh on every property
 * access; with no active network, each property but isOffline yields false.
 */
package com.zaldenex.zaldenex.core.state

import android.net.ConnectivityManager

class Network(private val connectivityManager: ConnectivityManager) {
    /**
     * Online needs the network both available and connected.
     */
    val isOnline get() = connectivityManager.activeNetworkInfo?.run { isAvailable && isConnected } ?: false
    val isOffline get() = !isOnline
    val isWiFi get() = connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
    val isMobile get() = connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE
    val isEthernet get() = connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_ETHERNET
}

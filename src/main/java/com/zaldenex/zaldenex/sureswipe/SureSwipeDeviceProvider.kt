package com.zaldenex.zaldenex.sureswipe

import app.eft.protocol.ConnectionState
import app.eft.protocol.DeviceInfo2
import app.eft.protocol.PaymentClient
import app.eft.protocol.TransportType
import com.zaldenex.zaldenex.TillActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * Finds card readers and connects the configured one. A device with a Bluetooth address is a
 * Bluetooth reader; one configured without such an address is the reader simulator.
 */
class SureSwipeDeviceProvider(
    val activity: TillActivity,
    val api: PaymentClient,
    val eventHandler: SureSwipeEventHandler,
    val configuration: SureSwipeConfiguration
) {

    /** The configured card reader, or null when none is set up. */
    fun defaultDevice(): DeviceInfo2? {
        val name = configuration.defaultDeviceName ?: return null
        val address = configuration.defaultDeviceAddress ?: ""
        val transport = if (address.matches(Regex("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}"))) TransportType.BLUETOOTH else TransportType.SIMULATOR
        return DeviceInfo2(name, address, "", transport)
    }

    /** Searches for Bluetooth card readers (paired ones included). */
    suspend fun discoverDevices(): List<DeviceInfo2> {
        val found = CompletableDeferred<List<DeviceInfo2>>()
        eventHandler.onNext<FinishDeviceDiscovery> { found.complete(it.devices) }
        api.listDevices(TransportType.BLUETOOTH)
        return withTimeoutOrNull(SEARCH_MS) { found.await() } ?: emptyList()
    }

    /** Connects the device with the configured shared secret; true once the reader is connected. */
    suspend fun connect(device: DeviceInfo2): Boolean {
        val subscription = eventHandler.channel.openSubscription()
        api.setSharedSecret(configuration.sharedSecret)
        api.setDevice(device)
        val result = withTimeoutOrNull(CONNECT_MS) {
            for (event in subscription) {
                if (event is ConnectionEvent) when (event.status) {
                    ConnectionState.Connected -> return@withTimeoutOrNull true
                    ConnectionState.Disconnected -> return@withTimeoutOrNull false
                    else -> Timber.d("Card reader %s", event.status)
                }
            }
            false
        } ?: false
        subscription.cancel()
        Timber.i("Card reader %s connected: %s", device.name, result)
        return result
    }

    companion object {
        private const val SEARCH_MS = 30_000L
        private const val CONNECT_MS = 20_000L
    }
}

package com.zaldenex.zaldenex.sureswipe

import app.eft.protocol.ConnectionState
import app.eft.protocol.DeviceInfo2
import app.eft.protocol.StatusListener
import app.eft.protocol.TerminalListener
import app.eft.protocol.ReceiptResponse
import app.eft.protocol.StatusInfo
import app.eft.protocol.TransactionResult
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * Turns each card reader SDK callback into a SureSwipeEvent and publishes it on one channel that
 * subscribers can filter by type.
 */
class SureSwipeEventHandler : TerminalListener, StatusListener {
    /**
     * Each subscription only sees events sent after it was opened. Events are buffered per
     * subscriber.
     */
    val channel: BroadcastChannel<SureSwipeEvent> by lazy { BroadcastChannel<SureSwipeEvent>(Channel.BUFFERED) }

    override fun connectionStatusChanged(connectionState: ConnectionState, deviceInfo: DeviceInfo2) {
        handle(ConnectionEvent(connectionState))
    }

    override fun currentTransactionStatus(statusInfo: StatusInfo, deviceInfo: DeviceInfo2) {
        handle(StatusEvent(statusInfo, deviceInfo))
    }

    override fun deviceDiscoveryFinished(discoveredDevices: MutableList<DeviceInfo2>) {
        handle(FinishDeviceDiscovery(discoveredDevices))
    }

    override fun endOfTransaction(transactionResult: TransactionResult, deviceInfo: DeviceInfo2) {
        handle(ResultTransaction(transactionResult, deviceInfo))
    }

    fun handle(event: SureSwipeEvent) {
        Timber.d("Received sureswipe event: $event")
        // offer never suspends, so the SDK callback thread is not blocked. If the buffer is full,
        // the event is dropped.
        channel.trySend(event)
    }

    /**
     * Attach a function to be run only once when the desired event is received
     *
     * @return The subscription (not necessary usually, but if you want to watch lifycycle it might be useful)
     */
    inline fun <reified T : SureSwipeEvent> onNext(crossinline handler: (T) -> Unit) =
        onReceived(true, handler)

    /**
     * Attach a function to be run when the desired event is received
     *
     * @return The subscription (not necessary usually, but if you want to watch lifycycle it might be useful)
     */
    inline fun <reified T : SureSwipeEvent> onReceived(once: Boolean = false, crossinline handler: (T) -> Unit) =
        channel.openSubscription().also { subscription ->
            GlobalScope.launch(Dispatchers.Default) {
                // Every event is taken off the subscription, including ones of other types. The
                // loop ends once the subscription is cancelled.
                subscription.consumeEach { event ->
                    Timber.d("Received event on channel: $event")
                    Timber.d("Event is ${T::class.java}")
                    // Events that are not of type T are skipped without calling the handler.
                    if (event is T) {
                        // For a once subscription, it is cancelled before the handler runs on the main thread
                        if (once) subscription.cancel()
                        GlobalScope.launch(Dispatchers.Main) {
                            Timber.d("Running event handler on UI thread")
                            handler(event)
                        }
                    }
                }
            }
        }

    override fun signatureRequired(receiptResponse: ReceiptResponse, deviceInfo: DeviceInfo2) {
        Timber.w("Signature required event: ${receiptResponse.receiptData}, device: ${deviceInfo.connectionType.name}")
        handle(RequestSignature(receiptResponse, deviceInfo))
    }

    /**
     * Inline with reified T lets the runtime type check work; crossinline is required because the
     * handler is invoked from inside a launched coroutine, not directly.
     */
    inline fun <reified T : SureSwipeEvent> onReceived(channel: ReceiveChannel<SureSwipeEvent>, crossinline handler: (event: T) -> Unit) {
        channel.also { subscription ->
            GlobalScope.launch {
                subscription.consumeEach { event ->
                    Timber.i("Received event on channel: $event")
                    Timber.i("Event is ${T::class.java}")
                    // Events of other types are only logged; reading continues until a matching
                    // one arrives.
                    if (event is T) {
                        // The handler runs once on the main thread; the subscription is cancelled before it is invoked
                        GlobalScope.launch(Dispatchers.Main) {
                            Timber.i("Running event handler on UI thread")
                            subscription.cancel()
                            handler(event)
                        }
                    }
                }
            }
        }
    }
}

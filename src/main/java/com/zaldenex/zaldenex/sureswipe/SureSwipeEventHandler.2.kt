package com.zaldenex.zaldenex.sureswipe

import com.handpoint.api.ConnectionStatus
import com.handpoint.api.Device
import com.handpoint.api.Events
import com.handpoint.api.SignatureRequest
import app.eft.protocol.StatusInfo
import app.eft.protocol.TransactionResult
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * Turns each card reader SDK callback into a SureSwipeEvent and publishes it on one channel that
 * subscribers can filter by type.
 */
class SureSwipeEventHandler : Events.Required, Events.Status {
    /**
     * Each subscription only sees events sent after it was opened. Events are buffered per
     * subscriber.
     */
    val channel: BroadcastChannel<SureSwipeEvent> by lazy { BroadcastChannel<SureSwipeEvent>(Channel.BUFFERED) }

    override fun connectionStatusChanged(connectionState: ConnectionStatus, deviceInfo: Device) {
        handle(ConnectionEvent(connectionState))
    }

    override fun currentTransactionStatus(statusInfo: StatusInfo, deviceInfo: Device) {
        handle(StatusEvent(statusInfo, deviceInfo))
    }

    override fun deviceDiscoveryFinished(discoveredDevices: MutableList<Device>) {
        handle(FinishDeviceDiscovery(discoveredDevices))
    }

    override fun endOfTransaction(transactionResult: TransactionResult, deviceInfo: Device) {
        handle(ResultTransaction(transactionResult, deviceInfo))
    }

    fun handle(event: SureSwipeEvent) {
        Timber.d("Received sureswipe event: $event")
        // offer never suspends, so the SDK callback thread is not blocked. If the buffer is full,
        // the event is dropped.
        channel.offer(event)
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
                        // The subscription is cancelled before the handler runs on the main thread
                        launch(Dispatchers.Main) {
                            Timber.d("Running event handler on UI thread")
                            subscription.cancel()
                            handler(event)
                        }
                    }
                }
            }
        }

    override fun signatureRequired(receiptResponse: SignatureRequest, deviceInfo: Device) {
        Timber.w("Signature required event: ${receiptResponse.a()}, device: ${deviceInfo.b().name}")
        handle(RequestSignature(receiptResponse, deviceInfo))
    }
}

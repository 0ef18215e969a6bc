/*
 * Same loop as PerformSaleEventCollector, but it builds ReceivedEventUiRunner from the channel and
 * handler directly. The first event of type T cancels the channel, which ends consumption.
 */
package com.zaldenex.zaldenex.sureswipe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.withContext
import timber.log.Timber

class ReceivedEventCollector(val subscription: ReceiveChannel<SureSwipeEvent>, val handler: (SureSwipeEvent) -> Unit) {
    // The subscription is cancelled once consumption ends, normally or with an error
    suspend inline fun <reified T : SureSwipeEvent> collect() {
        subscription.consumeEach { event ->
            Timber.d("Received event on channel: $event")
            Timber.d("Event is ${T::class.java.simpleName}")
            if (event is T) {
                // The collecting coroutine suspends here until the handler returns on the UI
                // thread.
                withContext(Dispatchers.Main) {
                    ReceivedEventUiRunner(event, subscription, handler).run()
                }
            }
        }
    }
}

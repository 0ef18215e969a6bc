/*
 * Drains the channel on the caller's coroutine and ignores events that are not of type T. For a
 * match it switches to the main dispatcher, where UiEventRunner cancels the channel and calls the
 * handler. The cancel makes the loop end after that first match.
 */
package com.zaldenex.zaldenex.sureswipe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.withContext
import timber.log.Timber

class PerformSaleEventCollector(val subscription: ReceiveChannel<SureSwipeEvent>, val handler: (SureSwipeEvent) -> Unit) {
    // The subscription is cancelled once consumption ends, normally or with an error
    suspend inline fun <reified T : SureSwipeEvent> collect() {
        subscription.consumeEach { event ->
            Timber.d("Received event on channel: $event")
            Timber.d("Event is ${T::class.java.simpleName}")
            if (event is T) {
                uiRun(event)
            }
        }
    }

    @PublishedApi
    internal suspend fun uiRun(event: SureSwipeEvent) {
        withContext(Dispatchers.Main) {
            UiEventRunner(event, this@PerformSaleEventCollector).run()
        }
    }
}

/*
 * Receives events from a channel subscription and, for each one, switches to the main dispatcher
 * to pass it, together with this consumer, to UiEventHandler.
 */
package com.zaldenex.zaldenex.sureswipe

import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.withContext

internal class ChannelEventConsumer(val subscription: ReceiveChannel<SureSwipeEvent>,
                           val handler: (SureSwipeEvent) -> Unit) {
    suspend inline fun <reified T : SureSwipeEvent> consume() {
        subscription.consumeEach {
            Timber.d("Received event on channel: $it")

            Timber.d("Event is ${T::class.java}")

            // The handler runs in its own coroutine on the UI thread
            withContext(Dispatchers.Main) {
                // UiEventHandler cancels this same subscription before it calls the handler, so
                // only the first received event reaches the handler.
                UiEventHandler(it, this@ChannelEventConsumer).run()
            }
        }
    }
}

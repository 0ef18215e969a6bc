package com.zaldenex.zaldenex.sureswipe

import timber.log.Timber
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

/**
 * Skips other event types; the first T cancels the subscription, so the handler runs at most once.
 */
suspend inline fun <reified T : SureSwipeEvent> consumeSureSwipeEvents(
    subscription: ReceiveChannel<SureSwipeEvent>,
    noinline handler: (event: T) -> Unit
) {
    subscription.consumeEach { event ->
        Timber.d("Received event on channel: $event")
        Timber.d("Event is ${T::class.java}")
        // Only events of the requested type are passed on to the handler
        if (event is T)
            handleEventOnUiThread(subscription, handler, event)
    }
}

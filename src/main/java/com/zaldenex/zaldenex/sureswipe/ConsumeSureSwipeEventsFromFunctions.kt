/*
 * Reads the channel, logging each event, and passes the first event of type T on the main
 * dispatcher to the FromFunctions handler.
 */
package com.zaldenex.zaldenex.sureswipe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Reified T makes the is-check possible, and noinline lets the handler be passed on as a value.
 */
suspend inline fun <reified T : SureSwipeEvent> consumeSureSwipeEventsFromFunctions(subscription: ReceiveChannel<SureSwipeEvent>, noinline handler: (T)-> Unit) {
    subscription.consumeEach { event ->
        Timber.i("Received event on channel: $event")
        Timber.i("Event is ${T::class.java.simpleName}")
        if (event is T) {
            withContext(Dispatchers.Main) {
                handleSureSwipeEventOnUiThreadFromFunctions(subscription, handler, event)
            }
        }
    }
}

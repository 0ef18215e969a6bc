package com.zaldenex.zaldenex.sureswipe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.withContext

internal suspend inline fun <reified T : SureSwipeEvent> consumeSureSwipeTransactionEvents(subscription: ReceiveChannel<SureSwipeEvent>, noinline handler: (SureSwipeEvent) -> Unit) {
    // Events of other types are skipped. The dispatch cancels the subscription, which ends this
    // loop, so at most one matching event is handled.
    subscription.consumeEach { event ->
        timber.log.Timber.d("Received event on channel: $event")
        // Events of the requested type are handed to the handler on the main thread
        if (event is T) {
            withContext(Dispatchers.Main) {
                dispatchSureSwipeEventOnUi(subscription, handler, event)
            }
        }
    }
}

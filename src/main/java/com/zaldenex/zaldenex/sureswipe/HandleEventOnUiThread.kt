/*
 * Switches to the Main dispatcher, cancels the subscription channel, then passes the event to the
 * handler.
 */
package com.zaldenex.zaldenex.sureswipe

import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext

suspend fun <T : SureSwipeEvent> handleEventOnUiThread(
    subscription: ReceiveChannel<SureSwipeEvent>,
    handler: (T) -> Unit, it: T
) {
    withContext(Dispatchers.Main) {
        Timber.d("Running event handler on UI thread")
        // The channel is cancelled before the handler runs, so it delivers no further events after
        // this one.
        subscription.cancel()
        handler(it)
    }
}

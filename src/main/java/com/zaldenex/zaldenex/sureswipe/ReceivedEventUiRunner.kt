/*
 * Called on the main thread for a matching event. It cancels the channel before calling the
 * handler, so no further events are delivered.
 */
package com.zaldenex.zaldenex.sureswipe

import kotlinx.coroutines.channels.ReceiveChannel
import timber.log.Timber

class ReceivedEventUiRunner(
    private val event: SureSwipeEvent,
    private val subscription: ReceiveChannel<SureSwipeEvent>,
    private val handler: (SureSwipeEvent) -> Unit
) {
    fun run() {
        Timber.d("Running event handler on UI thread")
        subscription.cancel()
        handler.invoke(event)
    }
}

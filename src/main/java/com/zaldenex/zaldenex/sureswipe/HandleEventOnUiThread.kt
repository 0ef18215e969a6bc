package com.zaldenex.zaldenex.sureswipe

import h.a.b
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext

suspend fun <T : SureSwipeEvent> handleEventOnUiThread(
    subscription: ReceiveChannel<SureSwipeEvent>,
    handler: (T) -> Unit, it: T
) {
    withContext(Dispatchers.Main) {
        b.a("Running event handler on UI thread")
        // Cancelled first, so no further events are received even if the handler throws.
        subscription.cancel()
        handler(it)
    }
}

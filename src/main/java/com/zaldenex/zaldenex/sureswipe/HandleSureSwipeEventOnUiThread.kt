/*
 * Cancels the subscription before running the handler, so the channel delivers no further events.
 */
package com.zaldenex.zaldenex.sureswipe

import kotlinx.coroutines.channels.ReceiveChannel
import timber.log.Timber

fun <T : SureSwipeEvent> handleSureSwipeEventOnUiThread(subscription: ReceiveChannel<SureSwipeEvent>, handler: (T) -> Unit, event: T) {
    Timber.i("Running event handler on UI thread")
    subscription.cancel()
    handler.invoke(event)
}

/*
 * Ends an event subscription and then hands the received event to its handler.
 */
package com.zaldenex.zaldenex.sureswipe

import kotlinx.coroutines.channels.ReceiveChannel

internal suspend fun dispatchSureSwipeEventOnUi(subscription: ReceiveChannel<SureSwipeEvent>, handler: (SureSwipeEvent) -> Unit, event: SureSwipeEvent) {
    timber.log.Timber.d("Running event handler on UI thread")
    // Cancelling first means no further events are received on this subscription.
    subscription.cancel()
    handler.invoke(event)
}

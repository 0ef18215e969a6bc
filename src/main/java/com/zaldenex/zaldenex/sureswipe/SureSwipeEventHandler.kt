package com.zaldenex.zaldenex.sureswipe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import timber.log.Timber

class SureSwipeEventHandler {
    /**
     * Inline with reified T lets the runtime type check work; crossinline is required because the
     * handler is invoked from inside a launched coroutine, not directly.
     */
    inline fun <reified T : SureSwipeEvent> onReceived(channel: ReceiveChannel<SureSwipeEvent>, crossinline handler: (event: T) -> Unit) {
        channel.also { subscription ->
            GlobalScope.launch {
                subscription.consumeEach { event ->
                    Timber.i("Received event on channel: $event")
                    Timber.i("Event is ${T::class.java}")
                    // Events of other types are only logged; reading continues until a matching
                    // one arrives.
                    if (event is T) {
                        // The handler runs once on the main thread; the subscription is cancelled before it is invoked
                        GlobalScope.launch(Dispatchers.Main) {
                            Timber.i("Running event handler on UI thread")
                            subscription.cancel()
                            handler(event)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Delivers one event by first cancelling the owner's subscription, so no further events arrive,
 * and then calling the owner's handler with it.
 */
package com.zaldenex.zaldenex.sureswipe

import timber.log.Timber

internal class UiEventHandler (private val event: SureSwipeEvent,
                      private val owner: ChannelEventConsumer){
    fun run() {
        Timber.d("Running event handler on UI thread")
        owner.subscription.cancel()
        owner.handler(event)
    }
}

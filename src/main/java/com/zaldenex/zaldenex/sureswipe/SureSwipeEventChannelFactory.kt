/*
 * Supplies a new broadcast channel of SureSwipe events with a buffer capacity of one each time it
 * is invoked.
 */
package com.zaldenex.zaldenex.sureswipe

import kotlinx.coroutines.channels.BroadcastChannel

internal object SureSwipeEventChannelFactory : () -> BroadcastChannel<SureSwipeEvent> {
    override fun invoke(): BroadcastChannel<SureSwipeEvent> {
        return BroadcastChannel(1)
    }
}

package com.zaldenex.zaldenex.sureswipe

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.eft.protocol.PaymentClient

/**
 * Ties the SureSwipe Hapi client to a lifecycle: the client is disconnected when the owner
 * pauses and the event handler is removed from it when the owner is destroyed.
 */
class SureSwipeApiLifecycleManager(
    val hapi: PaymentClient,
    val eventHandler: SureSwipeEventHandler
) : LifecycleObserver {
    /**
     * Fires on every pause, not only before destroy.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun disconnect() {
        hapi.disconnect()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun removeEventListeners() {
        hapi.removeTerminalListener(eventHandler)
        hapi.removeStatusListener(eventHandler)
    }
}

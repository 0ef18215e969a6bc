/*
 * Wraps one lazily built EventBus, configured with a generated subscriber index, behind static
 * post, register and unregister calls that log each action before delegating.
 */
package com.zaldenex.zaldenex

import com.zaldenex.zaldenex.event_bus_events.`EBus$SubscriberIndex` as SubscriberIndex
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Global singleton holder for the EventBus instance.
 */
object EBus {

    /**
     * Built on first use; the index lets the bus find subscriber methods without runtime
     * reflection.
     */
    private val bus: EventBus by lazy {
        EventBus.builder()
            .addIndex(SubscriberIndex())
            .build()
    }

    @JvmStatic
    fun <T> post(event: T) {
        Timber.d("Posting event over bus: $event")
        bus.post(event)
    }

    @JvmStatic
    fun <T> register(subscriber: T) {
        Timber.d("Registering subscriver on event bus: $subscriber")
        bus.register(subscriber)
    }

    @JvmStatic
    fun <T> unregister(subscriber: T) {
        Timber.d("Unregistering subscriver on event bus: $subscriber")
        bus.unregister(subscriber)
    }
}

/*
 * Announces a removed PendingBasket, holding the same instance that was passed in.
 */
package com.zaldenex.zaldenex.event_bus_events;

import com.zaldenex.zaldenex.models.PendingBasket;

public class EventBasketRemoved {
    public PendingBasket removed;

    public EventBasketRemoved(PendingBasket removed) {
        this.removed = removed;
    }
}

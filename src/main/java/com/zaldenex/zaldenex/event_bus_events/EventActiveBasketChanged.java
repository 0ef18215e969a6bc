/*
 * Announces which PendingBasket is now active, passing the same instance the poster holds.
 */
package com.zaldenex.zaldenex.event_bus_events;

import com.zaldenex.zaldenex.models.PendingBasket;

public class EventActiveBasketChanged {
    public PendingBasket active;
    public EventActiveBasketChanged(PendingBasket active) {
        this.active = active;
    }
}

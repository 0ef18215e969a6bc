/*
 * Holds the removed PendingSaleLine instance that was passed to the constructor.
 */
package com.zaldenex.zaldenex.event_bus_events;

import com.zaldenex.zaldenex.models.PendingSaleLine;

public class EventSaleLineRemoved {
    public PendingSaleLine saleLine;

    public EventSaleLineRemoved(PendingSaleLine saleLine) {
        this.saleLine = saleLine;
    }
}

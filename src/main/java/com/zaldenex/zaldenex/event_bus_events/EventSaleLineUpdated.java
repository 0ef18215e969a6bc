package com.zaldenex.zaldenex.event_bus_events;

import com.zaldenex.zaldenex.models.PendingSaleLine;

/**
 * Signals a sale line change with no payload; the deprecated constructor ignores its argument.
 */
public class EventSaleLineUpdated {
    @Deprecated
    public EventSaleLineUpdated(PendingSaleLine line) {
    }

    public EventSaleLineUpdated() { }
}

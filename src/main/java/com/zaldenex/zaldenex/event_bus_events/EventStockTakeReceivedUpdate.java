/*
 * Names the stock take that changed; both stock take fragments in the index handle it.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventStockTakeReceivedUpdate {
    public String stockTakeId;

    public EventStockTakeReceivedUpdate(String stockTakeId) {
        this.stockTakeId = stockTakeId;
    }
}

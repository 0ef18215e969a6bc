/*
 * No payload; TabletStockFragment refreshes its navigation counters when this arrives.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventMoveHeadersChanged {
}

/*
 * No payload; StockTakeProgressStartFragment routes it to its onLoadComplete overload.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventStockTakeUpdateStarted {
}

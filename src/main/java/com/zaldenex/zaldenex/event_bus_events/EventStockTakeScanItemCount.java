/*
 * Empty event that triggers StockTakeItemsFragment.forceRefreshItemAdapter; no count is carried.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventStockTakeScanItemCount {
}

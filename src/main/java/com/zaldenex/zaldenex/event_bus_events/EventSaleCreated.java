/*
 * Marker event with no payload; subscribers react only to its type.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventSaleCreated {}

/*
 * Empty counterpart to EventTenderAdded, also carrying no data.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventTenderRemoved { }

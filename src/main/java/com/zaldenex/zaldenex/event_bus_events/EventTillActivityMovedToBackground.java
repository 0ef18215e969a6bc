/*
 * Field-less marker event; its type alone is the whole message.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventTillActivityMovedToBackground {}

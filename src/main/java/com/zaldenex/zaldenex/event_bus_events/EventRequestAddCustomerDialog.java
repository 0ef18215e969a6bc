/*
 * Marker event with no fields or constructor arguments; only its type matters.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventRequestAddCustomerDialog {
}

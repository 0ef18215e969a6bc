/*
 * Empty event that TabletSettingsFragment.labelPrintingChanged receives; only its type matters.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventLabelPrintingEnabledChanged {
}

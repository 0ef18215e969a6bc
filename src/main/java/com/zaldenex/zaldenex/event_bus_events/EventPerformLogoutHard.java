/*
 * Empty event that drives TillActivity.hardLogout, as listed in the subscriber index.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventPerformLogoutHard {
}

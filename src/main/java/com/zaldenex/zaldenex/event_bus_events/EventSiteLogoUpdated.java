/*
 * Empty event that EditSiteDialog.refreshLogo receives; only its type is used.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventSiteLogoUpdated {
}

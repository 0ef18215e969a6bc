/*
 * No fields; SiteSettingsFragment.onSiteUpdated handles it per the subscriber index.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventSiteUpdatedOrCreated {}

/*
 * No payload; UserSettingsFragment.onUserUpdated handles it per the subscriber index.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventUserUpdatedOrCreated {}

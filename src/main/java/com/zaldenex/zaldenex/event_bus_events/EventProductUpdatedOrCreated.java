/*
 * Field-less signal handled by ProductSettingsFragment.onProductUpdated; only its type carries
 * meaning.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventProductUpdatedOrCreated {}

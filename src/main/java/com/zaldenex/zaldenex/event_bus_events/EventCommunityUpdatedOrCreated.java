/*
 * Field-less signal that the dialog and settings fragments handling onCustomerUpdated all receive.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventCommunityUpdatedOrCreated {}

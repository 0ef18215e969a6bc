/*
 * Marker event with no fields, handled by ProductCategoriesSettingsFragment's onCategoryUpdated
 * per the index.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventCategoryUpdatedOrCreated {
}

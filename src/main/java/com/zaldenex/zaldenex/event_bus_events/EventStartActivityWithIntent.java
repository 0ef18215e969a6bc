/*
 * Wraps an Android Intent so that a subscriber can start the activity it describes.
 */
package com.zaldenex.zaldenex.event_bus_events;

import android.content.Intent;

public class EventStartActivityWithIntent {
    public Intent intent;

    public EventStartActivityWithIntent(Intent intent) {
        this.intent = intent;
    }
}

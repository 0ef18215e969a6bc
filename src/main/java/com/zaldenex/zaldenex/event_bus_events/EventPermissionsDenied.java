/*
 * Pairs one denied permission name with an int request code;
 * PermissionHandler.PreferenceResultListener subscribes to it.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventPermissionsDenied {
    public int requestCode;
    public String permission;

    public EventPermissionsDenied(int requestCode, String permission) {
        this.requestCode = requestCode;
        this.permission = permission;
    }
}

/*
 * Pairs one granted permission name with its request code; four indexed subscribers receive the
 * same instance.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventPermissionsGranted {
    public int requestCode;
    public String permission;
    public EventPermissionsGranted(int requestCode, String permission) {
        this.requestCode = requestCode;
        this.permission = permission;
    }
}

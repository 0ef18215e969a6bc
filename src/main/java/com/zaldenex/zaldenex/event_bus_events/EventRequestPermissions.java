/*
 * Asks TillActivity, via onRequestPermissionsPrompt, to prompt for permissions; the varargs array
 * is stored as passed, possibly empty.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventRequestPermissions {
    public String[] permissions;
    public int requestCode;
    public String reason;

    public EventRequestPermissions(int requestCode, String reason, String... permissions) {
        this.permissions = permissions;
        this.requestCode = requestCode;
        this.reason = reason;
    }
}

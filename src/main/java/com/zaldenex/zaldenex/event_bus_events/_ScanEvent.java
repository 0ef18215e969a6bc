/*
 * Describes one scanner event, received by SocketMobileEventDispatcher.receiveScanEvent, where the
 * chosen constructor decides which fields are set.
 */
package com.zaldenex.zaldenex.event_bus_events;

import com.zaldenex.zaldenex.mobile_scanner.support_classes.DeviceInfo;

public class _ScanEvent {
    public enum Event {
        SCAN,
        DEVICE_ARRIVED,
        DEVICE_LEFT,
        SCAN_ERROR
    }

    public Event type;
    public DeviceInfo device;
    public String data;
    public long errorCode;

    /**
     * Device-only form for events such as arrival or departure; data stays null and errorCode
     * stays zero.
     */
    public _ScanEvent(Event type, DeviceInfo device) {
        this.type = type;
        this.device = device;
    }

    /**
     * Scan form: fills the device and the scanned text, and leaves errorCode at zero.
     */
    public _ScanEvent(Event type, DeviceInfo device, String data) {
        this.device = device;
        this.data = data;
        this.type = type;
    }

    /**
     * Error form: device and data stay null, so handlers should read only errorCode.
     */
    public _ScanEvent(Event type, long errorCode) {
        this.type = type;
        this.errorCode = errorCode;
    }
}

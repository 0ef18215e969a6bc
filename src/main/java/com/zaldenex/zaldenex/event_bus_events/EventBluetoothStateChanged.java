/*
 * Reports a Bluetooth change; SureSwipeTransactionDialog.bluetoothChanged reads isTurnedOn for the
 * new state.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventBluetoothStateChanged {
    public boolean isTurnedOn;

    public EventBluetoothStateChanged(boolean isTurnedOn) {
        this.isTurnedOn = isTurnedOn;
    }
}

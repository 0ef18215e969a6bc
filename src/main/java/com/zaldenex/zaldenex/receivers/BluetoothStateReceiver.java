/*
 * Keeps a static flag saying whether the Bluetooth adapter is on, and posts
 * EventBluetoothStateChanged on the event bus when it is set. onReceive updates the flag from
 * adapter state-change broadcasts. refreshBluetoothState reads the adapter directly, so the flag
 * can be set without waiting for a broadcast.
 */
package com.zaldenex.zaldenex.receivers;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.event_bus_events.EventBluetoothStateChanged;

import timber.log.Timber;

public class BluetoothStateReceiver extends BroadcastReceiver {

    /**
     * Shared by all instances and the static methods. It stays false until refreshBluetoothState
     * runs or an ON broadcast arrives.
     */
    private static boolean BLUETOOTH_ACTIVE;

    public static boolean hasBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    public static boolean isBluetoothEnabled() {
        return BLUETOOTH_ACTIVE;

    }

    public static void refreshBluetoothState() {
        // A null adapter (no Bluetooth on the device) short-circuits to false before isEnabled is
        // called. The event is posted even when the value has not changed.
        BLUETOOTH_ACTIVE = BluetoothAdapter.getDefaultAdapter() != null
                && BluetoothAdapter.getDefaultAdapter().isEnabled();
        EBus.post(new EventBluetoothStateChanged(BLUETOOTH_ACTIVE));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            // The MIN_VALUE default means a broadcast without the extra matches no case and is
            // ignored.
            switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE)) {
                case BluetoothAdapter.STATE_OFF:
                    Timber.d("Bluetooth has turned off");
                    BLUETOOTH_ACTIVE = false;
                    EBus.post(new EventBluetoothStateChanged(false));
                    break;
                // Transitional states are only logged, so the flag and listeners change only at
                // the final OFF or ON state.
                case BluetoothAdapter.STATE_TURNING_OFF:
                    Timber.d("Bluetooth is turning off");
                    break;
                case BluetoothAdapter.STATE_ON:
                    Timber.d("Bluetooth has turned on");
                    BLUETOOTH_ACTIVE = true;
                    EBus.post(new EventBluetoothStateChanged(true));
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    Timber.d("Bluetooth is turning on");
                    break;
            }
        }
    }
}

/*
 * Handles the broadcasts of one discovery run started by BluetoothChannel.startDiscovery: found
 * devices go into the channel's discoveredDevices list, and on completion the list is passed to
 * EventDispatcher and the receiver unregisters itself. If the adapter switches off mid-run it
 * unregisters without reporting anything.
 */
package app.eft.protocol;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

class DeviceDiscoveryReceiver extends BroadcastReceiver {
    final BluetoothChannel channel;

    DeviceDiscoveryReceiver(BluetoothChannel channel) {
        this.channel = channel;
    }

    @Override
    //called by the OS when a Bluetooth event occurs, such as the discovery of a new device
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            if (device == null) {
                return;
            }

            Logger.debug("Found device: " + device.getName() + ", Address: " + device.getAddress());

            // Bonded devices are skipped here because getDevices adds all of them when discovery
            // finishes; without this a nearby bonded device would be listed twice.
            if (device.getBondState() != BluetoothDevice.BOND_BONDED)
                channel.discoveredDevices.add(new DeviceInfo2(device.getName(), device.getAddress(), "", TransportType.BLUETOOTH));

        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            Logger.debug("Discovery finished");
            channel.discoveredDevices.addAll(channel.getDevices(TransportType.BLUETOOTH));
            EventDispatcher.getInstance().deviceDiscoveryFinished(channel.discoveredDevices);
            // A fresh list replaces the one just dispatched, so the next run starts empty and the
            // dispatched list is not changed afterwards.
            channel.discoveredDevices = new ArrayList<>();

            // Release discovery receiver.
            try {
                // Unregistering a receiver that is not registered throws IllegalArgumentException,
                // which is ignored so a second stop signal does nothing.
                context.unregisterReceiver(channel.discoveryReceiver);
            } catch (IllegalArgumentException e) {
            }

        } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {

            // Only a turning-off or off state ends the run; other state changes leave the receiver
            // registered.
            if (BluetoothAdapter.STATE_TURNING_OFF == channel.adapter.getState() || BluetoothAdapter.STATE_OFF == channel.adapter.getState()) {
                Logger.debug("Discovery failed");
                // Release discovery receiver.
                try {
                    context.unregisterReceiver(channel.discoveryReceiver);
                } catch (IllegalArgumentException e) {
                }
            }
        }
    }
}

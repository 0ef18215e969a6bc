/*
 * Relays Bluetooth ACL link broadcasts to an AclConnectionMonitor, turning connect and disconnect
 * actions into notifyConnected and notifyDisconnected calls tagged with the Bluetooth transport
 * and the device address.
 */
package app.eft.protocol;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * An instance of this listener will be called when ACL connection is established
 * or terminated.
 */
class AclStateReceiver extends BroadcastReceiver {
    /**
     * Receives every connect and disconnect notification; it is set once in the constructor.
     */
    final AclConnectionMonitor connection;

    AclStateReceiver(AclConnectionMonitor connection) {
        this.connection = connection;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

        // Broadcasts with no device extra, or whose address fails ByteUtils.isNullOrEmpty, are
        // dropped before the action is examined, so the monitor is only notified with a usable
        // address.
        if (device == null) {
            return;
        }

        String address = device.getAddress();

        if (ByteUtils.isNullOrEmpty(address)) {
            return;
        }

        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            Logger.log(LogLevel.Full, "A bluetooth device has connected.");
            this.connection.notifyConnected(TransportType.BLUETOOTH, address);
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)) {
            // Disconnect requests are ignored.
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            Logger.log(LogLevel.Full, "A bluetooth device has disconnected.");
            this.connection.notifyDisconnected(TransportType.BLUETOOTH, address);
        }
    }
}

/*
 * Reports the Bluetooth devices already bonded to an adapter and starts a new discovery scan on
 * it. Each bonded device becomes a DeviceInfo2 with an empty extra string and the BLUETOOTH
 * transport. Both operations catch any exception, log it at Debug level and return normally, so
 * callers never see a failure.
 */
package app.eft.protocol;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

final class BluetoothUtils {
    static List<DeviceInfo2> listBondedDevices(BluetoothAdapter adapter) {
        List<DeviceInfo2> bondedDevices = new ArrayList<>();

        // If an exception is thrown partway through, the devices added so far are still returned;
        // a null adapter gives an empty list.
        try {
            if (adapter != null) {
                for (BluetoothDevice device : adapter.getBondedDevices()) {
                    bondedDevices.add(
                            new DeviceInfo2(
                                    device.getName(),
                                    device.getAddress(),
                                    "",
                                    TransportType.BLUETOOTH)
                    );
                }
            }
        } catch (Exception ex) {
            Logger.log(LogLevel.Debug, "An error occurred while listing devices: " + ex.getMessage());
        }

        return bondedDevices;
    }

    static void startDiscovery(BluetoothAdapter bluetoothAdapter) {
        // Discovery always goes through the restart path, so calling this during a scan stops that
        // scan and begins a fresh one.
        restartDiscovery(bluetoothAdapter);
    }

    private static void restartDiscovery(BluetoothAdapter bluetoothAdapter) {
        try {
            // A scan already in progress is cancelled first so that startDiscovery begins a new
            // scan rather than acting on a running one.
            if (bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }

            Logger.debug("Starting discovery");

            bluetoothAdapter.startDiscovery();
        } catch (Exception ex) {
            Logger.log(LogLevel.Debug, "An error occurred while listing devices: " + ex.getMessage());
        }
    }
}

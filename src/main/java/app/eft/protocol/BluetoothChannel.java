/*
 * Singleton Bluetooth ConnectionManager that discovers devices, lists bonded ones and builds
 * connections over the default adapter. init must run before anything else, since it stores the
 * context and adapter and creates the DeviceDiscoveryReceiver that startDiscovery registers. That
 * receiver fills the shared discoveredDevices list and, when discovery ends, merges in the bonded
 * devices from getDevices. The discovery and listing paths first pass through isAvailable, which
 * may also prompt the user to turn Bluetooth on.
 */
package app.eft.protocol;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

final class BluetoothChannel extends ConnectionManager {
    private static BluetoothChannel instance = new BluetoothChannel();
    private Context context;
    BluetoothAdapter adapter;
    /**
     * Minimum gap between two enable prompts, 5000 ms.
     */
    private final long enableRequestIntervalMillis =5 * 1000;

    /**
     * Starts at 0, so the first check that finds Bluetooth off prompts at once.
     */
    private long lastEnableRequestTime;
    BroadcastReceiver discoveryReceiver;
    /**
     * Filled by DeviceDiscoveryReceiver and replaced with a new list after each finished
     * discovery.
     */
    List<DeviceInfo2> discoveredDevices;

    private BluetoothChannel() {}

    public static BluetoothChannel getInstance() {
        return instance;
    }

    @Override
    public void startDiscovery(TransportType transport) {
        if (isAvailable(transport)) {
            if (transport == TransportType.BLUETOOTH) {
                // Add discovery receiver.
                IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
                // The receiver is registered on every call and unregisters itself when discovery
                // finishes or the adapter turns off.
                context.registerReceiver(discoveryReceiver, filter);
                // Start discovery of devices.
                BluetoothUtils.startDiscovery(adapter);
            }
        }
    }

    /**
     * Returns bonded devices only; discovered ones reach callers through the discovery-finished
     * event instead. Any other transport, or Bluetooth being off, gives a new empty list, though
     * the availability check may still open the enable prompt.
     */
    public List<DeviceInfo2> getDevices(TransportType transport) {
        if (isAvailable(transport)) {
            if (transport == TransportType.BLUETOOTH) {
                return BluetoothUtils.listBondedDevices(adapter);
            }
        }

        return new ArrayList<>();
    }

    public void init(Context context) {
        this.context = context;
        discoveredDevices = new ArrayList<>();
        adapter = BluetoothAdapter.getDefaultAdapter();
        if (!isAvailable(TransportType.BLUETOOTH)) {
            Logger.log(LogLevel.Info, "Please turn on bluetooth");
        }

        discoveryReceiver = new DeviceDiscoveryReceiver(this);
    }

    @Override
    protected ConnectionMonitor createMonitor() {
        // The shared monitor is initialised with this channel and the stored context, so init must
        // have run first.
        AclConnectionMonitor monitor = AclConnectionMonitor.getInstance();
        monitor.initialise(this, this.context);
        return monitor;
    }

    @Override
    protected BluetoothConnection createBluetooth(DeviceInfo2 device, BaseConnection.ConnectionMode mode) {
        return new BluetoothConnection(device, mode, adapter);
    }

    @Override
    protected boolean isAvailable(TransportType transport) {
        // The simulator needs no hardware and is always reported available.
        if (transport == TransportType.SIMULATOR) {
            return true;
        }

        if (transport == TransportType.BLUETOOTH) {
            // A missing adapter throws instead of returning false, so callers of getDevices and
            // startDiscovery see the exception too.
            if (adapter == null) {
                throw new UnsupportedOperationException("Device does not support bluetooth");
            }

            if (adapter.isEnabled()) {
                return true;
            }

            // Throttles the enable prompt: after a request at time t, checks before t + 5000 ms
            // return false without prompting, and the first check after that prompts again and
            // resets the timer.
            if (this.lastEnableRequestTime + enableRequestIntervalMillis < System.currentTimeMillis()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Lets the request start from a context that is not an Activity, which Android
                // otherwise rejects.
                enableBtIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(enableBtIntent);

                this.lastEnableRequestTime = System.currentTimeMillis();
            }
        }

        return false;
    }

    @Override
    protected BaseConnection createHttps(DeviceInfo2 device, BaseConnection.ConnectionMode mode) {
        return null;
    }
}

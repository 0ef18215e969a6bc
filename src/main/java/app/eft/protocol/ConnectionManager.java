/*
 * Keeps at most one cached connection and sends every send, connect and disconnect through it.
 * connectionFor builds the connection on first use from the device's transport type and caches it.
 * connect first disconnects any current device, then opens the cached or new connection.
 * disconnect clears the reconnecting flag, closes the connection and drops it from the cache, so
 * the next device gets a fresh one. sendMessage connects when needed and retries the send.
 * Subclasses supply the availability checks, the Bluetooth and HTTPS connections and the monitor.
 */
package app.eft.protocol;

import java.util.Map;

import app.eft.protocol.Frame.MessageType;

abstract class ConnectionManager {
    /**
     * Read once when the class loads, so changing maxRetries afterwards does not change the retry
     * count.
     */
    private static final int retryLimit = Settings2.ConnectionOptions.maxRetries;
    /**
     * An empty value means no default secret is applied.
     */
    private String defaultSharedSecret = "";
    BaseConnection connection;
    private ConnectionMonitor monitor;

    /**
     * Returns this, so calls can be chained.
     */
    ConnectionManager setDefaultSharedSecret(String defaultSharedSecret) {
        this.defaultSharedSecret = defaultSharedSecret;
        return this ;
    }

    public final boolean sendMessage(DeviceInfo2 device, MessageType aMessageType,
                                     Map aFields) {
        //check if bluetooth is enabled
        if(!isAvailable(device.getConnectionType())) {
            Logger.log(LogLevel.Info, "Please check your hardware connection. Please turn on bluetooth");
            return false;
        }

        BaseConnection baseConnection = connectionFor(device);

        if (baseConnection == null) {
            Logger.log(LogLevel.Info,
                    "Unable to send to device. Unsupported connection method.");
            return false;
        }

        // A connection that is not Connected is opened through connect, which may first close the
        // current device.
        if (baseConnection.state != ConnectionState.Connected && !connect(device)) {
            return false;
        }

        boolean success = false;

        // The post-increment gives at most retryLimit attempts (3 by default). Each failure,
        // including the last, is followed by a 300 ms pause. An interrupted sleep restores the
        // interrupt flag and ends the retries.
        for (int i = 0; !success && i++ < retryLimit;) {
            success = baseConnection.send(aMessageType, aFields);

            if (!success) {
                Logger.debug("Unable to send message to card reader. Will attempt again.");
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    Logger.debug("Exception while sleeping in send " + e.getMessage());
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }

        if (!success) {
            Logger.debug("Unable to send message to card reader.");
        }

        return success;
    }

    protected final BaseConnection connectionFor(DeviceInfo2 details) {
        // Fills an empty pairing code on the caller's device from the default shared secret, if
        // that is set.
        if (ByteUtils.isEmpty(details.getPairingCode())) {
            if (!getDefaultSharedSecret().equals("")) {
                details.setPairingCode(getDefaultSharedSecret());
            }
        }

        // A cached connection is returned as it is, whatever the type or identity of details. Only
        // an empty cache reaches the switch below.
        BaseConnection baseConnection = connection;

        if (baseConnection == null) {
            switch (details.getConnectionType()) {
                case BLUETOOTH:
                    baseConnection = createBluetooth(details, defaultMode());
                    break;
                case HTTPS:
                    baseConnection = createHttps(details, defaultMode());
                    break;
                case SIMULATOR:
                    baseConnection = createSimulator(details, defaultMode());
                    break;
                default:
                    // An unknown type gives null, and null is also stored in the cache, so the
                    // next call runs the switch again.
                    baseConnection = null;
                    break;
            }

            connection = baseConnection;
        }

        return baseConnection;
    }

    /**
     * Reads the setting on each call, so each new connection follows its current value.
     */
    protected BaseConnection.ConnectionMode defaultMode() {
        return Settings2.ConnectionOptions.automatic ? BaseConnection.ConnectionMode.Automatic : BaseConnection.ConnectionMode.Manual;
    }

    public void startMonitor() {
        // The monitor is created once. If createMonitor returns null, nothing starts; otherwise
        // start is called on every invocation.
        if (monitor == null) {
            monitor = createMonitor();
        }

        if (monitor != null) {
            monitor.start();
        }
    }

    protected DeviceInfo2 getDevice() {
        return (connection != null) ? connection.device : null;
    }

    public final boolean connect(DeviceInfo2 newDevice) {
        //check if bluetooth is enabled
        if(!isAvailable(newDevice.getConnectionType())) {
            Logger.log(LogLevel.Info, "Please check your hardware connection. Please turn on bluetooth");
            return false;
        }

        DeviceInfo2 currentDevice = getDevice();

        //Will disconnect from existing device before switching to new one
        if (currentDevice != null) {
            // In Automatic mode, a device with the same identifier counts as already connected and
            // nothing is opened. In Manual mode that device is closed and reopened.
            if (currentDevice.getIdentifier().equals(newDevice.getIdentifier())) {
                if (Settings2.ConnectionOptions.automatic) {
                    return true;
                }
            }
            if (!disconnect(currentDevice)) {
                return false;
            }
        }

        BaseConnection baseConnection = connectionFor(newDevice);

        if (baseConnection == null) {
            Logger.log(LogLevel.Info,
                    "Unable to start a connection to device. Unsupported connection method.");

            return false;
        } else {
            try {
                if (!baseConnection.connect()) {
                    Logger.log(LogLevel.Info,
                            "Unable to open a connection to " + newDevice.getName());

                    return false;
                }
            } catch (Exception e) {
                Logger.log(LogLevel.Info,
                        "Unable to open a connection to " + newDevice.getName() + ". Reason "
                                + e.getMessage());

                return false;
            }
        }

        return true;
    }

    public boolean disconnect(DeviceInfo2 device) {
        if(!isAvailable(device.getConnectionType())) {
            Logger.log(LogLevel.Info, "Please check your hardware connection. Please turn on bluetooth");
            return false;
        }

        // The device argument is used only for the availability check and the log text; the cached
        // connection is what gets closed.
        if (connection == null) {
            return true;
        } else if (!connection.canDisconnect(false)) {
            Logger.log(LogLevel.Info, "Unable to disconnect from " + device.getName()
                    + ". A transaction is in progress");

            return false;
        } else {
            try {
                Logger.log(LogLevel.Info, "Disconnecting from " + device.getName() + ".");
                // Clearing the flag first makes a running ReconnectTask stop at its next check
                // instead of reopening the link.
                connection.reconnecting = false;
                connection.disconnect();
            } catch (Exception e) {
                Logger.log(LogLevel.Info,
                        "Unable to close a connection. Reason: " + e.getMessage());

                return false;
            }

            // The result of disconnect is ignored. The cache is cleared either way, so the next
            // connectionFor builds a new connection.
            connection = null;

            return true;
        }
    }

    /*
    * check if the given transport can be used right now
    * */
    protected abstract boolean isAvailable(TransportType type);
    protected abstract BaseConnection createBluetooth(DeviceInfo2 details, BaseConnection.ConnectionMode mode);

    protected abstract BaseConnection createHttps(DeviceInfo2 details, BaseConnection.ConnectionMode mode);

    protected BaseConnection createSimulator(DeviceInfo2 details, BaseConnection.ConnectionMode mode) {
        return new SimulatedConnection(details, mode);
    }

    public abstract void startDiscovery(TransportType type);
    protected abstract ConnectionMonitor createMonitor();
    protected String getDefaultSharedSecret() {
        return defaultSharedSecret;
    }
}

/*
 * Opens an RFCOMM socket to a remote device found by address and exposes its streams for byte
 * reads and writes. connect moves the state through Connecting to Initializing, and the first read
 * that finds waiting data moves it to Connected. Both disconnect and a failed connect close what
 * is open and null the socket and both streams, which are the three fields isLinkUp checks. The
 * methods that touch the socket and streams are synchronized on the instance, so reads, writes and
 * state changes do not interleave.
 */
package app.eft.protocol;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/** Creates a one to one Bluetooth SPP or RFCOMM connection to the remote device. **/
final class BluetoothConnection extends AbstractReader {

    /**
     * Service UUID passed when the RFCOMM socket is created, to pick the service record on the
     * remote device.
     */
    private static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private BluetoothSocket socket;

    private OutputStream outputStream;

    private InputStream inputStream;

    private BluetoothAdapter adapter;

    public BluetoothConnection(final DeviceInfo2 device, final BaseConnection.ConnectionMode operatingMode, final BluetoothAdapter adapter) throws IllegalArgumentException {
        super(device, operatingMode, new ProtocolFactory());
        this.adapter = adapter;
    }

    /**
     * Always returns true and ends in Disconnected; Disconnecting is set only when a socket
     * exists, and a failure while closing any stream is only logged before all three fields are
     * cleared.
     */
    @Override
    public synchronized boolean disconnect() {

        try {
            if (this.socket != null) {
                this.setState(ConnectionState.Disconnecting);
                this.outputStream.close();
                this.inputStream.close();
                this.socket.close();
            }

        } catch (Exception e) {
            Logger.log(LogLevel.Full, "Connection already closed.");
        }

        this.outputStream = null;
        this.inputStream = null;
        this.socket = null;

        this.setState(ConnectionState.Disconnected);
        return true;
    }

    @Override
    public synchronized boolean write(final byte[] message) throws IOException {
        if (this.isReady()) {
            this.outputStream.write(message);
            return true;

        } else {
            throw new IOException("Connection has been broken");
        }
    }

    @Override
    protected synchronized boolean isLinkUp() {
        return this.inputStream != null && this.outputStream != null && this.socket != null;
    }

    @Override
    public synchronized boolean connect() throws IllegalArgumentException {
        // Without an adapter nothing is attempted and false is returned.
        if (this.adapter != null) {
            // Discovery is cancelled first because an ongoing scan slows down a Bluetooth
            // connection attempt.
            if (this.adapter.isDiscovering()) {
                this.adapter.cancelDiscovery();
            }

            if (this.isReady()) {
                Logger.log(LogLevel.Info, "Already connected.");
                return true;
            }

            // A leftover socket that is not ready is torn down so a fresh one replaces it.
            if (this.socket != null) {
                this.disconnect();
            }

            this.setState(ConnectionState.Connecting);

            try {
                BluetoothDevice bondedDevice = this.adapter.getRemoteDevice(this.device.getAddress());
                this.socket = bondedDevice.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
                // Blocks until the link is up or throws an IOException, which leads to the cleanup
                // below and a false result.
                this.socket.connect();

                this.inputStream = this.socket.getInputStream();
                this.outputStream = this.socket.getOutputStream();
                this.setState(ConnectionState.Initializing);

                return true;
            }
            catch (IOException e) {
                try {
                    if (this.socket != null) {
                        this.socket.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

                this.socket = null;
                this.inputStream = null;
                this.outputStream = null;
                this.setState(ConnectionState.Disconnected);

                Logger.log(LogLevel.Debug, "Unable to open a connection to " + this.getDevice().getName() + ". Reason: " + e.getMessage());
                return false;
            }
        }

        return false;
    }

    @Override
    public void onConnect() {

    }

    /**
     * Requests a reconnect and allows disconnecting before the state is marked Disconnected.
     */
    @Override
    public void onDisconnect() {
        this.requestReconnect();
        this.canDisconnect(true);
        this.setState(ConnectionState.Disconnected);
    }

    @Override
    public synchronized int read(final byte[] buffer) throws IOException {
        if (this.isReady()) {
            // Returns -1 when no bytes are waiting instead of blocking, so callers poll;
            // InputStream.read also returns -1 at end of stream.
            if (this.inputStream.available() > 0) {
                if (state == ConnectionState.Initializing) {
                    this.setState(ConnectionState.Connected);
                }
                return this.inputStream.read(buffer);
            }
            return -1;

        } else {
            throw new IOException("Connection has been broken");
        }
    }
}

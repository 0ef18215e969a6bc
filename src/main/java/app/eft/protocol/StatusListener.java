/*
 * Client callback for connection-state changes and ongoing transaction status, per device.
 */
package app.eft.protocol;

public interface StatusListener {
    void connectionStatusChanged(ConnectionState state, DeviceInfo2 device);

    void currentTransactionStatus(StatusInfo statusInfo, DeviceInfo2 device);
}

/*
 * Client callback for transaction messages and device messages, each given with its device.
 */
package app.eft.protocol;

public interface MessageListener {
    void onTransactionMessage(TransactionResult transaction, DeviceInfo2 device);

    void onDeviceMessage(DeviceInfo2 device);
}

/*
 * Client callback for discovery results, finished transactions and signature requests, each
 * forwarded by the dispatcher.
 */
package app.eft.protocol;

import java.util.List;

public interface TerminalListener {
    void deviceDiscoveryFinished(List<DeviceInfo2> devices);

    void endOfTransaction(TransactionResult transaction, DeviceInfo2 device);

    void signatureRequired(ReceiptResponse receipt, DeviceInfo2 device);
}

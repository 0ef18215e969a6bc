package com.zaldenex.zaldenex.mobile_scanner.support_classes;

import scanapi.core.BluetoothSession;

/**
 * Called with the response packet of a posted command such as postGetBattery.
 */
public interface ICommandContextCallback {
    // Receives the response of a completed ScanAPI command.
    void run(BluetoothSession packet);
}

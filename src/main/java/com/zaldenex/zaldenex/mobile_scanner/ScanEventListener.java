/*
 * Callbacks a scan dispatcher calls for barcode data, device arrival and departure, and error
 * codes.
 */
package com.zaldenex.zaldenex.mobile_scanner;

import com.zaldenex.zaldenex.mobile_scanner.support_classes.DeviceInfo;

public interface ScanEventListener {
	void onScannerBarcodeScanned(DeviceInfo device, String data);
	void onScannerDeviceArrived(DeviceInfo device);
	void onScannerDeviceDisappeared(DeviceInfo device);
	void onScannerError(long result);
}

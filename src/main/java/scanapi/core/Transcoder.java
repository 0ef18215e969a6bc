package scanapi.core;

/**
 * Extends AclMonitor, so every transcoder also answers the monitor's open, close and property calls.
 */
public interface Transcoder extends AclMonitor {

    long waitForScanObject(BluetoothSession[] scanObject, long timeoutMs);

    long releaseScanObject(BluetoothSession packet);
    long initialize(String configFile);
}

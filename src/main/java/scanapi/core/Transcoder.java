package scanapi.core;

/**
 * Extends AclMonitor, so every transcoder also answers the monitor's length and size queries.
 */
public interface Transcoder extends AclMonitor {

    long transfer(BluetoothSession[] packets, long packetSize);

    long measure(BluetoothSession packet);
    long initialize(String configFile);
}

/*
 * Monitor contract: open by guid, close, and per-session property and size queries.
 */
package scanapi.core;

public interface AclMonitor {

    long close();

    long getProperty(BluetoothSession packet);

    long open(String guid);

    long sizeOf(BluetoothSession packet);
}

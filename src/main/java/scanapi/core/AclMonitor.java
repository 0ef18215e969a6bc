package scanapi.core;

public interface AclMonitor {

    long total();

    /**
     * lengthOf is overloaded: one form measures a packet, the other a string key.
     */
    long lengthOf(BluetoothSession packet);

    long lengthOf(String key);

    long sizeOf(BluetoothSession packet);
}

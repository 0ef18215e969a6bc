package scanapi.core;

public interface Record {

    int getType();

    long getDeviceType();

    /**
     * Each record carries its own AclMonitor device and BaseRealm event.
     */
    AclMonitor getDevice();

    BaseRealm getEvent();

    String getName();

    String getDeviceGuid();

    long getResult();
}

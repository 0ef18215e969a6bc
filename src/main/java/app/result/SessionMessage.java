package app.result;

import scanapi.core.AclMonitor;
import scanapi.core.BaseRealm;
import scanapi.core.Record;

/**
 * The message of a scan object: its type (device arrival, removal, terminate, get or set complete,
 * event), its result, the device it concerns and, for an event, the event's data.
 */
public class SessionMessage implements Record {
    public int type;
    public long result;
    public long deviceType;
    public String deviceName;
    public String deviceGuid;
    public AclMonitor device;
    public BaseRealm event;
    public final Settings settings = new Settings();

    /** Symbology settings carried back by a get or set. */
    public static class Settings {
        public int mode;
        public int id;
        public int value;
        public int margin;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public long getDeviceType() {
        return deviceType;
    }

    @Override
    public AclMonitor getDevice() {
        return device;
    }

    @Override
    public BaseRealm getEvent() {
        return event;
    }

    @Override
    public String getName() {
        return deviceName;
    }

    @Override
    public String getDeviceGuid() {
        return deviceGuid;
    }

    @Override
    public long getResult() {
        return result;
    }
}

// Stand-in for Tray's TrayStorage (net.grandcentrix.tray, not served by any registry): where a module's items live.
package net.grandcentrix.tray.core;

import java.util.Collection;

public abstract class TrayStorage {
    public enum Type { UNDEFINED, USER, DEVICE }

    private final String moduleName;
    private final Type type;

    public TrayStorage(String moduleName, Type type) {
        this.moduleName = moduleName;
        this.type = type;
    }

    public String getModuleName() { return moduleName; }
    public Type getType() { return type; }

    public abstract void annex(TrayStorage oldStorage);
    public abstract boolean clear();
    public abstract TrayItem get(String key);
    public abstract Collection<TrayItem> getAll();
    public abstract int getVersion();
    public abstract boolean put(TrayItem item);
    public abstract boolean put(String key, String migratedKey, Object value);
    public abstract boolean put(String key, Object value);
    public abstract void registerOnTrayPreferenceChangeListener(OnTrayPreferenceChangeListener listener);
    public abstract boolean remove(String key);
    public abstract boolean setVersion(int version);
    public abstract void unregisterOnTrayPreferenceChangeListener(OnTrayPreferenceChangeListener listener);
    public abstract boolean wipe();
}

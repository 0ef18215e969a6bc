// Stand-in for Tray's AbstractTrayPreference (net.grandcentrix.tray, not served by any registry):
// typed reads and writes of a module's preferences through its storage.
package net.grandcentrix.tray.core;

/**
 * A stored value that is not a number makes getLong return the default in this stub, where Tray
 * throws WrongTypeException.
 */
public abstract class AbstractTrayPreference<T extends TrayStorage> {
    private final T storage;

    public AbstractTrayPreference(T storage, int version) {
        this.storage = storage;
        if (storage.getVersion() != version) storage.setVersion(version);
    }

    public boolean contains(String key) { return storage.get(key) != null; }

    public String getString(String key, String defaultValue) {
        TrayItem item = storage.get(key);
        return item == null ? defaultValue : item.value();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public long getLong(String key, long defaultValue) {
        String value = getString(key, null);
        try {
            return value == null ? defaultValue : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean put(String key, Object value) { return storage.put(key, value); }

    public void migrate(SharedPreferencesImport... imports) {
        for (SharedPreferencesImport i : imports) i.importInto(storage);
    }
}

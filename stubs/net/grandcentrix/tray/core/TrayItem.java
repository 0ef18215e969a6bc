// Stand-in for Tray's TrayItem (net.grandcentrix.tray, not served by any registry): one stored preference.
package net.grandcentrix.tray.core;

import java.util.Date;

public class TrayItem {
    private final String module, key, migratedKey, value;
    private final Date created, updated;

    public TrayItem(String module, String key, String migratedKey, String value, Date created, Date updated) {
        this.module = module;
        this.key = key;
        this.migratedKey = migratedKey;
        this.value = value;
        this.created = created;
        this.updated = updated;
    }

    public String module() { return module; }
    public String key() { return key; }
    public String migratedKey() { return migratedKey; }
    public String value() { return value; }
    public Date created() { return created; }
    public Date updateTime() { return updated; }
}

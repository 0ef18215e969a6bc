// Stand-in for Tray's SharedPreferencesImport (net.grandcentrix.tray, not served by any registry):
// moves one SharedPreferences value into a Tray storage.
package net.grandcentrix.tray.core;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesImport {
    private final SharedPreferences prefs;
    private final String prefKey, trayKey;

    public SharedPreferencesImport(Context context, String sharedPreferencesName, String sharedPreferencesKey, String trayKey) {
        this.prefs = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        this.prefKey = sharedPreferencesKey;
        this.trayKey = trayKey;
    }

    /** Copies the value (when there is one) under the tray key, then removes it from the SharedPreferences. */
    void importInto(TrayStorage storage) {
        Object value = prefs.getAll().get(prefKey);
        if (value != null && storage.put(trayKey, prefKey, value)) {
            prefs.edit().remove(prefKey).apply();
        }
    }
}

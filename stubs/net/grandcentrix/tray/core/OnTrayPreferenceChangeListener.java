// Stand-in for Tray's OnTrayPreferenceChangeListener (net.grandcentrix.tray, not served by any registry).
package net.grandcentrix.tray.core;

import java.util.Collection;

public interface OnTrayPreferenceChangeListener {
    void onTrayPreferenceChanged(Collection<TrayItem> items);
}

// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (the served Remote Config has another API, and
// its service can't be reached here). Values come from the defaults set from an XML resource
// (<defaultsMap><entry><key/><value/></entry>...</defaultsMap>). The values published on the service
// are the system property "remoteconfig.values" (key=value;...): a fetch brings them, activateFetched
// puts them in force over the defaults.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;
    public static final int LAST_FETCH_STATUS_THROTTLED = 2;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>(), active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private final Info info = new Info();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public synchronized void setDefaults(int resourceId) {
        defaults.clear();
        try (XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) key = value = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    else if ("value".equals(tag)) value = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) defaults.put(key, value == null ? "" : value);
                    tag = null;
                }
            }
        } catch (Exception e) {
            // A resource that can't be parsed throws here, while the library logs the error and
            // keeps what it read.
            throw new IllegalArgumentException("Bad Remote Config defaults resource", e);
        }
    }

    /**
     * Synchronous and always successful: the expiry argument is ignored, so every call fetches
     * again and nothing is throttled, unlike the library.
     */
    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        fetched.clear();
        for (String pair : System.getProperty("remoteconfig.values", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) fetched.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
        info.lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
        return Tasks.forResult(null);
    }

    /** Puts the last fetched values in force; true when a fetch has completed. */
    public synchronized boolean activateFetched() {
        // Returns true again on every call after a fetch, while the library returns false once the
        // fetched values are already active.
        if (info.lastFetchStatus != LAST_FETCH_STATUS_SUCCESS) return false;
        active.clear();
        active.putAll(fetched);
        return true;
    }

    public synchronized FirebaseRemoteConfigInfo getInfo() {
        return info;
    }

    private synchronized String value(String key) {
        String v = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return v == null ? "" : v;
    }

    public String getString(String key) {
        return value(key);
    }

    public boolean getBoolean(String key) {
        return value(key).matches("(?i)1|true|t|yes|y|on");
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(value(key));
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public interface FirebaseRemoteConfigInfo {
        int getLastFetchStatus();
    }

    private static class Info implements FirebaseRemoteConfigInfo {
        int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;

        @Override
        public int getLastFetchStatus() {
            return lastFetchStatus;
        }
    }
}

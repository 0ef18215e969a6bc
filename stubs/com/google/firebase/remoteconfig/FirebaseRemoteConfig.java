// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (the served Remote Config has another API, and
// its service can't be reached here). Values come from the defaults set from an XML resource
// (<defaultsMap><entry><key/><value/></entry>...</defaultsMap>). A fetch has no remote values to bring:
// it completes at once with nothing new, so the values stay the defaults.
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
            throw new IllegalArgumentException("Bad Remote Config defaults resource", e);
        }
    }

    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        info.lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
        return Tasks.forResult(null);
    }

    /** True when a fetch has completed; it brought no values, so the defaults stay in force. */
    public synchronized boolean activateFetched() {
        return info.lastFetchStatus == LAST_FETCH_STATUS_SUCCESS;
    }

    public synchronized FirebaseRemoteConfigInfo getInfo() {
        return info;
    }

    private synchronized String value(String key) {
        String v = defaults.get(key);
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

// Stand-in for Crashlytics' com.crashlytics.android.Crashlytics (not served by any registry; its service
// can't be reached here). Once started through Fabric.with and not disabled, it keeps the log lines, keys
// and non-fatal exceptions that a crash report would carry, in memory, the newest MAX_LOG lines.
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Crashlytics extends Kit {
    static final int MAX_LOG = 64;

    final CrashlyticsCore core;
    final Deque<String> log = new ArrayDeque<>();
    final Map<String, String> keys = new HashMap<>();
    final List<Throwable> exceptions = new ArrayList<>();

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    private static Crashlytics active() {
        Crashlytics kit = Fabric.getKit(Crashlytics.class);
        return kit == null || kit.core.disabled ? null : kit;
    }

    public static void log(String message) {
        log(Log.DEBUG, null, message);
    }

    public static void log(int priority, String tag, String message) {
        Crashlytics kit = active();
        if (kit == null) return;
        synchronized (kit) {
            if (kit.log.size() == MAX_LOG) kit.log.removeFirst();
            kit.log.addLast(priority + "/" + tag + ": " + message);
        }
    }

    public static void logException(Throwable throwable) {
        Crashlytics kit = active();
        if (kit == null) return;
        synchronized (kit) {
            kit.exceptions.add(throwable);
        }
    }

    public static void setString(String key, String value) {
        Crashlytics kit = active();
        if (kit == null) return;
        synchronized (kit) {
            kit.keys.put(key, value);
        }
    }

    public static class Builder {
        private CrashlyticsCore core = new CrashlyticsCore.Builder().build();

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}

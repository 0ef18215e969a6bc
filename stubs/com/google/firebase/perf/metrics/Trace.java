// Stand-in for Firebase Performance's com.google.firebase.perf.metrics.Trace (the only served version needs
// AndroidX and OkHttp versions that this app's code can't take). A trace measures its own duration and keeps
// its attributes and metrics; there is no service to send them to.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private final Map<String, Long> metrics = new HashMap<>();
    private long startedAt = -1;
    private long durationMs = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public synchronized void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public synchronized void stop() {
        if (startedAt >= 0 && durationMs < 0) durationMs = SystemClock.elapsedRealtime() - startedAt;
    }

    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public synchronized String getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    public synchronized void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }

    public synchronized long getLongMetric(String metricName) {
        Long value = metrics.get(metricName);
        return value == null ? 0 : value;
    }
}

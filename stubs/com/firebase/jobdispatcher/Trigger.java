// Stand-in for firebase-jobdispatcher's com.firebase.jobdispatcher.Trigger (not served by any registry): when
// a job runs, as a window of seconds from the time it is scheduled.
package com.firebase.jobdispatcher;

public final class Trigger {
    public static final Trigger NOW = new Trigger(0, 0);

    final int windowStart;
    final int windowEnd;

    private Trigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    public static Trigger executionWindow(int windowStart, int windowEnd) {
        return new Trigger(windowStart, windowEnd);
    }
}

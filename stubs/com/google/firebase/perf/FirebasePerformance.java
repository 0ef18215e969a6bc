// Stand-in for Firebase Performance's com.google.firebase.perf.FirebasePerformance (see metrics/Trace.java).
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance instance = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        // Works without an initialized FirebaseApp; the library's throws then.
        return instance;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }

    public static Trace startTrace(String traceName) {
        Trace trace = instance.newTrace(traceName);
        trace.start();
        return trace;
    }
}

// Stand-in for firebase-jobdispatcher's com.firebase.jobdispatcher.JobParameters (not served by any registry).
package com.firebase.jobdispatcher;

public interface JobParameters {
    String getTag();

    String getService();
}

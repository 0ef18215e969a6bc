// Stand-in for firebase-jobdispatcher's com.firebase.jobdispatcher.Driver (the library is not served by any
// registry): what carries out scheduled jobs.
package com.firebase.jobdispatcher;

public interface Driver {
    int schedule(Job job);

    int cancel(String tag);
}

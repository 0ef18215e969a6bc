// Stand-in for firebase-jobdispatcher's com.firebase.jobdispatcher.JobService (not served by any registry):
// the service a job runs in. The driver starts it with the application as its context.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    private GooglePlayDriver driver;

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    /** Tells the driver the job is done; with needsReschedule it runs again after its window. */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        driver.finished(this, (Job) job, needsReschedule);
    }

    final boolean start(Context context, GooglePlayDriver driver, Job job) {
        this.driver = driver;
        attachBaseContext(context);
        onCreate();
        return onStartJob(job);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

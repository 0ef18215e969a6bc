// Stand-in for firebase-jobdispatcher's com.firebase.jobdispatcher.GooglePlayDriver (not served by any
// registry; the Play services scheduler is not on this machine). It runs each job on the main thread once its
// trigger's window has started: the service is created with the application context, and a recurring job,
// or one finished with needsReschedule, is run again after its window.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class GooglePlayDriver implements Driver {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> pending = new HashMap<>();

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public synchronized int schedule(Job job) {
        if (pending.containsKey(job.tag) && !job.replaceCurrent) return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
        cancel(job.tag);
        Runnable run = () -> {
            synchronized (this) {
                pending.remove(job.tag);
            }
            try {
                JobService service = job.service.newInstance();
                if (!service.start(context, this, job)) finished(service, job, false);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot start " + job.service, e);
            }
        };
        pending.put(job.tag, run);
        handler.postDelayed(run, job.trigger.windowStart * 1000L);
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }

    @Override
    public synchronized int cancel(String tag) {
        Runnable run = pending.remove(tag);
        if (run != null) handler.removeCallbacks(run);
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }

    synchronized void finished(JobService service, Job job, boolean needsReschedule) {
        service.onDestroy();
        if ((job.recurring || needsReschedule) && !pending.containsKey(job.tag)) {
            Job again = new Job.Builder().setTag(job.tag).setService(job.service).setRecurring(job.recurring)
                    .setTrigger(Trigger.executionWindow(job.trigger.windowEnd, job.trigger.windowEnd)).build();
            schedule(again);
        }
    }
}

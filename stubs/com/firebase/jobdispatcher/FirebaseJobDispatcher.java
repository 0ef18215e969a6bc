// Stand-in for firebase-jobdispatcher's com.firebase.jobdispatcher.FirebaseJobDispatcher (not served by any
// registry): builds jobs and hands them to its driver.
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    public static final int CANCEL_RESULT_SUCCESS = 0;

    private final Driver driver;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public int schedule(Job job) {
        // Goes straight to the driver; the library first returns a no-driver result when its
        // driver is unavailable.
        return driver.schedule(job);
    }

    public void mustSchedule(Job job) {
        if (schedule(job) != SCHEDULE_RESULT_SUCCESS) throw new ScheduleFailedException("Job " + job.getTag() + " was not scheduled");
    }

    public int cancel(String tag) {
        return driver.cancel(tag);
    }

    public static final class ScheduleFailedException extends RuntimeException {
        public ScheduleFailedException(String message) {
            super(message);
        }
    }
}

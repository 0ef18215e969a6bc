package com.zaldenex.zaldenex.core

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager

/**
 * Runs SyncApiSyncManager.synchronizeAll as a job: pushes what is not uploaded and pulls what
 * changed. HumbleDataNotifications schedules it when the server asks for dirty rows.
 */
class SyncApiJob : JobService() {
    override fun onStartJob(job: JobParameters): Boolean {
        SyncApiSyncManager.synchronizeAll().invokeOnCompletion { jobFinished(job, it != null) }
        return true
    }

    /** A stopped sync is asked to run again. */
    override fun onStopJob(job: JobParameters): Boolean = true
}

/*
 * Bridges a multi-object GET callback to a coroutine, recording a sync time for the class on
 * success and running its post-sync hooks on completion.
 */
package com.zaldenex.zaldenex.core.sync

import com.zaldenex.zaldenex.http.SyncMultipleObjectCallback

import timber.log.Timber

import io.realm.RealmModel

import java.util.Date

import kotlinx.coroutines.CompletableDeferred

internal class PullResourceCallback<T: RealmModel>(
    private val clazz: Class<*>,
    private val doPostModelSync: DoPostModelSync,
    private val deferred: CompletableDeferred<Unit>) : SyncMultipleObjectCallback<T>() {
    override fun onComplete() {
        Timber.w("Completed GET for sync of class '%s'", clazz.simpleName)

        doPostModelSync()

        // Completed only after the hooks have run, so any code awaiting this deferred resumes once
        // they have finished.
        deferred.complete(Unit)
    }

    override fun onSuccess(objects: List<T>) {
        super.onSuccess(objects)

        SyncApiSyncManager.stateRegistry.put(clazz.name, Date().time)
    }
}

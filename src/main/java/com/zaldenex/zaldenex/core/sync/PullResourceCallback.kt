package com.zaldenex.zaldenex.core.sync

import com.zaldenex.zaldenex.http.SyncMultipleObjectCallback

import h.a.b_2

import io.realm.RealmModel

import java.util.Date

import kotlinx.coroutines.u

internal class PullResourceCallback<T: RealmModel>(
    private val clazz: Class<*>,
    private val doPostModelSync: DoPostModelSync,
    private val deferred: u<Unit>) : SyncMultipleObjectCallback<T>() {
    override fun onComplete() {
        b_2.d("Completed GET for sync of class '%s'", clazz.simpleName)

        // Post-sync hooks run before the deferred line, so they finish first.
        doPostModelSync()

        deferred.a(Unit)
    }

    override fun onSuccess(objects: List<T>) {
        super.onSuccess(objects)

        // Stores the success time in epoch milliseconds, keyed by the class's full name.
        SyncApiSyncManager.stateRegistry.put(clazz.name, Date().time)
    }
}

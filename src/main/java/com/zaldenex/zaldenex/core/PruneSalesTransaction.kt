/*
 * Deletes uploaded Sale rows older than the job's history date, and reports how many matched to
 * the log, analytics and the trace first.
 */
package com.zaldenex.zaldenex.core

import com.google.firebase.perf.metrics.Trace
import com.zaldenex.zaldenex.firebase.trackEvent
import com.zaldenex.zaldenex.models.Sale
import timber.log.Timber
import io.realm.Realm

class PruneSalesTransaction(
    private val `deleteWhereRealm`: Realm,
    private val `trace`: Trace,
    private val `inlinedRealm`: Realm,
    private val `outer`: PruneRealmJob
) : Realm.Transaction {
  override fun execute(realm: Realm) {
    val result = `deleteWhereRealm`.where(Sale::class.java)
    // Uploaded sales dated before the history date: by created_at, or by timestamp where created_at is missing
    `result`.beginGroup()
    `result`.beginGroup()
    // Each builder call changes this one query in place, so no reassignment is needed. For
    // example, a sale with a null created_at and an old timestamp matches, but a recent created_at
    // keeps the sale even when its timestamp is old.
    `result`.lessThan("timestamp", `outer`.service.historyDate)
    `result`.and()
    `result`.isNull("created_at")
    `result`.endGroup()
    `result`.or()
    `result`.lessThan("created_at", `outer`.service.historyDate)
    `result`.endGroup()
    `result`.and()
    `result`.equalTo("uploaded", true)
    val `pruned` = `result`.findAll()
    Timber.i("Deleting ${`pruned`.size} ${Sale::class.java.simpleName} objects…")
    trackEvent("db_maintenance", "model" to Sale::class.java.simpleName, "pruned_objects" to `pruned`.size)
    `trace`.putMetric("pruned_objects", `pruned`.size.toLong())
    `pruned`.deleteAllFromRealm()
  }
}

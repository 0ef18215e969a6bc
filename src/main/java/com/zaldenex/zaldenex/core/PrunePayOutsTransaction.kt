/*
 * Removes PayOut rows flagged uploaded whose timestamp predates the job's history date, and
 * records the match count in the log, analytics and the trace.
 */
package com.zaldenex.zaldenex.core

import com.google.firebase.perf.metrics.Trace
import com.zaldenex.zaldenex.firebase.trackEvent
import com.zaldenex.zaldenex.models.PayOut
import timber.log.Timber
import io.realm.Realm

class PrunePayOutsTransaction(
    private val `deleteWhereRealm`: Realm,
    private val `trace`: Trace,
    private val `inlinedRealm`: Realm,
    private val `outer`: PruneRealmJob
) : Realm.Transaction {
  override fun execute(realm: Realm) {
    val result = `deleteWhereRealm`.where(PayOut::class.java)
    val `uploadedQuery` = result.equalTo("uploaded", true)
    val `expiredQuery` = `uploadedQuery`.lessThan("timestamp", `outer`.service.historyDate)
    val `pruned` = `expiredQuery`.findAll()
    Timber.i("Deleting ${`pruned`.size} ${PayOut::class.java.simpleName} objects…")
    trackEvent("db_maintenance", "model" to PayOut::class.java.simpleName, "pruned_objects" to `pruned`.size)
    `trace`.putMetric("pruned_objects", `pruned`.size.toLong())
    // The count is read before this call, while the results still hold every matched row, so the
    // reported number equals what this call removes.
    `pruned`.deleteAllFromRealm()
  }
}

/*
 * Removes MoveHeader rows already uploaded with a timestamp earlier than the job's history date,
 * and reports how many matched to the log, analytics and the trace before deleting them.
 */
package com.zaldenex.zaldenex.core

import com.google.firebase.perf.metrics.Trace
import com.zaldenex.zaldenex.firebase.trackEvent
import com.zaldenex.zaldenex.models.MoveHeader
import timber.log.Timber
import io.realm.Realm

class PruneMoveHeadersTransaction(
    private val `deleteWhereRealm`: Realm,
    private val `trace`: Trace,
    private val `inlinedRealm`: Realm,
    private val `outer`: PruneRealmJob
) : Realm.Transaction {
  override fun execute(realm: Realm) {
    val result = `deleteWhereRealm`.where(MoveHeader::class.java)
    val `uploadedQuery` = result.equalTo("uploaded", true)
    val `expiredQuery` = `uploadedQuery`.lessThan("timestamp", `outer`.service.historyDate)
    val `pruned` = `expiredQuery`.findAll()
    Timber.i("Deleting ${`pruned`.size} ${MoveHeader::class.java.simpleName} objects…")
    trackEvent("db_maintenance", "model" to MoveHeader::class.java.simpleName, "pruned_objects" to `pruned`.size)
    // putMetric sets the value rather than adding to it, so a trace reused for several models ends
    // up holding only the last count written.
    `trace`.putMetric("pruned_objects", `pruned`.size.toLong())
    `pruned`.deleteAllFromRealm()
  }
}

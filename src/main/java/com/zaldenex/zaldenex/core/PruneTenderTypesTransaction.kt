/*
 * Removes TenderType rows whose is_dirty flag is false and whose deleted_at is set and earlier
 * than the job's history date, and reports the count to the log, analytics and the trace before
 * deleting.
 */
package com.zaldenex.zaldenex.core

import com.google.firebase.perf.metrics.Trace
import com.zaldenex.zaldenex.firebase.trackEvent
import com.zaldenex.zaldenex.models.TenderType
import timber.log.Timber
import io.realm.Realm

class PruneTenderTypesTransaction(
    private val `deleteWhereRealm`: Realm,
    private val `trace`: Trace,
    private val `inlinedRealm`: Realm,
    private val `outer`: PruneRealmJob
) : Realm.Transaction {
  override fun execute(realm: Realm) {
    val result = `deleteWhereRealm`.where(TenderType::class.java)
    val `cleanQuery` = result.equalTo("is_dirty", false)
    // isNotNull drops tender types that were never deleted. lessThan is strict, so a row deleted
    // exactly at historyDate is kept.
    val `deletedQuery` = `cleanQuery`.isNotNull("deleted_at")
    val `expiredQuery` = `deletedQuery`.lessThan("deleted_at", `outer`.service.historyDate)
    val `beforeHistoryQuery` = `expiredQuery`.lessThan("deleted_at", `outer`.service.historyDate)
    val `pruned` = `beforeHistoryQuery`.findAll()
    Timber.i("Deleting ${`pruned`.size} ${TenderType::class.java.simpleName} objects…")
    trackEvent("db_maintenance", "model" to TenderType::class.java.simpleName, "pruned_objects" to `pruned`.size)
    `trace`.putMetric("pruned_objects", `pruned`.size.toLong())
    `pruned`.deleteAllFromRealm()
  }
}

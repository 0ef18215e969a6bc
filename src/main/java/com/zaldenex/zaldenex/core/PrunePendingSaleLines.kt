/*
 * Deletes old PendingSaleLine rows of sales other than currentSale that are either complete or in
 * state 2, as a Realm transaction that logs, tracks and records the count first.
 */
package com.zaldenex.zaldenex.core

import com.google.firebase.perf.metrics.Trace
import com.zaldenex.zaldenex.firebase.trackEvent
import com.zaldenex.zaldenex.models.PendingSaleLine
import timber.log.Timber
import io.realm.Realm

class PrunePendingSaleLines(private val realm: Realm, private val trace: Trace, private val currentSale: String, private val service: CleanupRealmDBJobService) : Realm.Transaction {
    /**
     * The group binds the or: the filter is sale_id differs and (is_complete equals 1 or state
     * equals 2) and updated_at is before historyDate, so a line with is_complete 0 and state 2
     * from another sale, updated before historyDate, is deleted.
     */
    override fun execute(realm: Realm) {
        // Queries through the captured realm, not the transaction argument
        val tables = this.realm.where(PendingSaleLine::class.java)
                .notEqualTo("sale_id", currentSale)
                .and()
                .beginGroup()
                    .equalTo("is_complete", 1).or().equalTo("state", 2)
                .endGroup()
                .and()
                .lessThan("updated_at", service.historyDate)
                .findAll()

        Timber.i("Deleting ${tables.size} ${PendingSaleLine::class.java.simpleName} objects…")

        trackEvent("db_maintenance",
                "model" to PendingSaleLine::class.java.simpleName,
                "pruned_objects" to tables.size)

        // The count is taken before deleteAllFromRealm empties the results.
        trace.putMetric("pruned_objects", tables.size.toLong())
        tables.deleteAllFromRealm()
    }
}

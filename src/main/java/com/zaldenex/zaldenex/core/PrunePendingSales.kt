/*
 * Prunes completed PendingSale rows last updated before the service's historyDate, except the one
 * whose id is currentSale, as a Realm transaction that logs, tracks and records the count first.
 */
package com.zaldenex.zaldenex.core

import com.google.firebase.perf.metrics.Trace
import com.zaldenex.zaldenex.firebase.trackEvent
import com.zaldenex.zaldenex.models.PendingSale
import timber.log.Timber
import io.realm.Realm

class PrunePendingSales(private val realm: Realm, private val trace: Trace, private val currentSale: String, private val service: CleanupRealmDBJobService) : Realm.Transaction {
    /**
     * Sales match currentSale on id, not sale_id; updated_at must be strictly earlier than
     * historyDate, so a sale updated exactly at it is kept.
     */
    override fun execute(realm: Realm) {
        // Queries through the captured realm, not the transaction argument
        val tables = this.realm.where(PendingSale::class.java)
                .notEqualTo("id", currentSale)
                .equalTo("is_complete", true)
                .lessThan("updated_at", service.historyDate)
                .findAll()

        Timber.i("Deleting ${tables.size} ${PendingSale::class.java.simpleName} objects…")

        trackEvent("db_maintenance",
                "model" to PendingSale::class.java.simpleName,
                "pruned_objects" to tables.size)

        // Set before the delete, because the live results are empty once rows are removed.
        trace.putMetric("pruned_objects", tables.size.toLong())
        tables.deleteAllFromRealm()
    }
}

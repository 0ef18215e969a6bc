/*
 * Deletes every Barcode that both has a deleted_at value and is marked uploaded, as a Realm
 * transaction that logs, tracks and records the count first.
 */
package com.zaldenex.zaldenex.core

import com.google.firebase.perf.metrics.Trace
import com.zaldenex.zaldenex.firebase.trackEvent
import com.zaldenex.zaldenex.models.Barcode
import timber.log.Timber
import io.realm.Realm

class PruneUploadedDeletedBarcodes(private val realm: Realm, private val trace: Trace) : Realm.Transaction {
    /**
     * Both conditions must hold: a deleted barcode not yet uploaded stays, as does an uploaded
     * barcode with no deleted_at.
     */
    override fun execute(realm: Realm) {
        // Queries through the captured realm, not the transaction argument
        val tables = this.realm.where(Barcode::class.java)
                .isNotNull("deleted_at")
                .equalTo("uploaded", true)
                .findAll()

        Timber.i("Deleting ${tables.size} ${Barcode::class.java.simpleName} objects…")

        trackEvent("db_maintenance",
                "model" to Barcode::class.java.simpleName,
                "pruned_objects" to tables.size)

        // Read before deleteAllFromRealm empties the results.
        trace.putMetric("pruned_objects", tables.size.toLong())
        tables.deleteAllFromRealm()
    }
}

/*
 * Deletes uploaded SaleLine rows whose sale_id is not in remainingSales, as a Realm transaction
 * that logs, tracks and records the count first.
 */
package com.zaldenex.zaldenex.core

import com.google.firebase.perf.metrics.Trace
import com.zaldenex.zaldenex.firebase.trackEvent
import com.zaldenex.zaldenex.models.SaleLine
import timber.log.Timber
import io.realm.Realm
import io.realm.kotlin.oneOf

class PruneUploadedSaleLines(private val realm: Realm, private val trace: Trace, private val remainingSales: Array<String>) : Realm.Transaction {
    /**
     * not() negates only oneOf: with remainingSales of A and B, an uploaded line of sale C is
     * deleted, while lines of A or B, or lines not uploaded, stay.
     */
    override fun execute(realm: Realm) {
        // Queries through the captured realm, not the transaction argument
        val tables = this.realm.where(SaleLine::class.java)
                .not().oneOf("sale_id", remainingSales)
                .and()
                .equalTo("uploaded", true)
                .findAll()

        Timber.i("Deleting ${tables.size} ${SaleLine::class.java.simpleName} objects…")

        trackEvent("db_maintenance",
                "model" to SaleLine::class.java.simpleName,
                "pruned_objects" to tables.size)

        // The count is set before the delete, since the live results are empty after it.
        trace.putMetric("pruned_objects", tables.size.toLong())
        tables.deleteAllFromRealm()
    }
}

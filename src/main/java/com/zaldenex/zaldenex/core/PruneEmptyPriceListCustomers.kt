/*
 * Removes every PriceListCustomer whose priceList is empty, as a Realm transaction that logs,
 * tracks and records how many rows matched before deleting them.
 */
package com.zaldenex.zaldenex.core

import com.google.firebase.perf.metrics.Trace
import com.zaldenex.zaldenex.firebase.trackEvent
import com.zaldenex.zaldenex.models.PriceListCustomer
import timber.log.Timber
import io.realm.Realm

class PruneEmptyPriceListCustomers(private val realm: Realm, private val trace: Trace) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Queries through the captured realm, not the transaction argument
        val tables = this.realm.where(PriceListCustomer::class.java)
                .isEmpty("priceList")
                .findAll()

        Timber.i("Deleting ${tables.size} ${PriceListCustomer::class.java.simpleName} objects…")

        trackEvent("db_maintenance",
                "model" to PriceListCustomer::class.java.simpleName,
                "pruned_objects" to tables.size)

        // All three reports read size before the delete empties the live results; with no matches
        // each reports 0 and deleteAllFromRealm changes nothing.
        trace.putMetric("pruned_objects", tables.size.toLong())
        tables.deleteAllFromRealm()
    }
}

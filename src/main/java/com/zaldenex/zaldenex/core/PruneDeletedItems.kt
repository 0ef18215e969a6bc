/*
 * Deletes every Item that has a deleted_at value and is not marked dirty, running as a Realm
 * transaction that logs, tracks and records the match count before removing the rows.
 */
package com.zaldenex.zaldenex.core

import com.google.firebase.perf.metrics.Trace
import com.zaldenex.zaldenex.firebase.trackEvent
import com.zaldenex.zaldenex.models.Item
import timber.log.Timber
import io.realm.Realm

class PruneDeletedItems(private val realm: Realm, private val trace: Trace) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Queries through the captured realm, not the transaction argument
        val tables = this.realm.where(Item::class.java)
                .isNotNull("deleted_at")
                .equalTo("is_dirty", false)
                .findAll()

        Timber.i("Deleting ${tables.size} ${Item::class.java.simpleName} objects…")

        trackEvent("db_maintenance",
                "model" to Item::class.java.simpleName,
                "pruned_objects" to tables.size)

        // The size is read before deleteAllFromRealm because the live results are empty
        // afterwards; putMetric sets the value instead of adding to it.
        trace.putMetric("pruned_objects", tables.size.toLong())
        tables.deleteAllFromRealm()
    }
}

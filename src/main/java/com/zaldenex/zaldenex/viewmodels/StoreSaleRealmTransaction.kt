/*
 * Marks a pending sale as stored and moves its open baskets and lines to state 1, clearing their
 * completion and upload flags. It runs as a block that receives a Realm, so its edits to the
 * queried objects need an active write transaction.
 */
package com.zaldenex.zaldenex.viewmodels

import com.zaldenex.zaldenex.models.PendingBasket
import com.zaldenex.zaldenex.models.PendingSale
import com.zaldenex.zaldenex.models.PendingSaleLine
import io.realm.Realm

internal class StoreSaleRealmTransaction(
    private val sale: PendingSale,
    private val model: PendingSaleViewModel,
    private val description: String
) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        with(sale) {
            // The label is needed because a bare description inside with(sale) would resolve to
            // the sale's own property.
            this.description = this@StoreSaleRealmTransaction.description
            state = 1
            uploaded = false
        }

        // Only this sale's open baskets and lines (state 0) move to state 1; deleted rows (state 2)
        // stay unchanged.
        with(realm.where(PendingBasket::class.java)) {
            equalTo("sale_id", sale.id)
            equalTo("state", 0)

            findAll().forEach {
                it.state = 1
                // Baskets use a Boolean completion flag, while lines use an Int.
                it.is_complete = false
                it.uploaded = false
            }
        }

        with(realm.where(PendingSaleLine::class.java)) {
            equalTo("sale_id", sale.id)
            equalTo("state", 0)

            findAll().forEach {
                it.state = 1
                it.is_complete = 0
                it.uploaded = false
            }
        }
    }
}

package com.zaldenex.zaldenex.core

import android.content.Context
import com.zaldenex.zaldenex.EBus
import com.zaldenex.zaldenex.coretools.PreferenceManager
import com.zaldenex.zaldenex.event_bus_events.EventSaleLineAdded
import com.zaldenex.zaldenex.exceptions.InvalidSerialNumberException
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.models.PendingBasket
import com.zaldenex.zaldenex.utils.newAlert
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Adds a sale line to a pending basket.
 * @param basketId the id of the [PendingBasket] we're adding the sale line to.
 * @param productId the id of the [Item] we're adding to the basket.
 * @param serial the serial number of the item being added.
 * @param context a Context for use with UI functions.
 */
fun addSaleLine(basketId: String, productId: String, serial: String?, context: Context) {
    val invalidSerialLambda = { ex: InvalidSerialNumberException ->
        newAlert(context) { setTitle("Invalid Serial").setMessage(ex.message).setPositiveButton(android.R.string.ok, null) }
    }
    // The basket and product must both exist. findFirst()!! throws NullPointerException before any
    // transaction is opened.
    Realm.getDefaultInstance().use { realm ->

        val basket = realm.where(PendingBasket::class.java)
                .equalTo("id", basketId)
                .findFirst()!!
        val product = realm.where(Item::class.java).equalTo("id", productId).findFirst()!!

        realm.beginTransaction()

        try {
            // Only InvalidSerialNumberException rolls back the open transaction.
            val saleLine = SaleController.addPendingSaleLine(realm, basket, product, serial)
            realm.commitTransaction()

            // The selection is stored only after the commit, so it never points at a line that was
            // rolled back.
            PreferenceManager.setString("STATE_SELECTED_SALE_LINE_ID", saleLine.id)

            // Posted after the commit, so subscribers see the stored line.
            EBus.post(EventSaleLineAdded(saleLine))
        } catch (ex: InvalidSerialNumberException) {
            Timber.e(ex, "Invalid serial")
            // Discards any partial writes made before the serial was rejected.
            realm.cancelTransaction()
            // Report the invalid serial back on the main thread
            GlobalScope.launch(Dispatchers.Main) {
                invalidSerialLambda(ex)
            }
        }
    }
}

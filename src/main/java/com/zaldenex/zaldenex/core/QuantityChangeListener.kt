/*
 * Applies a quantity typed into a dialog to a pending sale line. The injected reader turns the
 * text into a BigDecimal; the listener audits the change, saves it in one Realm transaction, then
 * posts an update event.
 */
package com.zaldenex.zaldenex.core

import android.content.DialogInterface
import android.widget.EditText
import com.zaldenex.zaldenex.EBus
import com.zaldenex.zaldenex.event_bus_events.EventSaleLineUpdated
import com.zaldenex.zaldenex.models.Audit
import com.zaldenex.zaldenex.models.PendingSaleLine
import io.realm.Realm
import timber.log.Timber

class QuantityChangeListener(private val edit: EditText,
                             private val quantityReader: SaleLineQuantityReader,
                             private val saleLine: PendingSaleLine) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // There are two pieces of potentially invalid input here.
        // An empty string, and a non-numeric entry.
        // isNullOrBlank catches the first, toDoubleOrNull returns null for the second.
        try {

            // If the reader throws a NumberFormatException, control jumps to the catch, so nothing
            // is audited, saved or posted.
            val quantity = quantityReader()
            // The audit is logged before the write, so the entry stays even if the transaction
            // fails.
            Audit.auditAction(Audit.Types.STANDARD, "Changed the quantity of %s to %s from a basket", saleLine.description, quantity)

            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // The quantity is set before the price update, and both run in one
                    // transaction, so they commit together or not at all.
                    saleLine.setQuantity(quantity)
                    saleLine.updateSellingPrice(realm)
                }
            }
            EBus.post(EventSaleLineUpdated(saleLine))
        } catch (ex: NumberFormatException) {
            Timber.e("Invalid number entered in quantity dialog.")
        }
    }
}

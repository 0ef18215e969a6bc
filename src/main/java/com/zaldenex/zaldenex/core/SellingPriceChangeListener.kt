/*
 * Saves a new unit selling price from a money field to a pending sale line when the dialog button
 * is clicked. It audits the old and new price, writes inside a Realm transaction, then posts an
 * update event.
 */
package com.zaldenex.zaldenex.core

import android.content.DialogInterface
import com.zaldenex.zaldenex.EBus
import com.zaldenex.zaldenex.event_bus_events.EventSaleLineUpdated
import com.zaldenex.zaldenex.models.Audit
import com.zaldenex.zaldenex.models.PendingSaleLine
import com.zaldenex.zaldenex.views.MoneyEditText
import io.realm.Realm

class SellingPriceChangeListener(private val saleline: PendingSaleLine, private val oldPrice: String, private val edit: MoneyEditText) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            // oldPrice is whatever text the caller passed in, and the entry is logged before the
            // write.
            Audit.auditAction(
                    Audit.Types.STANDARD,
                    "Changed the selling price on %s from %s to %s",
                    saleline.description,
                    oldPrice,
                    edit.doubleValue)


            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    saleline.unitSellingPrice = edit.value
                }
            }
            EBus.post(EventSaleLineUpdated(saleline))
        }
    }

/*
 * Each prompt is an AlertDialog built around one input view. Cancel closes it with nothing
 * changed, and OK hands the input to a reader or listener that turns the text into a value. Writes
 * shown here go through a short-lived default Realm inside a transaction, and the change is then
 * posted on EBus as an added or updated sale-line event. The quick-sale path also stores the new
 * line's id in PreferenceManager as the selected sale line.
 */
package com.zaldenex.zaldenex.core

import android.content.Context
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.zaldenex.zaldenex.EBus
import com.zaldenex.zaldenex.coretools.PreferenceManager
import com.zaldenex.zaldenex.event_bus_events.EventSaleLineAdded
import com.zaldenex.zaldenex.event_bus_events.EventSaleLineUpdated
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.models.PendingBasket
import com.zaldenex.zaldenex.models.PendingSaleLine
import com.zaldenex.zaldenex.utils.promptString
import com.zaldenex.zaldenex.views.MoneyEditText
import io.realm.Realm

/**
 * The till's sale-line actions that ask the user something first: add a product (with its serial),
 * add a quick-sale line, and change a line's quantity, selling price or discount.
 */
object SaleUIFunctions {

    /**
     * Because this is a fun interface, Kotlin callers can pass a lambda, as Java callers can.
     */
    fun interface OnProductSerialNumberReceivedListener {
        fun onSerialNumberReceived(serialNumber: String)
    }

    /**
     * Forwards to the addSaleLine that takes the context last, keeping a context-first signature
     * for Java callers.
     */
    @JvmStatic
    fun addSaleLine(context: Context, basketId: String, productId: String, serial: String?) =
            addSaleLine(basketId, productId, serial, context)

    @JvmStatic
    fun promptForSerialNumber(context: Context, listener: OnProductSerialNumberReceivedListener) =
            promptString(context, "Serial Number") { listener.onSerialNumberReceived(it) }

    @JvmStatic
    fun addQuickSaleLine(context: Context, basketId: String, productId: String, description: String, quantity: Double, price: Money) {
        // The basket and product must exist; a missing id throws here, before anything is written.
        Realm.getDefaultInstance().use { realm ->
            val basket = realm.where(PendingBasket::class.java).equalTo("id", basketId).findFirst()!!
            val product = realm.where(Item::class.java).equalTo("id", productId).findFirst()!!
            var line: PendingSaleLine? = null
            // Description and price are overwritten inside the same transaction, so observers
            // never see the line with the product's own text and price.
            realm.executeTransaction {
                line = SaleController.addPendingSaleLine(realm, basket, product, null, quantity, true).apply {
                    this.description = description
                    unitSellingPrice = price
                }
            }
            // line was set inside the committed transaction, so the !! holds here.
            PreferenceManager.setString("STATE_SELECTED_SALE_LINE_ID", line!!.id)
            // The event is posted before the use block closes this Realm.
            EBus.post(EventSaleLineAdded(line))
        }
    }

    @JvmStatic
    fun setSaleLineQuantity(context: Context, saleLine: PendingSaleLine) {
        val edit = EditText(context)
        // The signed flag lets a negative quantity be typed, e.g. -1 for a returned item.
        edit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        // The quantity is shown at 3 decimals without trailing zeros, e.g. 2.500 shows as "2.5"
        // and 3.000 as "3".
        edit.setText(saleLine.getQuantity(3).stripTrailingZeros().toPlainString())
        // The text is selected so the first keystroke replaces the current value.
        edit.selectAll()
        AlertDialog.Builder(context)
                .setTitle("Quantity")
                .setView(edit)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, QuantityChangeListener(edit, SaleLineQuantityReader(edit), saleLine))
                .show()
    }

    @JvmStatic
    fun setSaleLineSellingPrice(context: Context, saleLine: PendingSaleLine) {
        val edit = MoneyEditText(context)
        // The old price is captured before the dialog opens, so the listener receives the price as
        // it was, whatever is typed.
        val oldPrice = saleLine.unitSellingPrice
        edit.value = oldPrice
        edit.selectAll()
        AlertDialog.Builder(context)
                .setTitle("Selling Price")
                .setView(edit)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, SellingPriceChangeListener(saleLine, oldPrice.toString(), edit))
                .show()
    }

    @JvmStatic
    fun setSaleLineDiscount(context: Context, saleLine: PendingSaleLine) {
        val edit = EditText(context)
        // Without the signed flag, no minus sign can be typed, unlike in the quantity prompt.
        edit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // The discount is shown at 2 decimals without trailing zeros, e.g. 12.50 appears as
        // "12.5".
        edit.setText(saleLine.getLineDiscountPercent(2).stripTrailingZeros().toPlainString())
        edit.selectAll()
        // The reader is built once and only read when OK is pressed, so it sees the final text.
        val discountReader = SaleLineDiscountReader(edit)
        AlertDialog.Builder(context)
                .setTitle("Discount %")
                .setView(edit)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransaction { saleLine.setLineDiscountPercent(discountReader()) }
                    }
                    // The event is posted after the transaction commits, so subscribers read the
                    // new discount.
                    EBus.post(EventSaleLineUpdated(saleLine))
                }
                .show()
    }
}

/*
 * Dialog that records a petty-cash payout from a reason, an amount and a recipient. Any text
 * change in the three fields re-runs validateForm, which sets or clears each field's error and
 * enables save only when all three pass. Saving checks the form again and stores a PayOut in
 * Realm. It then asks the sync manager to synchronize PayOut records. When the main receipt
 * printer can print, it prints a payout receipt and shows an alert if printing fails or returns
 * messages, and the dialog dismisses itself.
 */
package com.zaldenex.zaldenex.tablet.dialogs

import com.zaldenex.zaldenex.utils.newAlert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.zaldenex.zaldenex.LifecycleDialogFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.SimpleTextChangeListener
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager
import com.zaldenex.zaldenex.models.PayOut
import com.zaldenex.zaldenex.models.ReceiptPrinter
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter
import com.zaldenex.zaldenex.pos_printers.receipts.PayoutReceipt
import com.zaldenex.zaldenex.views.MoneyEditText
import io.realm.Realm

class PayOutDialog : LifecycleDialogFragment() {

    /**
     * The Realm write and the sync request both happen before any print job is queued, so the
     * payout is stored even when no printer is usable.
     */
    private fun savePayout(reason: String, amount: Money, issuedTo: String) {
        val payout = PayOut()
        payout.reason = reason
        payout.amount = amount
        payout.issued_to = issuedTo

        // use closes the default Realm instance when the block ends; copyToRealmOrUpdate writes
        // the payout inside one transaction.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(payout)
            }
        }

        SyncApiSyncManager.jvmSynchronizeClassResource(PayOut::class.java, {}, false, false)

        if (PosPrinterAdapter.canPrintMain()) {
            PosPrinterAdapter
                    .adapterFor(context, ReceiptPrinter.getMain())
                    .addReceipt(PayoutReceipt::class.java, payout)
                    .drawer()
                    .addCompletionListener innerListener@ { result ->
                        // Only report when printing failed or the printer returned messages
                        if (result == null || (result.success && result.messages.isEmpty())) return@innerListener
                        newAlert(context) {
                            setTitle(R.string.printer_connection_error_title)
                            setMessage(result.messagesAsString)
                            setPositiveButton(android.R.string.ok, null)
                        }
                    }
                    .print()
        }
    }

    /**
     * Each of the three checks runs on every call, so every field's error text is refreshed, not
     * only the first invalid one.
     */
    private fun validateForm(reason: EditText, amount: MoneyEditText, issuedTo: EditText): Boolean {
        val validReason = if (!reason.text.isBlank()) {
            reason.error = null
            true
        } else {
            reason.error = "A reason is required"
            false
        }

        val value = amount.value

        val validAmount = if (!value.isZero) {
            amount.error = null
            true
        } else {
            // An empty amount field is invalid but gets no error text, so nothing is flagged
            // before the user types. Text whose value is zero does get the error.
            if (amount.text != null && !amount.text.isBlank()) {
                amount.error = "A non-zero amount is required"
            }

            false
        }

        val validIssuedTo = if (!issuedTo.text.isBlank()) {
            issuedTo.error = null
            true
        } else {
            issuedTo.error = "A recipient is required"
            false
        }

        // The three results are already computed above, so the && here cannot skip setting a later
        // field's error.
        return validReason && validAmount && validIssuedTo
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.tablet_petty_cash_dialog, container, false)
    }

    override fun lifecycleViewReady(view: View) {
        val amount = view.findViewById<MoneyEditText>(R.id.petty_cash_dialog_amount)
        val reason = view.findViewById<EditText>(R.id.petty_cash_dialog_reason)
        val issuedTo = view.findViewById<EditText>(R.id.petty_cash_dialog_issued_to)
        val save = view.findViewById<Button>(R.id.pay_outs_dialog_save)
        val cancel = view.findViewById<Button>(R.id.pay_outs_dialog_cancel)

        // One listener is shared by all three fields, so editing any of them re-checks the whole
        // form.
        val listener = object : SimpleTextChangeListener() {
            override fun textChanged(newText: String) {
                save.isEnabled = validateForm(reason, amount, issuedTo)
            }
        }

        amount.addTextChangedListener(listener)
        reason.addTextChangedListener(listener)
        issuedTo.addTextChangedListener(listener)

        // Validation runs again on click before saving. The dialog dismisses once savePayout
        // returns, and printing carries on through its completion listener.
        save.setOnClickListener {
            if (validateForm(reason, amount, issuedTo)) {
                savePayout(reason.text.toString(), amount.value, issuedTo.text.toString())
                dismiss()
            }
        }

        cancel.setOnClickListener {
            dismiss()
        }

        // Sets the starting state of the save button, since the text listeners fire only on later
        // edits. With all fields empty, this disables save.
        save.isEnabled = validateForm(reason, amount, issuedTo)
    }

    override fun lifecycleViewDestroyed() {
    }
}

/*
 * Shows the result of a finished sale in a dialog that cannot be cancelled, and offers printing or
 * emailing its receipt, starting a new sale, or locking the till. lifecycleViewReady loads the
 * sale named by the "sale_id" argument, fills in the change, and wires the buttons. Preferences
 * decide whether the email prompt opens by itself, whether the new-sale button shows and whether
 * an autolock is scheduled. The timer field links that schedule to lifecycleViewDestroyed, which
 * cancels it.
 */
package com.zaldenex.zaldenex.tablet

import com.zaldenex.zaldenex.utils.newAlert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import com.zaldenex.zaldenex.LifecycleDialogFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.core.SaleDiscountPreferences
import com.zaldenex.zaldenex.coretools.PreferenceManager
import com.zaldenex.zaldenex.models.EmailReceipt
import com.zaldenex.zaldenex.models.ReceiptPrinter
import com.zaldenex.zaldenex.models.Sale
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter
import com.zaldenex.zaldenex.pos_printers.receipts.SaleTaxInvoiceReceipt
import com.zaldenex.zaldenex.tablet.dialogs.SendEmailDialog
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class SaleCompleteModal : LifecycleDialogFragment() {
    /**
     * Must be assigned before the lock button is pressed or the autolock fires, as both call
     * logout on it.
     */
    lateinit var activity: TillActivity
    /**
     * Null unless the five-minute autolock was scheduled.
     */
    private var timer: Timer? = null

    init {
        setDialogStyle(R.style.HumbleDialog_Medium)
        // Back presses and outside touches do not close the dialog, so only its buttons or the
        // autolock can.
        isCancelable = false
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.sale_complete_modal, container, false)

        return rootView
    }

    override fun lifecycleViewDestroyed() {
        // Cancelling keeps a pending lock from dismissing and logging out after the view is gone.
        timer?.cancel()
        timer = null
    }

    override fun lifecycleViewReady(view: View) {
        val saleId = arguments?.getString("sale_id")

        // The sale is copied out of Realm so it stays usable after the instance is closed
        Realm.getDefaultInstance().use { realm ->
            realm.where(Sale::class.java).equalTo("id", saleId).findFirst()?.let { sale ->
                realm.copyFromRealm(sale)
            }
        }?.let { detachedSale ->
            view.findViewById<AppCompatTextView>(R.id.tablet_sale_complete_change).text = detachedSale.change.let {
                // Change that is not positive is shown as Money(0), so an overpaid total never
                // displays a negative amount.
                if (!it.isPositive) {
                    Money(0)
                } else {
                    it
                }
            }.toString()

            view.findViewById<Button>(R.id.sale_complete_print_receipt).setOnClickListener {
                PosPrinterAdapter
                        .adapterFor(context, ReceiptPrinter.getMain())
                        .addReceipt(SaleTaxInvoiceReceipt::class.java, detachedSale)
                        .addCompletionListener { result ->
                            if (!result.success || result.messages.isNotEmpty()) {
                                newAlert(context) {
                                    setTitle(R.string.printer_connection_error_title)
                                    setMessage(result.messagesAsString)
                                    setPositiveButton(android.R.string.ok, null)
                                }
                            }
                        }.print()
            }

            // Shared by the email button and the automatic prompt, prefilled with the pending
            // email address and name.
            fun promptEmailReceipt() {
                SendEmailDialog(context, EmailReceipt.Types.TAX_INVOICE, detachedSale.id, SaleDiscountPreferences.pendingSaleEmailAddress, SaleDiscountPreferences.pendingSaleEmailName).show()
            }

            view.findViewById<Button>(R.id.sale_complete_email_receipt).setOnClickListener {
                promptEmailReceipt()
            }

            if (PreferenceManager.getBoolean("EMAIL_RECEIPTS_ON_SALE_COMPLETE")) {
                promptEmailReceipt()
            }
        }

        // Registered whether or not a sale with that id was found, so the dialog can always be
        // left.
        view.findViewById<Button>(R.id.sale_complete_new_sale).setOnClickListener {
            dismiss()
        }

        view.findViewById<Button>(R.id.sale_complete_new_sale).apply {
            // With locking after each sale, the lock button is the way out.
            visibility = if(PreferenceManager.getBoolean("LOCK_TILL_AFTER_SALE")) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        view.findViewById<Button>(R.id.sale_complete_lock_till).setOnClickListener {
            activity.logout()
            dismiss()
        }

        // One-shot delay of 5 * 60 * 1000 = 300000 ms, five minutes.
        if (PreferenceManager.getBoolean("LOCK_TILL_AFTER_5_MINUTES_ON_SALE_COMPLETE")) {
            val timer = Timer()
            timber.log.Timber.i("Starting autolock timer")
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's own thread, so dismissing and logging out are
                    // moved to the main thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        timber.log.Timber.i("Locking till after timeout.")
                        dismiss()
                        activity.logout()
                    }
                }
            }, 5 * 60 * 1000)
            // Qualified because the local val shadows the field.
            this@SaleCompleteModal.timer = timer
        }
    }
}

/*
 * Records a payment received onto a customer account. The view wires a customer picker, a
 * reference field, an amount field and a three-column grid of tender types fed by a view model,
 * and the picks are stored in the customer and tenderType fields. On accept it checks amount, then
 * tender type, then customer. It then asks TenderService for a tender on the main thread, saves
 * the Payment and Tender to Realm, prints a receipt when a main printer is available, starts sync
 * for both types and closes. session and tenderService are lateinit and must be set before accept
 * is pressed.
 */
package com.zaldenex.zaldenex.tablet.dialogs

import com.zaldenex.zaldenex.utils.newAlert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.LifecycleDialogFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.adapters.OnSearchItemClickListener
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager
import com.zaldenex.zaldenex.models.Community
import com.zaldenex.zaldenex.models.Payment
import com.zaldenex.zaldenex.models.ReceiptPrinter
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.TenderType
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter
import com.zaldenex.zaldenex.pos_printers.PosPrinterResult
import com.zaldenex.zaldenex.pos_printers.receipts.AccountPaymentReceipt
import com.zaldenex.zaldenex.tablet.adapters.RadioSelectionItem
import com.zaldenex.zaldenex.tablet.adapters.RadioSelectionRecyclerAdapter
import com.zaldenex.zaldenex.tenders.TenderService
import com.zaldenex.zaldenex.utils.IDGenerator
import com.zaldenex.zaldenex.viewmodels.TenderTypeViewModel
import com.zaldenex.zaldenex.views.MoneyEditText
import io.realm.Realm
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CustomerPaymentDialog : LifecycleDialogFragment() {

    /**
     * Supplies the cashier and store ids for the payment; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: Session
    lateinit var tenderService: TenderService
    
    /**
     * Holds an unmanaged copy taken from Realm, so it stays readable after the Realm instance used
     * for the selection is closed; null until a customer is picked.
     */
    var customer: Community? = null
    var tenderType: TenderType? = null
    var amount: Money = Money(0)

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.tablet_receive_on_customer_account_dialog, container, false)
    }

    override fun lifecycleViewReady(view: View) {
        val btnSelectCustomer = view.findViewById<Button>(R.id.receive_customer_select_customer)
        val tvReference = view.findViewById<EditText>(R.id.receive_customer_account_reference)
        val etAmount = view.findViewById<MoneyEditText>(R.id.receive_customer_account_amount)
        val rvPaymentMethod = view.findViewById<RecyclerView>(R.id.receive_customer_account_pay_method)
        val btnCancel = view.findViewById<Button>(R.id.receive_customer_account_cancel_payment)
        val btnAccept = view.findViewById<Button>(R.id.receive_customer_account_accept_payment)

        // Scoped to this fragment, so the same view model instance survives configuration changes.
        val tenderTypeViewModel = ViewModelProviders.of(this).get(TenderTypeViewModel::class.java)
        val adapter = RadioSelectionRecyclerAdapter()
        Observer<List<TenderType>> { tenderTypes ->
            tenderTypes?.let { tt ->
                // Tender types without a category or in the "acc" category are not offered
                adapter.submitList(tt.filterNot {
                    // A null category gives true through the elvis, so the type is dropped; "acc"
                    // is dropped, while a category such as "cash" gives false and is kept.
                    it.category?.contentEquals("acc") ?: true
                }.map { RadioSelectionItem(it.id, it.name) })
            }
        }.also {
            // The fragment is the lifecycle owner, so list updates stop once it is destroyed.
            tenderTypeViewModel.tenderTypes.observe(this, it)
        }
        val layoutManager = GridLayoutManager(rvPaymentMethod.context, 3)
        rvPaymentMethod.layoutManager = layoutManager
        rvPaymentMethod.adapter = adapter
        // The adapter hands back the selected item id, which is resolved to the full TenderType
        // via the view model.
        adapter.listenerAction = { tenderType = tenderTypeViewModel.getTenderType(it) }

        btnSelectCustomer.setOnClickListener {
            SelectAccountDialog(context, 0, false, object : OnSearchItemClickListener<Community> {
                override fun onClick(item: Community?) {
                    // use closes the Realm instance after the block, so a managed object would
                    // become invalid; copyFromRealm keeps a detached copy.
                    Realm.getDefaultInstance().use {
                        customer = it.copyFromRealm(item)
                        btnSelectCustomer.text = customer?.description
                    }
                }
            }).show()
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        btnAccept.setOnClickListener {
            val tender = tenderType
            // This local shadows the field and is read from the input each time accept is pressed.
            val amount = etAmount.value
            if (amount.isZero) {
                newAlert(context) {
                    setMessage("Please enter an Amount before accepting payment")
                    setPositiveButton(android.R.string.ok, null)
                }
                return@setOnClickListener
            } else if (tender == null) {
                newAlert(context) {
                    setMessage("Please select a Tender Type before accepting payment")
                    setPositiveButton(android.R.string.ok, null)
                }
                return@setOnClickListener
            }

            // If no customer has been chosen, the run block below shows an alert instead.
            customer?.let { customer ->
                GlobalScope.launch(Dispatchers.Main) {
                    val payment = Payment().apply {
                        id = IDGenerator.generateUUIDString()
                        reference = tvReference.text.toString()
                        payment_type = Payment.Types.CUSTOMER_PAYMENT
                        cashier_id = session.userId
                        site_id = session.storeId
                        device_id = Application.getInstance().applicationID
                        device_name = Application.getInstance().deviceName
                        account_id = customer.id
                        account_name = customer.description
                        timestamp = Date()
                    }
                    // Create tender
                    val tenderResult = tenderService.createTender(payment.id, tender, etAmount.value, true).await()
                    // On failure nothing is written and the dialog stays open so the cashier can
                    // retry.
                    tenderResult.failure {
                        newAlert(context) {
                            setMessage("The payment could not be recorded. Please try again.")
                            setPositiveButton(android.R.string.ok, null)
                        }
                    }
                    tenderResult.success { t ->
                        t.sale_id = payment.id
                        payment.amount = t.amount
                        Realm.getDefaultInstance().use { realm ->
                            realm.executeTransaction {
                                // The payment is copied, then the tender, then the link is set on
                                // the unmanaged payment and it is copied again so the relationship
                                // is stored. All of this runs in one transaction, so either every
                                // write commits or none does.
                                it.copyToRealmOrUpdate(payment)
                                it.copyToRealmOrUpdate(t)
                                payment.tender = t
                                it.copyToRealmOrUpdate(payment)
                            }
                        }

                        // With no main printer the payment is still saved and synced, just without
                        // a receipt.
                        if (PosPrinterAdapter.canPrintMain()) {
                            PosPrinterAdapter.adapterFor(context, ReceiptPrinter.getMain())
                                    .addReceipt(AccountPaymentReceipt::class.java, payment)
                                    .drawer()
                                    .addCompletionListener(object : PosPrinterAdapter.PosPrinterCompletionListener {
                                        override fun onPrinterResult(result: PosPrinterResult?) {
                                            // A null result is ignored; a failed result, or a
                                            // successful one that carries any messages, shows the
                                            // printer error alert.
                                            if (result != null && (!result.success || !result.messages.isEmpty())) {
                                                newAlert(context) {
                                                    setTitle(R.string.printer_connection_error_title)
                                                    setMessage(result.messagesAsString)
                                                    setPositiveButton(android.R.string.ok, null)
                                                }
                                            }
                                        }
                                    }).print()
                        }

                        // Sync starts only after the transaction has committed, so the new rows
                        // are present to send.
                        SyncApiSyncManager.synchronize<Tender>()
                        SyncApiSyncManager.synchronize<Payment>()
                        // Dismissal does not wait for the printer's completion callback.
                        dialog.dismiss()
                    }
                }
            } ?: run {
                newAlert(context) {
                    setMessage("Please select a customer account before accepting payment")
                    setPositiveButton(android.R.string.ok, null)
                }
            }
        }
    }

    /**
     * There are no resources to release here.
     */
    override fun lifecycleViewDestroyed() {
        // Nothing to do
    }
}

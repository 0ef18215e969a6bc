/*
 * Shows a pending sale's tenders, total and change, lets the user add tenders from a grid of
 * buttons built from stored tender types, and completes the sale. lifecycleViewReady gets the
 * PendingSaleViewModel scoped to the host activity, observes its sale, total and tender LiveData
 * to keep the text views and tender list current, wires the action buttons, and then builds the
 * grid. Tender buttons go through tenderService to add tenders, and completion compares tendered
 * and basket totals before dismissing and notifying resultHandler. Tender lines call back through
 * TenderLineEventListener to adjust or remove a tender. activity and tenderService are lateinit
 * and must be set before the view is ready.
 */
package com.zaldenex.zaldenex.tablet

import com.zaldenex.zaldenex.utils.debouncedClick

import com.zaldenex.zaldenex.utils.newAlert

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GestureDetectorCompat
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.zaldenex.zaldenex.LifecycleDialogFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.core.LoyaltyPreferences
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.core.SaleDiscountPreferences
import com.zaldenex.zaldenex.models.EmailReceipt
import com.zaldenex.zaldenex.models.PendingSale
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.TenderType
import com.zaldenex.zaldenex.models.User
import com.zaldenex.zaldenex.tablet.adapters.TenderLineRecycleAdapter
import com.zaldenex.zaldenex.tablet.dialogs.SaleDiscountDialog
import com.zaldenex.zaldenex.tablet.dialogs.SendEmailDialog
import com.zaldenex.zaldenex.tenders.TenderService
import com.zaldenex.zaldenex.tenders.TenderUtils
import com.zaldenex.zaldenex.thumbzup.Factory
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel
import com.zaldenex.zaldenex.views.TabletTenderLine

import io.realm.Realm
import io.realm.Sort

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TenderModalDialog : LifecycleDialogFragment(), TabletTenderLine.TenderLineEventListener {
    /**
     * Receives onCheckoutCompleted only after completeSale succeeds; if it is null, a successful
     * completion just dismisses the dialog.
     */
    var resultHandler: OnTenderResultHandler? = null

    /**
     * Assigned in lifecycleViewReady from the activity scope, so it is the same instance the
     * activity and its other fragments get.
     */
    lateinit var viewModel: PendingSaleViewModel
    /**
     * Must be set by the caller before any tender button is tapped, because addTender uses it
     * without a check.
     */
    lateinit var tenderService: TenderService
    /**
     * Must be set before lifecycleViewReady, which passes it to ViewModelProviders.of. The sales
     * rep, printing and tender removal actions are also sent to it.
     */
    lateinit var activity: TillActivity

    init {
        setDialogStyle(R.style.HumbleDialog_Large)
    }

    /**
     * Does nothing when the sale LiveData has no value yet.
     */
    private fun addTender(type: TenderType) {
        viewModel.sale.value?.also { pendingSale ->
            tenderService.createTenderForSale(type, pendingSale)
        }
    }

    /**
     * Example: with a basket of 100 and tenders of 120, a change tender is added, the dialog
     * closes and the handler is notified. With tenders of 80, the insufficient-tender alert is
     * shown and the dialog stays open.
     */
    private fun completeSale() {
        viewModel.sale.value?.also {sale ->
            if (sale.tendersTotalExcludingChangeTender >= sale.basketTotalsInclVAT) {
                if (sale.tendersTotalExcludingChangeTender > sale.basketTotalsInclVAT) {
                    // Only a strict overpayment writes a change tender; an exact payment skips the
                    // Realm transaction.
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransaction { sale.addChangeTender(realm) }
                    }
                }
                // The dialog is dismissed before the handler is told of the completed sale.
                dismiss()
                resultHandler?.onCheckoutCompleted(sale)
            } else {
                newAlert(context) { setMessage(R.string.tender_insufficient) }
            }
        }
    }

    private fun setupTenderGrid() {
        timber.log.Timber.d("Payment Device %s", Factory.paymentDevice(context))
        // Only types with a null deleted_at are kept, ordered by index. They are copied out of
        // Realm so they stay usable after use closes the instance.
        val tenderTypes = Realm.getDefaultInstance().use { realm ->
            realm.where(TenderType::class.java).isNull("deleted_at").sort("index", Sort.ASCENDING).findAll()?.let { realm.copyFromRealm(it) } ?: emptyList()
        }

        val tenderGrid = requireView().findViewById<GridLayout>(R.id._tablet_tender_buttons_container)
        tenderTypes.forEach {tenderType ->
            View.inflate(context, R.layout.tender_button, tenderGrid)
            // View.inflate with a root attaches the new button to the grid, so the last child is
            // the button just inflated.
            val tenderButton: Button = tenderGrid.getChildAt(tenderGrid.childCount - 1) as Button
            tenderGrid.getChildAt(tenderGrid.childCount - 1)

            tenderButton.text = tenderType.name
            // The category decides how a button reacts: cash and card use gestures, and every
            // other category uses a plain click.
            when (tenderType.category) {
                "cash", "card" -> {
                    // Cash and card buttons add a tender on single tap and complete the sale on double tap
                    val gestureDetector = GestureDetectorCompat(context, TenderTapDetector({
                        // Because onSingleTapUp also fires for the first tap of a double tap, a
                        // double tap adds one tender and then tries to complete the sale.
                        addTender(tenderType)
                    }) {
                        completeSale()
                    })
                    // The detector's result becomes the listener's result, so these buttons get no
                    // click listener.
                    tenderButton.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
                }
                else -> tenderButton.setOnClickListener { view ->
                    this.addTender(tenderType)
                    // The tender is added first, and the tapped view is then passed to
                    // debouncedClick with a 500 ms value.
                    debouncedClick(view, 500L)
                }
            }
        }
    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view itself.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.tablet_tender_dialog, container, false)
    }

    /**
     * Both actions are posted to the main looper rather than run inside the gesture callback, so
     * they execute after the current touch event has been dispatched.
     */
    private inner class TenderTapDetector internal constructor(internal var singleTapAction: (() -> Unit), internal var doubleOrLongTapAction: (() -> Unit)) :
        GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            Handler(Looper.getMainLooper()).post(singleTapAction)
            return super.onSingleTapUp(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            timber.log.Timber.i("Double tap tender button")
            Handler(Looper.getMainLooper()).post(doubleOrLongTapAction)
            return super.onDoubleTap(e)
        }

        /**
         * Only the base implementation runs, so a long press triggers neither action.
         */
        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
        }
    }

    override fun lifecycleViewReady(view: View) {
        viewModel = ViewModelProviders.of(activity).get(PendingSaleViewModel::class.java)
        val tendersLiveData = viewModel.tenders()

        // A null total is shown as Money(0).
        viewModel.saleTotalVatInclusive.observe(this, Observer {saleTotal: Money? ->
            requireView().findViewById<TextView>(R.id.tablet_tender_subtotal).text = (saleTotal ?: Money(0)).toString()
        })

        val tenderListAdapter = TenderLineRecycleAdapter(this@TenderModalDialog)
        requireView().findViewById<RecyclerView>(R.id.tender_dialog_line_recycler).also { recycler ->
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = tenderListAdapter
        }

        // On each sale update, the agent is looked up by the sale's agent id, and "unknown" is
        // shown when no User matches.
        viewModel.sale.observe(this, Observer {pendingSale: PendingSale? ->
            if (pendingSale != null) {
                timber.log.Timber.w("Sale updated")
                Realm.getDefaultInstance().use { realm ->
                    val agent = realm.where(User::class.java).equalTo("id", pendingSale.`realmGet$agent_id`()).findFirst()
                    requireView().findViewById<AppCompatButton>(R.id.tablet_tender_modal_sale_rep).text = String.format(getString(R.string.sales_rep), agent?.fullName() ?: "unknown")
                }
            }
        })

        tendersLiveData.observe(this, Observer {tenders ->
            if (tenders != null) {
                timber.log.Timber.w("Tenders updated")
                tenderListAdapter.submitList(tenders)

                requireView().findViewById<TextView>(R.id.tablet_total_tender_received).also {
                    // reduce throws on an empty list, so an empty list falls back to Money(0)
                    it.text = (tenders.map { r -> r.amount }.takeIf { a -> a.isNotEmpty() }?.reduce { acc, money ->
                        acc.plus(money)
                    } ?: Money(0)).toString()
                }
            }
        })

        // Change is the sum of tender amounts minus the VAT-inclusive total, recomputed whenever
        // either source emits. Example: tenders of 50 and 70 against a total of 100 give 20, and
        // no tenders against a total of 100 give -100.
        MediatorLiveData<Money>().apply {
            val calculateChange = {
                val received = tendersLiveData.value?.map { it.amount }?.fold(Money(0)) { acc, money -> acc.plus(money) } ?: Money(0)
                received.minus(viewModel.saleTotalVatInclusive.value ?: Money(0))
            }

            // A source with no value yet counts as Money(0), so the first emission from either
            // source already yields a number.
            addSource(tendersLiveData) { value = calculateChange() }
            addSource(viewModel.saleTotalVatInclusive) { value = calculateChange() }
            // The mediator only listens to its sources while it has an active observer, so this
            // observe call is what keeps the change text updating.
            observe(this@TenderModalDialog, Observer {
                timber.log.Timber.w("Change updated")
                requireView().findViewById<TextView>(R.id.tablet_tender_change).text = it.toString()
            })
        }

        requireView().findViewById<AppCompatButton>(R.id.tablet_tender_modal_sale_rep).setOnClickListener {
            activity.selectSalesRep()
        }
        // The sale id is passed under the "sale_id" key. The dialog is shown on
        // childFragmentManager, so it belongs to this dialog.
        requireView().findViewById<AppCompatButton>(R.id.tablet_tender_modal_sale_discount).setOnClickListener {
            viewModel.sale.value?.also { pendingSale ->
                val b = Bundle()
                b.putString("sale_id", pendingSale.`realmGet$id`())
                SaleDiscountDialog().apply {
                    arguments = b
                }.show(childFragmentManager, "dialog")
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.tablet_tender_modal_email_proforma).setOnClickListener {
            // The email address and name are read from preferences on each click, so the latest
            // stored values are used.
            val email = SaleDiscountPreferences.pendingSaleEmailAddress
            val name = SaleDiscountPreferences.pendingSaleEmailName
            viewModel.sale.value?.also { pendingSale ->
                SendEmailDialog(
                        context,
                        EmailReceipt.Types.PRO_FORMA,
                        pendingSale.`realmGet$id`(),
                        email,
                        name
                ).show()
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.tablet_tender_modal_print_proforma).setOnClickListener {
            viewModel.sale.value?.also { pendingSale ->
                activity.printProforma(pendingSale)
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.tablet_tender_modal_complete_sale).setOnClickListener {
            completeSale()
        }

        requireView().findViewById<Toolbar>(R.id.toolbar).also { toolbar ->
            toolbar.inflateMenu(R.menu.dialog_common_options)
            // Any menu item is reported as handled, but only the close item dismisses the dialog.
            toolbar.setOnMenuItemClickListener {
                if (R.id.popup_common_close == it.getItemId()) {
                    dismiss()
                }
                true
            }
        }

        // The grid is built last, after viewModel is assigned, because the button handlers read
        // it.
        setupTenderGrid()
    }

    /**
     * Loyalty tenders cannot be adjusted. Any other type goes to TenderUtils with a Realm instance
     * that is closed once the call returns.
     */
    override fun promptTenderValueAdjust(tender: Tender) {
        when (tender.`realmGet$type`()) {
            "loyalty" -> return
            else -> Realm.getDefaultInstance().use { realm ->
                TenderUtils.adjustTenderValue(activity, realm, tender)
            }
        }
    }

    /**
     * A loyalty tender also starts removeLoyaltyTender on the main dispatcher, using the stored
     * loyalty code or "REMOVE" when the code is empty.
     */
    override fun removeTender(tender: Tender) {
        when (tender.`realmGet$type`()) {
            "loyalty" -> {
                val token = with(LoyaltyPreferences.loyaltyCode) {
                    if (isNullOrEmpty()) "REMOVE" else this
                }
                val gson = Gson()

                GlobalScope.launch(Dispatchers.Main) {
                    TenderUtils.removeLoyaltyTender(token, gson, tender)
                }
            }
        }

        // This runs for every tender type, straight away, without waiting for the loyalty
        // coroutine.
        this.activity.removeTender(tender)
    }

    override fun lifecycleViewDestroyed() {
        // The adapter is detached from the recycler when the dialog's view is destroyed.
        requireView().findViewById<RecyclerView>(R.id.tender_dialog_line_recycler).adapter = null
    }
}

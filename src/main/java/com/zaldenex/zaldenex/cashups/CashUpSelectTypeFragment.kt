/*
 * Runs the screen where a store cash-up begins. When the view is ready, it uploads pending sale,
 * sale line and tender records, then asks the server for the store cash-up and shows either the
 * cash-up type choice or a no-sales panel. Tapping a type asks the server again and hands off to
 * the listener only if transactions are outstanding. The three show methods switch between the
 * checking, no-sales and choice panels. Each coroutine is kept in operation so it can be cancelled
 * when the view is destroyed.
 */
package com.zaldenex.zaldenex.cashups

import com.zaldenex.zaldenex.utils.newAlert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zaldenex.zaldenex.LifecycleFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager
import com.zaldenex.zaldenex.coretools.RealmTools
import com.zaldenex.zaldenex.http.Http
import com.zaldenex.zaldenex.models.Sale
import com.zaldenex.zaldenex.models.SaleLine
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.v3CustomCashUp

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import retrofit2.HttpException

class CashUpSelectTypeFragment : LifecycleFragment() {
    /**
     * Must be assigned before the user taps a type that has outstanding transactions, because the
     * callbacks are invoked with !! and will throw if it is null.
     */
    var onCashUpTypeSelectedListener: CashUpTypeSelectedInterface? = null
    /**
     * Each launch replaces this reference, and lifecycleViewDestroyed cancels whichever job it
     * holds at that moment.
     */
    private var operation: Job? = null


    /**
     * Supplies the token and store id for the cash-up request, so it must be set before
     * lifecycleViewReady starts the fetch.
     */
    lateinit var session: Session

    /**
     * Both callbacks fire only after the server reports a nonzero transaction count.
     */
    interface CashUpTypeSelectedInterface {
        fun onCashierCashUpSelected()
        fun onStoreCashUpSelected()
    }

    override fun createView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.select_cashup_type, container, false)
        return view
    }

    override fun lifecycleViewDestroyed() {
        operation?.cancel()
    }

    /**
     * Both cashier and store choices query the STORE cash-up type. A count of 0 shows an alert and
     * returns to the choice panel. Any other count forwards the choice to the listener.
     */
    fun beginCashup(isCashierCashup: Boolean) {
        showCashupChecking()
        requireView().findViewById<TextView>(R.id.cashup_status_check_text).setText(R.string.checking_cash_up_status)
        timber.log.Timber.i("Fetching cash up status...")

        // Runs on the main dispatcher so panels and alerts can be updated directly after the
        // network await resumes.
        operation = GlobalScope.launch(Dispatchers.Main) {
            //Check if the store actually has any money to cash up.
            withStoreCashUp { cashup ->
                if (cashup.transactions == 0) {
                    newAlert(context) {
                        setTitle("Cash Up Not Required")
                        setMessage("There are no outstanding transactions to cash up")
                        setPositiveButton(android.R.string.ok, null)
                    }

                    showCashupChoice()

                } else {
                    if (isCashierCashup)
                        onCashUpTypeSelectedListener!!.onCashierCashUpSelected()
                    else
                        onCashUpTypeSelectedListener!!.onStoreCashUpSelected()
                }
            }
        }
    }

    /**
     * Each cash-up type has an icon button and a text button, and both trigger the same action.
     */
    override fun lifecycleViewReady(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageButton>(R.id.btn_cashier_cashup_icon).setOnClickListener { beginCashup(true) }
        requireView().findViewById<Button>(R.id.btn_cashier_cashup_text).setOnClickListener { beginCashup(true) }
        requireView().findViewById<ImageButton>(R.id.btn_store_cashup_icon).setOnClickListener { beginCashup(false) }
        requireView().findViewById<Button>(R.id.btn_store_cashup_text).setOnClickListener { beginCashup(false) }

        // Uploads happen before the status check so that the server's transaction count includes
        // sales recorded on this device.
        operation = GlobalScope.launch(Dispatchers.Main) {
            showCashupChecking()
            requireView().findViewById<TextView>(R.id.cashup_status_check_text).setText(R.string.uploading_sales)

            //Upload any pending sales
            val upload = GlobalScope.async {
                uploadPendingSaleData()
            }

            upload.await()

            requireView().findViewById<TextView>(R.id.cashup_status_check_text).setText(R.string.checking_cash_up_status)

            //Check if the store actually has any money to cash up.
            withStoreCashUp { cashup ->
                if (cashup.transactions > 0) {
                    showCashupChoice()
                } else {
                    showCashupNoSales()
                }
            }
        }
    }


    /**
     * Every show method makes exactly one of the three panels visible. When the fragment is not
     * visible, the call does nothing.
     */
    fun showCashupChecking() {
        if (isVisible) {
            val layout = requireView().findViewById<LinearLayout>(R.id.cashup_status_check_container)
            layout.visibility = View.VISIBLE

            val noSalesLayout = requireView().findViewById<LinearLayout>(R.id.cashup_status_no_sales)
            noSalesLayout.visibility = View.GONE

            val selectTypeContainer = requireView().findViewById<ConstraintLayout>(R.id.cashup_select_type_container)
            selectTypeContainer.visibility = View.GONE
        }
    }

    fun showCashupChoice() {
        if (isVisible) {
            val layout = requireView().findViewById<LinearLayout>(R.id.cashup_status_check_container)
            layout.visibility = View.GONE

            val noSalesLayout = requireView().findViewById<LinearLayout>(R.id.cashup_status_no_sales)
            noSalesLayout.visibility = View.GONE

            val selectTypeContainer = requireView().findViewById<ConstraintLayout>(R.id.cashup_select_type_container)
            selectTypeContainer.visibility = View.VISIBLE
        }
    }


    internal fun showCashupNoSales() {
        if (isVisible) {
            val layout = requireView().findViewById<LinearLayout>(R.id.cashup_status_check_container)
            layout.visibility = View.GONE

            val noSalesLayout = requireView().findViewById<LinearLayout>(R.id.cashup_status_no_sales)
            noSalesLayout.visibility = View.VISIBLE

            val selectTypeContainer = requireView().findViewById<ConstraintLayout>(R.id.cashup_select_type_container)
            selectTypeContainer.visibility = View.GONE
        }
    }


    /**
     * Repeats a full Sale, SaleLine, Tender sync pass until none of the three tables reports
     * pending uploads.
     */
    private suspend fun uploadPendingSaleData() {
        while (RealmTools.checkTableHasPendingUploads(Tender::class.java)
                || RealmTools.checkTableHasPendingUploads(Sale::class.java)
                || RealmTools.checkTableHasPendingUploads(SaleLine::class.java)) {
            SyncApiSyncManager.synchronize<Sale>().await()
            SyncApiSyncManager.synchronize<SaleLine>().await()
            SyncApiSyncManager.synchronize<Tender>().await()
        }
    }

    /**
     * Requests the STORE cash-up for the session's store and passes the result to action. On any
     * failure it shows the no-sales panel instead, with an alert for every failure except
     * cancellation.
     */
    private suspend fun withStoreCashUp(action: (v3CustomCashUp) -> Unit): Deferred<v3CustomCashUp> {
        val q: Deferred<v3CustomCashUp> = Http.v1_3().getCustomCashUpDeferred(session.tokenId, v3CustomCashUp.Types.STORE, session.storeId, null)


        try {
            // Because action runs inside the try, exceptions thrown by action itself are caught
            // and handled like request failures.
            action(q.await())
        } catch (e: HttpException) {
            timber.log.Timber.w(e, e.message())


            newAlert(context) {
                setTitle("Network Error")
                setMessage("Failed retrieving cash up status, a network error has occurred.")
                setPositiveButton(android.R.string.ok, null)
            }
            showCashupNoSales()

        } catch (e: CancellationException) {
            timber.log.Timber.w(e, e.message)

            showCashupNoSales()

        } catch (e: Exception) {
            timber.log.Timber.e(e, e.message)


            newAlert(context) {
                setTitle("Error")
                setMessage("Failed retrieving cash up status, an error occurred.")
                setPositiveButton(android.R.string.ok, null)
            }
            showCashupNoSales()
        }

        return q
    }
}

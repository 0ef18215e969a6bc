/*
 * Collects a SnapScan payment as a Tender. createTender checks for a network and a store merchant
 * id, then asks for an amount. It shows a QR dialog for that amount and reference while a
 * background job polls the server until the payment is reported completed. Deferreds carry the
 * amount and the resulting tender between the dialog callbacks and the suspending caller. Closing
 * the dialog cancels the poll, which turns into an error Result. The session property must be
 * assigned before createTender reaches the polling step.
 */
package com.zaldenex.zaldenex.tenders

import com.zaldenex.zaldenex.utils.promptMoney

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.github.kittinunf.result.Result
import com.google.zxing.WriterException
import com.zaldenex.zaldenex.EBus
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.coretools.SnapScanQRGenerator
import com.zaldenex.zaldenex.event_bus_events.EventStartActivityWithIntent
import com.zaldenex.zaldenex.firebase.Analytics
import com.zaldenex.zaldenex.firebase.Config
import com.zaldenex.zaldenex.http.Http
import com.zaldenex.zaldenex.models.Community
import com.zaldenex.zaldenex.models.PendingSale
import com.zaldenex.zaldenex.models.ReceiptPrinter
import com.zaldenex.zaldenex.models.Sale
import com.zaldenex.zaldenex.models.Store
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.TenderType
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter
import com.zaldenex.zaldenex.pos_printers.receipts.ProFormaReceipt
import com.zaldenex.zaldenex.receivers.NetworkStateReceiver
import com.zaldenex.zaldenex.utils.IDGenerator
import io.realm.Realm
import java.util.Date
import java.util.Timer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class SnapScanTenderBuilder(context : Context, type : TenderType) : AbstractTenderBuilder(context, type) {

    /**
     * Opened by the promotional dialog's positive button when a store has no SnapScan merchant id.
     */
    private val snapScanWebAddress = "http://www.snapscan.co.za"
    private var pollTimer : Timer? = null

    /**
     * Shown instead of a tender when siteHasSnapScanEnabled is false; the dialog's link text is
     * made clickable and its button opens the web address.
     */
    private fun displaySnapScanPromotionalDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.promote_snapscan_dialog_layout, null) as RelativeLayout
        val hyperLinkTextView = view.findViewById<TextView>(R.id.snapscan_dialog_link)
        hyperLinkTextView.movementMethod = LinkMovementMethod.getInstance()

        AlertDialog.Builder(context)
            .setView(view)
            .setPositiveButton("Visit SnapScan Website") { _, _ ->
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(snapScanWebAddress)
                // The view intent goes onto the event bus instead of being started here, since
                // this class only holds a Context.
                EBus.post(EventStartActivityWithIntent(i))
            }
            .setNegativeButton("Close", null).show()


    }

    /**
     * A store counts as enabled only when its snapscan_merchant_id is non-null, non-blank and
     * longer than four characters, so "AB12" gives false and "AB123" gives true; a missing current
     * store also gives false.
     */
    private fun siteHasSnapScanEnabled(): Boolean {
        var storeHasSnapscan = false
        Realm.getDefaultInstance().use { realm ->
            val store = realm.copyFromRealm(Store.getCurrent(realm))
            store?.let {
                Timber.d("SnapScan store $store")
                val snapScanId = it.snapscan_merchant_id

                if (snapScanId != null && !snapScanId.isBlank() && snapScanId.length > 4) {
                    storeHasSnapscan = true
                }
            }
        }

        return storeHasSnapscan
    }

    /**
     * True as soon as any tender on the sale is confirmed and its type category equals "snapscan"
     * ignoring case; unconfirmed SnapScan tenders do not count.
     */
    fun checkSnapScanTenderExistsForSale(sale : Sale) : Boolean {
        // Returning from inside use still closes the Realm, because use is inline and closes in a
        // finally block.
        Realm.getDefaultInstance().use {
            sale.tenders(it).forEach { tender ->
                val tenderType = tender.getTenderType(it)!!
                if(tenderType.category.equals("snapscan", true) && tender.isConfirmed) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Each failure path returns Result.error rather than throwing: no network, no merchant id, a
     * cancelled amount prompt, or a QR dialog that closes before confirmation.
     */
    override suspend fun createTender(referenceId: String, displayReference : String, autoAmount: Money, community: Community?, skipAmountInputDialogs: Boolean): Result<Tender, Exception> {

        if(!NetworkStateReceiver.isConnectedAnyNetwork()) {
            AlertDialog.Builder(context)
                .setTitle(R.string.network_error_occurred_title)
                .setMessage("You require an internet connection to process SnapScan payments.\nPlease connect to the internet to continue.\n")
                .setPositiveButton(R.string.close, null)
                .show()

            return com.github.kittinunf.result.Result.error(Exception("Network is unavailable"))
        }

        if(!siteHasSnapScanEnabled()) {
            displaySnapScanPromotionalDialog()
            return com.github.kittinunf.result.Result.error(Exception("SnapScan is not set up for site"))
        }

        // The amount deferred is completed by the prompt's callbacks; the tender deferred gathers
        // either the confirmed tender or the exception so a single await below builds the Result.
        val asyncTenderAmountInput = CompletableDeferred<Money>()
        val asyncCreateSuccess = CompletableDeferred<Tender>()

        // Cancelling fails the amount deferred, so createTender returns an error Result.
        promptMoney(context, "Set ${type.name} Tender Amount", "",    null, android.R.string.ok, false, autoAmount, false, null, {
            Timber.d("SnapScan Tender Cancelled")
            asyncTenderAmountInput.completeExceptionally(CancellationException("SnapScan Tender Cancelled"))
        }, { amount -> asyncTenderAmountInput.complete(amount) })

        try {
            val amount = asyncTenderAmountInput.await() //until tender amount input is captured
            val tender = displaySnapScanQRDialog(amount, referenceId)
            asyncCreateSuccess.complete(tender)
        } catch (e : Exception) {
            asyncCreateSuccess.completeExceptionally(e)
        }

        // A deferred completed exceptionally rethrows its exception on await, so this catch turns
        // a cancellation or polling failure into an error Result.
        return try {
            val tender = asyncCreateSuccess.await()
            com.github.kittinunf.result.Result.of<Tender, Exception> { tender }
        } catch (e: Exception) {
            com.github.kittinunf.result.Result.error(e)
        }

    }

    /**
     * Read by pollForConfirmation for the token sent with each poll; if it is unset at that point,
     * an UninitializedPropertyAccessException is thrown.
     */
    lateinit var session : Session

    /**
     * Encodes the reference and amount as a QR code, shows it and suspends until the poll job
     * returns a tender; cancelling the dialog cancels that job and the await throws instead.
     */
    private suspend fun displaySnapScanQRDialog(amount : Money, reference : String) : Tender {

        val layout = LayoutInflater.from(context).inflate(R.layout.snapscan_dialog_layout, null) as LinearLayout
        val encoder = SnapScanQRGenerator.generate(reference, amount)

        val printButton = layout.findViewById<Button>(R.id.print_code)
        val worksWithContainer = layout.findViewById<LinearLayout>(R.id.snapscan_also_works_with_logos_container)

        if(Config.getBoolean("snapscan_works_with_visible"))
            worksWithContainer.visibility = View.VISIBLE

        val bitmap = encoder.encodeAsBitmap()

        val image = layout.findViewById<ImageView>(R.id.img_code)
        image.setImageBitmap(bitmap)

        // The print button stays hidden unless a PendingSale whose id equals the reference exists,
        // because the pro-forma receipt needs that sale.
        printButton.visibility = View.GONE

        Realm.getDefaultInstance().use { realm ->
            realm.where(PendingSale::class.java).equalTo("id", reference).findFirst()?.let { pendingSaleItem ->

                val sale = realm.copyFromRealm(pendingSaleItem)
                printButton.visibility = View.VISIBLE

                printButton.setOnClickListener {
                    Analytics.click(printButton, "Print SnapScan proforma")

                    Timber.i("Printing SnapScan Proforma")
                    try {

                        if(NetworkStateReceiver.isConnectedWiFi()) {

                            val extras = Bundle()
                            // A new bitmap is encoded for the printer instead of passing the one
                            // on screen, which is recycled when the dialog is dismissed.
                            extras.putParcelable("snapscan-qr-code", encoder.encodeAsBitmap())
                            PosPrinterAdapter.adapterFor(context, ReceiptPrinter.getMain())
                                .addReceipt(ProFormaReceipt::class.java, sale, extras)
                                .addCompletionListener(PosPrinterAdapter.PosPrinterCompletionListener { pr ->
                                    if (!pr.success || pr.messages.size > 0) {
                                        AlertDialog.Builder(context)
                                            .setTitle(R.string.printer_connection_error_title)
                                            .setMessage(pr.messagesAsString)
                                            .setPositiveButton(android.R.string.ok, null)
                                            .show()
                                    }}).print()
                        }
                        else {
                            Timber.i("SnapScan proforma failed to print due to no network connection")
                            Toast.makeText(context, "Connect to Wi-Fi to print a SnapScan pro-forma", Toast.LENGTH_SHORT).show()
                        }
                    }
                    catch (e : WriterException) {
                        Timber.d(e, "Error printing SnapScan proforma")
                        Toast.makeText(context, "Failed to print SnapScan proforma", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        // Polling starts before the dialog is shown and runs on GlobalScope's default dispatcher,
        // off the main thread.
        val pollJob = GlobalScope.async { pollForConfirmation(reference) }

        val snapScanDialog = AlertDialog.Builder(context)
            .setView(layout)
            .setOnDismissListener {
                GlobalScope.launch {
                    pollJob.cancelAndJoin() // stops polling and waits for the poll job to finish
                }

                bitmap.recycle()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(false)
            .create()

        snapScanDialog.show()

        // If the dialog was cancelled, this await throws CancellationException, which leaves this
        // method and reaches createTender's catch.
        val tender = pollJob.await()

        Timber.d("Completing snapscan tender $tender")

        // Keeps the QR dialog up for two more seconds after confirmation.
        delay(2000)

        // The check skips dismissing a dialog that is no longer showing.
        if(snapScanDialog.isShowing)
            snapScanDialog.dismiss()

        return tender
    }

    /**
     * Polls every two seconds until the status equals "completed" ignoring case, then builds the
     * tender from the response; it has no timeout and ends only by completing or being cancelled.
     */
    private suspend fun pollForConfirmation(reference: String): Tender {
        val asyncTenderConfirmation = CompletableDeferred<Tender>()

        if (!NetworkStateReceiver.isConnectedAnyNetwork()) {
            // This coroutine runs on a background thread, so dialogs and toasts are posted to the
            // main looper.
            Handler(Looper.getMainLooper()).post {
                AlertDialog.Builder(context)
                    .setTitle("Cannot Connect to Network")
                    .setMessage("Please make sure you have an active internet connection.")
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }

            // Nothing completes this deferred, so without a network the job suspends here until
            // the QR dialog's dismissal cancels it.
            return asyncTenderConfirmation.await()
        }

        try {
            while(true) {
                val snapResponse = Http.v1_3().pollSnapScan(session.tokenId, reference).await()

                if (snapResponse.status.equals("completed", true)) {
                    val tender = Tender()
                    val type = this.type
                    tender.id = IDGenerator.generateUUIDString()
                    tender.setTenderType(type)
                    tender.type = type.category
                    // The response total is divided by 100, so a total_amount of 12550 gives a
                    // tender amount of 125.50.
                    tender.amount = Money(snapResponse.total_amount).divideBy(100)
                    tender.reference = "${type.name} ${snapResponse.auth_code}"
                    tender.created_at = Date()
                    tender.updated_at = Date()

                    Timber.d("Completing snapscan tender deferred with tender $tender")

                    asyncTenderConfirmation.complete(tender)
                    break
                } else {
                    // delay is cancellable, so cancelAndJoin from the dialog stops the loop here
                    // or at the pending network await.
                    delay(2000)
                }
            }
        }
        catch (e : HttpException) {
            Timber.e(e)
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, "A network error occurred while checking for SnapScan payments.", Toast.LENGTH_SHORT).show()
            }
        }

        // After an HTTP error, polling has stopped and the job waits here until the dialog is
        // cancelled.
        return asyncTenderConfirmation.await()
    }
}

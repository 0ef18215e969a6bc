/*
 * Builds a loyalty payment tender by asking the cashier for an amount and a voucher or coupon
 * code, then checking that code against a remote loyalty service over HTTP. createTender checks
 * for a network and a stored loyalty key, then opens both prompts, whose callbacks complete
 * deferred values. It passes the results to displayLoyaltyDialog, which shows a blocking dialog
 * while pollForConfirmation checks the code in a background coroutine. A code whose program id
 * matches the stored key and whose value covers the amount yields a new Tender; other outcomes
 * show a warning alert. LoyaltyPreferences is shared state that holds the site key and receives
 * the last code checked.
 */
package com.zaldenex.zaldenex.tenders

import com.zaldenex.zaldenex.utils.promptString

import com.zaldenex.zaldenex.utils.promptMoney

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.core.LoyaltyPreferences
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.models.Community
import com.zaldenex.zaldenex.models.PendingSale
import com.zaldenex.zaldenex.models.Sale
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.TenderType
import com.zaldenex.zaldenex.models.v3Loyalty
import com.zaldenex.zaldenex.receivers.NetworkStateReceiver
import com.zaldenex.zaldenex.utils.IDGenerator
import timber.log.Timber
import io.realm.Realm
import io.realm.kotlin.where
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.Timer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException

class LoyaltyTenderBuilder(context: Context, type: TenderType) : AbstractTenderBuilder(context, type) {
    lateinit var session: Session
    // The system property "zaldenex.loyalty" names another loyalty host, such as one on this machine.
    private val loyaltyWebAddress = System.getProperty("zaldenex.loyalty") ?: "https://loyalty.example/api"

    /**
     * Read only by closeLoyaltyDialogCancelPolling, on the main thread; while it is null that
     * method does nothing.
     */
    private var pollTimer: Timer? = null


    /**
     * Posts to the main looper so the timer is cancelled and purged on the UI thread, whatever
     * thread the caller is on; purge drops cancelled tasks from the timer's queue.
     */
    private fun closeLoyaltyDialogCancelPolling() {
        Timber.i("Should cancel Loyalty polling")
        Handler(Looper.getMainLooper()).post {
            if (pollTimer != null) {
                Timber.i("Cancelling Loyalty polling...")
                pollTimer!!.cancel()
                pollTimer!!.purge()
            }
        }
    }

    /**
     * Callers include the background check and the HTTP error path, so building and showing the
     * dialog is posted to the main looper, because Android views may only be touched there. The
     * dialog can only be closed with its button, and that button does nothing else.
     */
    private fun displayErrorAlert(message:String) {
        Handler(Looper.getMainLooper()).post {
            val dialog = AlertDialog.Builder(context)
            dialog.setMessage(message).setCancelable(false)
                .setPositiveButton(
                    "Ok"
                ) { dialog1, id -> }
            val alert = dialog.create()
            alert.setTitle("Loyalty Warning")
            alert.show()
        }
    }


    @SuppressLint("LogNotTimber")
    private fun loyaltyApplyDiscount(discountCode:String, loyalty: v3Loyalty, paymentTender: Tender): JSONObject {
        var answer = JSONObject()

        val gson = Gson()

        GlobalScope.launch(Dispatchers.IO) {
            val jsonLoyalty = gson.toJson(loyalty)
        }
        return answer
    }

    /**
     * Makes a blocking GET for the code. If the status is below 400 it returns the parsed response
     * body; otherwise it returns an object whose only key "error" holds the raw error text, and
     * also shows that text in an alert. Because it blocks, it must not run on the main thread;
     * here it runs inside the async job started by displayLoyaltyDialog. A success body that is
     * not a JSON object makes the JSONObject constructor throw JSONException.
     */
    private fun loyaltyValidateCode(discountCode:String) : JSONObject{
        // Set the global discount code
        LoyaltyPreferences.loyaltyCode = discountCode

        // Declared without a value and set inside one of the two use blocks; use runs its block
        // exactly once, which lets a val be assigned there.
        val body: JSONObject

        val connection = (URL("${loyaltyWebAddress}/validate-discount/${discountCode}").openConnection() as HttpURLConnection)
        connection.requestMethod="GET"

        // For status codes of 400 and above, HttpURLConnection throws when inputStream is read, so
        // those responses are read from errorStream instead.
        if (connection.responseCode < 400) {
            BufferedReader(
                InputStreamReader(connection.inputStream)
            ).use ({
                val response = StringBuffer()

                // Lines are joined with no separator, since readLine drops line endings, which
                // JSON parsing does not need.
                var inputLine = it.readLine()
                while (inputLine != null) {
                    response.append(inputLine)
                    inputLine = it.readLine()
                }
                it.close()
                body = JSONObject(response.toString())
            })
        } else {
            BufferedReader(InputStreamReader(connection.errorStream)).use ({
                val response = StringBuffer()

                var inputLine = it.readLine()
                while (inputLine != null) {
                    response.append(inputLine)
                    inputLine = it.readLine()
                }
                it.close()
                body = JSONObject()
                body.put("error", response.toString())

                displayErrorAlert(response.toString())
            })
        }


        return body
    }

    /**
     * A missing key is written back as an empty string, so the preference is not null after this
     * runs; only a non-empty key counts as enabled.
     */
    private fun siteHasLoyaltyEnabled() : Boolean {
        val loyaltyKey = LoyaltyPreferences.loyaltyKey ?: run {
            LoyaltyPreferences.loyaltyKey = ""
            ""
        }
        return loyaltyKey.length != 0
    }

    /**
     * Opens its own Realm instance, and use closes it even on the early return. Returns true at
     * the first tender whose type category equals "loyalty", ignoring case, and that is confirmed;
     * a sale with no tenders gives false. A tender whose type resolves to null throws
     * NullPointerException at the !!.
     */
    fun checkLoyaltyTenderExistsForSale(sale: Sale): Boolean {

        val transactionRealm = Realm.getDefaultInstance()

        transactionRealm.use {
            for (tender in sale.tenders(transactionRealm)) {
                val tenderType = tender.getTenderType(transactionRealm)
                if (tenderType!!.category.equals("loyalty", ignoreCase = true) && tender.isConfirmed)
                    return true
            }
        }
        return false
    }

    /**
     * Returns an error result without prompting when there is no network or no loyalty key; only
     * the network case also shows a dialog. Both prompts open at once, and each completes its own
     * deferred from its callbacks. The amount is awaited first and then the code. Cancelling
     * either prompt surfaces as a CancellationException, which the catch turns into an error
     * result.
     */
    override suspend fun createTender(
        referenceId: String,
        displayReference: String,
        autoAmount: Money,
        community: Community?,
        skipAmountInputDialogs: Boolean
    ): com.github.kittinunf.result.Result<Tender, Exception> {



        if (!NetworkStateReceiver.isConnectedAnyNetwork()) {
            AlertDialog.Builder(context).setTitle(R.string.network_error_occurred_title).setMessage("You require an internet connection to process Loyalty payments.\nPlease connect to the internet to continue.\n")
                .setPositiveButton(R.string.close, null)
                .show();
            return com.github.kittinunf.result.Result.error(Exception("Network is unavailable"))
        }

        if (!siteHasLoyaltyEnabled()) {
            return com.github.kittinunf.result.Result.error(Exception("Loyalty is not set up for site"))
        }

        val deferredTender = CompletableDeferred<Tender>()
        val deferredAmount = CompletableDeferred<Money>()

        var loyaltyCode = ""
        val deferredCode = CompletableDeferred<String>()

        promptMoney(
            context,
            "Set ${this.type.name} Tender Amount",
            initValue = autoAmount,
            onCancel = {
                deferredAmount.completeExceptionally(CancellationException("Loyalty Tender Cancelled"))
            },
            onAccept = { money ->
                deferredAmount.complete(money)
            }
        )

        promptString(
            context,
            "Loyalty Voucher or Coupon Code",
            onCancel = {
                deferredCode.completeExceptionally(CancellationException("Loyalty Tender Cancelled"))
            },
            onAccept = { value: String ->
                loyaltyCode = value
                deferredCode.complete(value)
            }
        )

        try {

            val amount = deferredAmount.await()
            loyaltyCode = deferredCode.await()
            val tender = displayLoyaltyDialog(amount, loyaltyCode)

            deferredTender.complete(tender)
        } catch (e: Exception) {
            deferredTender.completeExceptionally(e)
        }

        // deferredTender is already complete at this point, so this await returns at once and only
        // moves the tender or the caught exception into a Result.
        return try {
            val tender = deferredTender.await()
            com.github.kittinunf.result.Result.of { tender }
        } catch (e: Exception) {
            com.github.kittinunf.result.Result.error(e)
        }

    }

    /**
     * Shows a dialog that the back key cannot close while pollForConfirmation runs in a
     * GlobalScope async job, and suspends until that job yields a tender. Dismissing the dialog,
     * including with its Cancel button, cancels the job; the await then throws
     * CancellationException, which reaches createTender's catch.
     */
    private suspend fun displayLoyaltyDialog(amount: Money, discountCode: String): Tender {
        val dialogLayoutView = LayoutInflater.from(context)
            .inflate(R.layout.loyalty_dialog_layout, null) as LinearLayout

        var pendingSale: PendingSale? = null

        Realm.getDefaultInstance().use {realm ->
            pendingSale = realm.where<PendingSale>().equalTo("id", discountCode).findFirst()
            if (pendingSale != null) {
                realm.copyFromRealm(pendingSale!!)
            }
        }

        // Check for confirmation in a coroutine and wait for the resulting tender.
        val getConfirmationScope = GlobalScope.async {
            pollForConfirmation(amount, discountCode)
        }

        val alertDialog = AlertDialog.Builder(context)
            .setView(dialogLayoutView)
            .setOnDismissListener {
                getConfirmationScope.cancel()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(false)
            .create()

        alertDialog.show()

        val tender = getConfirmationScope.await()
        Timber.d("Completing Loyalty tender $tender")

        // The user may already have closed the dialog, so it is dismissed only if still showing;
        // the dismiss listener then cancels a job that has already finished, which has no effect.
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }

        return tender
    }

    /**
     * Completes tenderCompleted only when the response has success true and a data object whose
     * program_uuid equals the stored loyalty key and whose value is at least the requested amount.
     * Every other outcome only shows an alert and leaves tenderCompleted open, so the final await
     * suspends until the enclosing job is cancelled, for example when the dialog is dismissed.
     */
    private suspend fun pollForConfirmation(amount: Money, discountCode: String) : Tender {
        val tenderCompleted = CompletableDeferred<Tender>()

        if (!NetworkStateReceiver.isConnectedAnyNetwork()) {
            // Display Dialog connection error
            displayErrorAlert("Cannot Connect to Network")
            return tenderCompleted.await()
        }

        try {
            // The code is validated once; the tender is handed over through tenderCompleted
            var shouldPoll = true
            while (shouldPoll) {
                val v3Loyalty = v3Loyalty()
                val body = loyaltyValidateCode(discountCode)

                if (body.has("success") == true) {
                    val success: Any? = body.get("success")
                    if (success as Boolean) {
                        if(body.has("data")){
                            val data = body.get("data") as JSONObject
                            val currentLoyaltyKey = LoyaltyPreferences.loyaltyKey
                            val loyaltyDiscountKey = data.get("program_uuid")
                            // Compared with equals on Any, so a program_uuid that is not a string
                            // never matches the stored key.
                            if (loyaltyDiscountKey != currentLoyaltyKey){
                                displayErrorAlert("Loyalty Discount is not valid for this Site")
                            } else {
                                val loyaltyValue = data.get("value") as Int
                                val discountValue = Money(loyaltyValue)
                                // The tender records the requested amount, not the whole voucher
                                // value: a value worth 80 against an amount of 50 passes and gives
                                // a tender of 50, while a value of 40 shows the not-enough-points
                                // alert.
                                if (discountValue >= amount){
                                    v3Loyalty.code = data.get("number") as String
                                    v3Loyalty.document_number = data.get("number") as String
                                    // A member name M and code C give the reference "Loyalty: M
                                    // [C]".
                                    v3Loyalty.reference = "Loyalty: " + data.get("member_name") + " [" + discountCode + "]"
                                    v3Loyalty.amount = amount.doubleValue
                                    v3Loyalty.status = "completed"
                                } else {
                                    displayErrorAlert("Not enough points to redeem: ${discountValue.toString()}")
                                }
                            }
                        }
                    } else {
                        if(body.has("message")){
                            val message = body.get("message") as String
                            displayErrorAlert(message)
                        }
                    }
                }

                if (v3Loyalty.status.equals("completed", ignoreCase = true)) {
                    // The tender takes its amount and reference from v3Loyalty, a fresh UUID, the
                    // current time for both timestamps, and the type's category as its string type
                    // next to the type object.
                    var loyaltyTender = Tender()
                    val type = this.type

                    loyaltyTender.id = IDGenerator.generateUUIDString()
                    loyaltyTender.setTenderType(type)
                    loyaltyTender.type = type.category
                    loyaltyTender.amount = Money(v3Loyalty.amount)
                    loyaltyTender.reference = v3Loyalty.reference
                    loyaltyTender.created_at = Date()
                    loyaltyTender.updated_at = Date()
                    Timber.d("Completing Loyalty tender deferred with tender $loyaltyTender")
                    tenderCompleted.complete(loyaltyTender)

                    // Apply the loyalty discount
                    loyaltyApplyDiscount(discountCode, v3Loyalty, loyaltyTender)
                }
                shouldPoll = false
                // The delay is a suspension point, so a dialog dismissed during it stops the job
                // with CancellationException.
                delay(2000)
            }
        } catch (e: HttpException) {
            Timber.i(e)
            android.os.Handler(Looper.getMainLooper())
                .post { closeLoyaltyDialogCancelPolling() }
        }

        return tenderCompleted.await()
    }
}

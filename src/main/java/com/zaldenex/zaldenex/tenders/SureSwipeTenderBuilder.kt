/*
 * Builds a card tender by running a sale through the injected sureswipe functions and turning the
 * outcome into a Tender. createTender checks for a network connection and location permission,
 * shows the transaction dialog, and hands its send action to performTransaction and its close
 * action to a cancellation. Both actions complete one shared CompletableDeferred, so whichever
 * completes it first decides the result that createTender returns. handlePurchaseResult maps a
 * failing status to an error and otherwise builds the tender and prints receipts, while
 * handleError shows each failure in an alert dialog.
 */
package com.zaldenex.zaldenex.tenders

import android.Manifest
import android.content.Context
import android.os.Build
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import app.eft.protocol.DeviceInfo2
import app.eft.protocol.TransactionResult2
import app.eft.protocol.TransactionResult
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.coretools.PermissionHandler
import com.zaldenex.zaldenex.models.Community
import com.zaldenex.zaldenex.models.ReceiptPrinter
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.TenderType
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter
import com.zaldenex.zaldenex.pos_printers.receipts.SureSwipeTransactionResultReceipt
import com.zaldenex.zaldenex.receivers.NetworkStateReceiver
import com.zaldenex.zaldenex.sureswipe.SureSwipeFunctions
import com.zaldenex.zaldenex.sureswipe.SureSwipeTransactionDialog
import com.zaldenex.zaldenex.utils.IDGenerator

import okio.ByteString

import timber.log.Timber

import java.util.Date
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SureSwipeTenderBuilder(context: Context, type: TenderType) : AbstractTenderBuilder(context, type) {

    /**
     * A single dialog instance per builder, so createTender's callbacks and state changes all
     * target this one object.
     */
    val transactionDialog : SureSwipeTransactionDialog = SureSwipeTransactionDialog()

    /**
     * These lateinit fields must be injected before createTender runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sureswipe: SureSwipeFunctions

    @Inject
    lateinit var permissions: PermissionHandler

    @Inject
    lateinit var fragmentManager: FragmentManager


    /**
     * Title and message follow the status, and the exception's message wins when present, e.g.
     * CANCELLED with a null exception shows "Transaction Cancelled" and "The transaction was
     * cancelled". It shows a dialog, so it must run on the main thread.
     */
    private fun handleError(type: TransactionResult2 = TransactionResult2.UNDEFINED, e: Exception?) {
        val errorTitle = when(type) {
            TransactionResult2.DECLINED -> "Transaction Declined"
            TransactionResult2.FAILED -> "Transaction Failed"
            TransactionResult2.CANCELLED -> "Transaction Cancelled"
            else -> "Error"
        }
        val errorMessage = e?.message
            ?: when(type) {
                TransactionResult2.DECLINED -> "The transaction was declined"
                TransactionResult2.FAILED -> "The transaction was unsuccessful"
                TransactionResult2.CANCELLED -> "The transaction was cancelled"
                else -> "Encountered an unknown error"
            }

        AlertDialog
            .Builder(context)
            .setTitle(errorTitle)
            .setMessage(errorMessage)
            .setPositiveButton(R.string.close, null)
            .show()
    }

    private fun handlePurchaseResult(result: TransactionResult): Result<Tender, Exception>
    {
        val tender = Tender()

        Toast.makeText(context, "TransactionResult: " + result.statusMessage, Toast.LENGTH_LONG)
            .show()

        // A null status, or any status other than these three, falls through to building a tender;
        // the return inside let exits handlePurchaseResult itself.
        result.financialStatus?.let {
            when (it) {
                TransactionResult2.DECLINED, TransactionResult2.FAILED, TransactionResult2.CANCELLED -> {
                    val error = Exception(result.errorMessage)
                    handleError(it, error)
                    return Result.error(error)
                }
                else -> {}
            }

        }

        tender.id = IDGenerator.generateUUIDString()
        tender.setTenderType(type)
        tender.type = type.category
        // totalAmount is read as hundredths, so 1250 becomes 12.5.
        tender.amount = Money(result.totalAmount).divideBy(100)
        // Joins the tender type name and the authorisation code with a space.
        tender.reference = type.name + " " + result.authorisationCode
        tender.created_at = Date()
        tender.updated_at = Date()

        // Receipts print before the tender is returned, with the merchant receipt queued ahead of
        // the customer receipt.
        handleSureSwipeReceipts(result)

        Timber.d("Constructed Sureswipe tender ${tender}")

        // Wraps the built tender as a success.
        return Result.of { tender }
    }

    /**
     * Logs the customer receipt text, then prints the merchant and customer receipts on the main
     * printer in that order.
     */
    fun handleSureSwipeReceipts(result: TransactionResult)
    {
        Timber.d(
            """
            Customer Receipt:

            ${result.customerReceiptData}
        """.trimIndent())

        PosPrinterAdapter.adapterFor(context, ReceiptPrinter.getMain())
            .addReceipt(SureSwipeTransactionResultReceipt::class.java, result.merchantReceiptData)
            .addReceipt(SureSwipeTransactionResultReceipt::class.java, result.customerReceiptData)
            .print()
    }

    /**
     * Decodes the bytes as UTF-8 text through okio's ByteString.
     */
    private fun utf8(b: ByteArray): String
    {
        return ByteString.of(*b).utf8()
    }

    /**
     * Runs the sale without blocking the caller and delivers the outcome only through the
     * deferred; each path below completes it. It uses the main dispatcher because handleError
     * shows dialogs.
     */
    fun performTransaction(device: DeviceInfo2, referenceId: String, tenderAmount: Money, deferred: CompletableDeferred<Result<Tender, Exception>>)
    {
        GlobalScope.async(Dispatchers.Main) {
            try {
                val result = sureswipe.performSaleTransaction(tenderAmount, referenceId, device).await()
                deferred.complete(handlePurchaseResult(result))
            }
            catch (e: CancellationException) {
                try {
                    handleError(TransactionResult2.FAILED, e)
                    deferred.complete(Result.error(e))
                }
                catch (e: Exception) {
                    handleError(e = e)
                    deferred.complete(Result.error(e))

                }
            }
            catch (e: Exception) {
                handleError(e = e)
                deferred.complete(Result.error(e))
            }
        }
    }

    /**
     * Suspends until the dialog yields an outcome, and returns an error without showing the dialog
     * when the network or permission checks fail.
     */
    override suspend fun createTender(
        referenceId: String,
        displayReference: String,
        amount: Money,
        community: Community?,
        skipAmountInputDialogs: Boolean
    ): Result<Tender, Exception> {
        val deferredTender = CompletableDeferred<Result<Tender, Exception>>()

        // The sale needs a connection, so this check runs before any permission prompt or dialog
        // appears.
        if(!NetworkStateReceiver.isConnectedAnyNetwork()) {
            val error = Exception("An active internet connection is required for ${type.name} tenders")
            handleError(TransactionResult2.UNDEFINED, error)
            return Result.error(error)
        }

        // Runtime permissions exist from API 23 on, and the request suspends until the user
        // answers.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(!permissions.hasAll(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                val allowed = permissions
                    .request("Location Access is required for Bluetooth device connections", Manifest.permission.ACCESS_COARSE_LOCATION)
                    .await()
                if(!allowed) {
                    val error = Exception("You have not enabled Location permissions for use with bluetooth devices")
                    handleError(e = error)
                    return Result.error(error)
                }
            }
        }

        // showNow commits synchronously, so the dialog exists before its amount and callbacks are
        // set.
        transactionDialog.showNow(fragmentManager, "sureswipe-transaction-dialog")
        transactionDialog.setDefaultAmount(amount)

        // Each press marks the dialog in progress and starts a sale. Once the deferred is
        // complete, further completions are ignored.
        transactionDialog.sendAction = { device, tenderAmount ->
            transactionDialog.setState(SureSwipeTransactionDialog.State.IN_PROGRESS)
            performTransaction(device, referenceId, tenderAmount, deferredTender)
        }

        // Closing the dialog without a sale ends the wait; after a sale attempt the deferred is
        // already complete and this does nothing.
        transactionDialog.closeAction = {
            deferredTender.complete(Result.error(CancellationException("SureSwipe tender cancelled")))
        }

        Timber.d("Created SureSwipe tender ${R.string.sucessfully_added}")

        // This suspends until a sale attempt or the dialog's closing completes the deferred.
        val result = deferredTender.await()

        // A closed dialog has no views left to show the outcome on.
        if (transactionDialog.view != null) {
            result.success { transactionDialog.setState(SureSwipeTransactionDialog.State.SUCCESS) }
            result.failure { transactionDialog.setState(SureSwipeTransactionDialog.State.ERROR); }
        }

        // Close the dialog a few seconds after the outcome is shown
        GlobalScope.launch(Dispatchers.Main) {
            // Waits 3000 ms, and checks isVisible so that a dialog the user already closed is not
            // dismissed again.
            delay(3000)
            if(transactionDialog.isVisible) {
                transactionDialog.dismiss()
            }
        }

        // Returns right away rather than waiting for the delayed dismissal.
        return result
    }
}

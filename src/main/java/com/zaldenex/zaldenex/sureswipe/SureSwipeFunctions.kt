package com.zaldenex.zaldenex.sureswipe

import androidx.appcompat.app.AlertDialog
import app.eft.protocol.DeviceInfo2
import app.eft.protocol.PaymentClient
import app.eft.protocol.TransactionResult
import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.core.Money
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The till's card reader: the reader's API and events, the configured device, and the sale and
 * signature steps of a card payment.
 */
class SureSwipeFunctions {
    lateinit var deviceProvider: SureSwipeDeviceProvider
    lateinit var eventHandler: SureSwipeEventHandler
    lateinit var handpointApi: PaymentClient
    lateinit var sureswipeConfiguration: SureSwipeConfiguration
    lateinit var context: TillActivity

    /** Set when the reader reports a completed payment after the sale was given up. */
    val paymentCompleteAfterCancel = MutableStateFlow(false)

    /** Charges the amount on the device; the result is the reader's. */
    fun performSaleTransaction(amount: Money, reference: String, device: DeviceInfo2): Deferred<TransactionResult> =
        GlobalScope.async(Dispatchers.Main) { performSaleTransaction(device, amount, reference) }

    /** Asks the merchant whether the customer's signature matches, and tells the reader. */
    fun promptAcceptSignature() {
        GlobalScope.launch(Dispatchers.Main) {
            AlertDialog.Builder(context)
                .setTitle("Signature")
                .setMessage("Does the customer's signature match the card?")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ -> handpointApi.sendSignatureResult(true) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> handpointApi.sendSignatureResult(false) }
                .show()
            Timber.i("Asked to accept the customer's signature")
        }
    }
}

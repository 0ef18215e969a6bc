/*
 * Runs the reader connection as a coroutine on the main dispatcher. It stops at the first failure
 * with the dialog in its error state, and binds the send button only after connecting. A separate
 * extension feeds transaction events from a channel into the dialog's status text.
 */
package com.zaldenex.zaldenex.sureswipe

import android.widget.Button
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.views.MoneyEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Connects the dialog to the configured card reader; once connected, its send button charges the
 * entered amount on that reader.
 */
fun connectToDeviceCoroutine(dialog: SureSwipeTransactionDialog): Job = GlobalScope.launch(Dispatchers.Main) {
    val provider = dialog.sureswipe.deviceProvider
    val device = provider.defaultDevice()
    if (device == null) {
        dialog.setState(SureSwipeTransactionDialog.State.ERROR)
        dialog.setStateText("No card reader is set up")
        return@launch
    }
    dialog.setDeviceName(device.name)
    // Sending stays disabled while connecting. A missing device or a failed connect returns before
    // the button is wired.
    dialog.setSendActionEnabled(false)
    dialog.setStateText("Connecting to ${device.name}")
    if (!provider.connect(device)) {
        dialog.setState(SureSwipeTransactionDialog.State.ERROR)
        dialog.setStateText("Could not connect to ${device.name}")
        return@launch
    }
    // Set only after a successful connect, so the dialog holds no device when connecting fails.
    dialog.device = device
    dialog.setState(SureSwipeTransactionDialog.State.WAIT_FOR_USER)
    dialog.setStateText("Connected to ${device.name}")
    // With no view, the coroutine ends connected but with no send listener.
    val view = dialog.view ?: return@launch
    view.findViewById<Button>(R.id.sureswipe_transaction_send).setOnClickListener {
        // The amount is read when the button is pressed. Nothing happens when sendAction is null.
        dialog.sendAction?.invoke(device, view.findViewById<MoneyEditText>(R.id.sureswipe_transaction_amount_input).value)
    }
}

/** Shows the card reader's progress in the dialog while a transaction runs. */
suspend fun SureSwipeTransactionDialog.onReceived(channel: ReceiveChannel<SureSwipeEvent>) {
    // Runs until the channel is closed. Events other than status updates and signature requests
    // are only logged, and text changes are switched to the main dispatcher.
    for (event in channel) {
        Timber.d("Transaction dialog event: %s", event)
        when (event) {
            is StatusEvent -> withContext(Dispatchers.Main) { setStateText(event.status.message) }
            is RequestSignature -> withContext(Dispatchers.Main) { setStateText("Check the customer's signature") }
            else -> Unit
        }
    }
}

/*
 * Runs a dialog where a user enters an amount and a SureSwipe card reader session is driven, with
 * the UI locked or unlocked by a small state machine. When the view is ready, the dialog registers
 * on the event bus, checks Bluetooth, and starts a coroutine. That coroutine waits on a one-shot
 * deferred, which the startup check, a Bluetooth turn-on event or an activity result can complete,
 * and then starts the device connection. Entering IN_PROGRESS subscribes to the reader's event
 * channel, and the other states cancel that subscription. Teardown runs the close callback,
 * cancels the connect job and subscription, unregisters from the bus and disconnects any recorded
 * device.
 */
package com.zaldenex.zaldenex.sureswipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import app.eft.protocol.DeviceInfo2

import com.zaldenex.zaldenex.EBus
import com.zaldenex.zaldenex.LifecycleDialogFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.event_bus_events.EventBluetoothStateChanged
import com.zaldenex.zaldenex.receivers.BluetoothStateReceiver
import com.zaldenex.zaldenex.utils.Resource
import com.zaldenex.zaldenex.views.MoneyEditText


import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

class SureSwipeTransactionDialog : LifecycleDialogFragment() {
    /**
     * Only IN_PROGRESS keeps an open event subscription, blocks back and outside dismissal, and
     * disables the close menu item.
     */
    enum class State {
        WAIT_FOR_USER, IN_PROGRESS, ERROR, SUCCESS
    }

    init {
        setHideWindowTitle(false)
    }

    var sendAction : ((device : DeviceInfo2, amount: Money) -> Unit)? = null
    /** Runs when the dialog's view goes, whether or not a sale was sent. */
    var closeAction : (() -> Unit)? = null
    /**
     * It completes at most once, so whichever of the startup check, a turn-on event or the
     * Bluetooth request result comes first decides it. For example, a cancelled request that
     * arrives after Bluetooth was already reported on is ignored.
     */
    val bluetooth : CompletableDeferred<Boolean> = CompletableDeferred()

    @Subscribe
    fun bluetoothChanged(event: EventBluetoothStateChanged) {
        // Turn-off events are ignored, so this path can only ever complete the deferred with true.
        if (event.isTurnedOn) {
            bluetooth.complete(true)
        }
    }

    /**
     * Holds the connect launcher from lifecycleViewReady so that teardown can cancel it.
     */
    var currentJob: Job? = null
    var events : ReceiveChannel<SureSwipeEvent>? = null
    var device : DeviceInfo2? = null

    /**
     * Finishes only when the job from connectToDeviceCoroutine finishes, and cancelling the
     * returned job ends this wait at join.
     */
    fun connectToDevice() = GlobalScope.launch(Dispatchers.Main) {
        connectToDeviceCoroutine(this@SureSwipeTransactionDialog).join()
    }

    val BLUETOOTH_REQUEST = 1005

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.sureswipe_transaction_in_progress_dialog, container, false)
    }

    override fun lifecycleViewDestroyed() {
        // The close callback runs first, while the subscription, job and device are still live.
        closeAction?.invoke()
        currentJob?.cancel()
        EBus.unregister(this)
        events?.run {
            if (!isClosedForReceive) cancel()
        }
        // A disconnect happens only when a device was recorded, which means sureswipe must already
        // be assigned by then.
        device?.run {
            sureswipe.handpointApi.disconnect(this)
        }

    }

    override fun lifecycleViewReady(view: View) {
        // Registering before the Bluetooth check means a turn-on event sent after the check still
        // reaches bluetoothChanged.
        EBus.register(this)
        sureswipe_transaction_amount_input.setOnEditorActionListener { textView, i, keyEvent ->
            // 6 is EditorInfo.IME_ACTION_DONE
            if (i == 6) {
                if (sendButton.isEnabled) {
                    sendButton.performClick()
                }
                // Done is consumed even when send is disabled, so during IN_PROGRESS the keyboard
                // action does nothing.
                true
            } else {
                false
            }

        }

        toolbar.inflateMenu(R.menu.dialog_common_options)
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.popup_common_close -> {
                    dismiss()
                    true
                }
                else -> false
            }
        }

        sendButton.text = getString(R.string.send)

        setState(State.WAIT_FOR_USER)

        setSdkVersion("4.2.1")

        // When Bluetooth is off, the dialog stays in ERROR and the coroutine below stays suspended
        // until a turn-on event or a request result arrives.
        if (!BluetoothStateReceiver.isBluetoothEnabled()) {
            setState(SureSwipeTransactionDialog.State.ERROR)
            setStateText("Bluetooth is off")

        } else {
            bluetooth.complete(true)
        }
        // Connect once bluetooth is known to be on
        GlobalScope.launch(Dispatchers.Main) {
            // This is false only after a cancelled Bluetooth request; the dialog then stays in
            // ERROR and never connects.
            if (bluetooth.await()) {
                setState(State.WAIT_FOR_USER)
                currentJob = connectToDevice()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes go only to super, and any result other than RESULT_CANCELED counts
        // as Bluetooth on.
        if (requestCode == BLUETOOTH_REQUEST) {
            if (resultCode == Activity.RESULT_CANCELED) {
                bluetooth.complete(false)
            } else {
                bluetooth.complete(true)
            }
        }
    }

    /**
     * Each getter looks up its view on every access through requireView, which throws when no view
     * exists, so these getters and the setters that use them work only between lifecycleViewReady
     * and view destruction.
     */
    private val sureswipe_transaction_amount_input: MoneyEditText get() = requireView().findViewById(R.id.sureswipe_transaction_amount_input)
    private val sureswipe_transaction_send: Button get() = requireView().findViewById(R.id.sureswipe_transaction_send)
    private val sureswipe_transaction_toolbar: Toolbar get() = requireView().findViewById(R.id.sureswipe_transaction_toolbar)
    private val sureswipe_device_battery_level: TextView get() = requireView().findViewById(R.id.sureswipe_device_battery_level)
    private val sureswipe_connected_device_name: TextView get() = requireView().findViewById(R.id.sureswipe_connected_device_name)
    private val sureswipe_handpoint_sdk_version: TextView get() = requireView().findViewById(R.id.sureswipe_handpoint_sdk_version)
    private val sureswipe_transaction_status: TextView get() = requireView().findViewById(R.id.sureswipe_transaction_status)

    private val sendButton : Button
        get() = sureswipe_transaction_send

    /**
     * This must be assigned before setState(IN_PROGRESS) runs or a device is set; otherwise those
     * paths throw UninitializedPropertyAccessException.
     */
    lateinit var sureswipe: SureSwipeFunctions

    private val toolbar : Toolbar
        get() = sureswipe_transaction_toolbar

    fun setBatteryLevel(level: String) {
        timber.log.Timber.d("Battery level " + level)
        // No separator goes between the label and the level, unlike setSdkVersion, which inserts a
        // space.
        sureswipe_device_battery_level.text = getString(R.string.battery) + level
    }

    fun setDefaultAmount(amount : Money) {
        sureswipe_transaction_amount_input.setValue(amount)
    }
    fun setDeviceName(name: String) {
        sureswipe_connected_device_name.text = name
    }

    fun setSdkVersion(version: String) {
        timber.log.Timber.d("SDK Version " + version)
        sureswipe_handpoint_sdk_version.text = getString(R.string.sdk_version) + " " + version
    }

    fun setSendActionEnabled(enable: Boolean) {
        sendButton.isEnabled = enable
    }

    fun setState(state: State) {
        // The close item is re-enabled on every call, so leaving IN_PROGRESS restores it, and only
        // the IN_PROGRESS branch disables it again.
        toolbar.menu.findItem(R.id.popup_common_close).isEnabled = true

        when (state) {
            SureSwipeTransactionDialog.State.WAIT_FOR_USER -> {
                isCancelable = true
                sendButton.text = getString(R.string.send)
                setSendActionEnabled(true)
                sureswipe_transaction_amount_input.isEnabled = true
                sureswipe_transaction_status.setBackgroundResource(R.drawable.sureswipe_progress_background_default)
                sureswipe_transaction_status.setTextColor(Resource.getColor(R.color.black))
                events?.run {
                    if (!isClosedForReceive) cancel()
                }
            }
            SureSwipeTransactionDialog.State.IN_PROGRESS -> {
                isCancelable = false
                toolbar.menu.findItem(R.id.popup_common_close).isEnabled = false

                sendButton.text = getString(R.string.busy)

                setSendActionEnabled(false)
                sureswipe_transaction_amount_input.isEnabled = false
                sureswipe_transaction_status.setBackgroundResource(R.drawable.sureswipe_progress_background_in_progress)
                sureswipe_transaction_status.setTextColor(Resource.getColor(R.color.white))
                // Each entry opens a new subscription and reads it with onReceived on the Default
                // dispatcher. It is kept in events so that a later state change or teardown can
                // cancel it.
                val channel = sureswipe.eventHandler.channel.openSubscription()
                GlobalScope.launch(Dispatchers.Default) {
                    onReceived(channel)
                }
                events = channel
            }
            // ERROR and SUCCESS leave the send button and amount field as they were, so after
            // IN_PROGRESS both stay disabled until WAIT_FOR_USER is set.
            SureSwipeTransactionDialog.State.ERROR -> {
                isCancelable = true
                sureswipe_transaction_status.setBackgroundResource(R.drawable.sureswipe_progress_background_danger)
                sureswipe_transaction_status.setTextColor(Resource.getColor(R.color.white))
                events?.run {
                    if (!isClosedForReceive) cancel()
                }
            }
            SureSwipeTransactionDialog.State.SUCCESS -> {
                isCancelable = true
                sureswipe_transaction_status.setBackgroundResource(R.drawable.sureswipe_progress_background_success)
                sureswipe_transaction_status.setTextColor(Resource.getColor(R.color.white))
                events?.run {
                    if (!isClosedForReceive) cancel()
                }
                // Only SUCCESS writes its own status text; for ERROR the caller sets the text with
                // setStateText, as lifecycleViewReady does.
                setStateText(getString(R.string.transaction_complete))
            }
        }
    }

    fun setStateText(text: String) {
        sureswipe_transaction_status.text = text
    }
}

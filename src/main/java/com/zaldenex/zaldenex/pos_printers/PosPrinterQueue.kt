package com.zaldenex.zaldenex.pos_printers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import h.a.b_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.consumeEach

class PosPrinterQueue(val lifecycle: Lifecycle) : LifecycleObserver {
    init {
        b_2.c("Print queue attaching to lifecycle: ${lifecycle.currentState.name}")
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun closeChannel(): Boolean {
        // Jobs already queued are still delivered before consumeEach ends; returns false when
        // there is no channel or it was already closed.
        return channel?.close() ?: false
    }

    /**
     * Creates a new channel when there is none or the current one is closed for send.
     **/
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun createChannel() {
        b_2.c("Printer queue has called for creation")
        // A closed channel cannot reopen, so after ON_STOP a fresh one replaces it.
        if (channel == null || channel!!.isClosedForSend) {
            b_2.c("New print queue required, creating new channel")
            channel = Channel(Channel.UNLIMITED)
        } else {
            b_2.c("New print queue channel is not required")
        }
    }

    @JvmOverloads
    internal fun listen(isRetry : Boolean = false) {
        b_2.c("Printer queue beginning listen...")
        @Suppress("BlockingMethodInNonBlockingContext")
        GlobalScope.launch (context = Dispatchers.IO) {
            (channel?.consumeEach {
                b_2.c("Received print job ${it.properties}")
                // A failing job is logged and skipped, so the loop keeps serving later jobs.
                try {
                    it.processJob()
                    val listener = it.completionListener
                    // Jobs run on IO, but the listener is called on the main thread.
                    launch(Dispatchers.Main) {
                        val printerResult = it.printerResult
                        listener?.onPrinterResult(printerResult)
                    }
                } catch (e: Exception) {
                    b_2.d(e, "Failed to process print job")
                }
            }) ?: run {
                b_2.c("Printer queue listen failed, channel is null")
                // isRetry allows only one retry, so a channel that stays null cannot recurse.
                if (isRetry) {
                    b_2.e("Failed to create channel during retry")
                } else {
                    createChannel()
                    listen(isRetry = true)
                }
            }
        }
    }

    fun offer(job : PosPrinterAdapter) : Boolean {
        return try {
            // Offering to a closed channel throws instead of returning false.
            channel?.offer(job) ?: false
        } catch (e: ClosedSendChannelException) {
            b_2.d(e, "Channel was closed for send")
            false
        } catch (e: Exception) {
            b_2.d(e, null)
            false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public fun startQueue() {
        listen()
    }

    private var channel : Channel<PosPrinterAdapter>? = null
}

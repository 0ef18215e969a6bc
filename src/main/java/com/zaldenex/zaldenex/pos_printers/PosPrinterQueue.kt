/*
 * Queues print jobs on an unbounded coroutine channel and runs them one at a time on an IO
 * coroutine, driven by the lifecycle it observes: ON_START creates the channel, ON_RESUME starts
 * its consumer, ON_STOP closes it. Each finished job's completion listener gets the printer result
 * on the main dispatcher, and a throwing job is logged and skipped.
 */
package com.zaldenex.zaldenex.pos_printers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.consumeEach

class PosPrinterQueue(val lifecycle: Lifecycle) : LifecycleObserver {
    init {
        Timber.i("Print queue attaching to lifecycle: ${lifecycle.currentState.name}")
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun closeChannel(): Boolean {
        // Returns false when there is no channel; jobs already queued still drain before the
        // consumer's loop ends.
        return channel?.close() ?: false
    }

    /**
     * Creates a new channel when there is none or the current one is closed for send.
     **/
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun createChannel() {
        Timber.i("Printer queue has called for creation")
        // A closed channel cannot reopen, so a start after a stop always swaps in a fresh one.
        if (channel == null || channel!!.isClosedForSend) {
            Timber.i("New print queue required, creating new channel")
            channel = Channel(Channel.UNLIMITED)
        } else {
            Timber.i("New print queue channel is not required")
        }
    }

    @JvmOverloads
    internal fun listen(isRetry : Boolean = false) {
        Timber.i("Printer queue beginning listen...")
        @Suppress("BlockingMethodInNonBlockingContext")
        GlobalScope.launch (context = Dispatchers.IO) {
            (channel?.consumeEach {
                Timber.i("Received print job ${it.properties}")
                try {
                    it.processJob()
                    val listener = it.completionListener
                    launch(Dispatchers.Main) {
                        val printerResult = it.printerResult
                        listener?.onPrinterResult(printerResult)
                    }
                } catch (e: Exception) {
                    Timber.w(e, "Failed to process print job")
                }
            }) ?: run {
                // consumeEach returns Unit once the channel closes, so this branch runs only when
                // no channel existed at launch.
                Timber.i("Printer queue listen failed, channel is null")
                // Allows a single recovery attempt so that a missing channel cannot recurse
                // forever.
                if (isRetry) {
                    Timber.w("Failed to create channel during retry")
                } else {
                    createChannel()
                    listen(isRetry = true)
                }
            }
        }
    }

    fun offer(job : PosPrinterAdapter) : Boolean {
        return try {
            // An unlimited channel rejects a job only when closed, giving false, as does a missing
            // channel.
            channel?.trySend(job)?.isSuccess ?: false
        } catch (e: ClosedSendChannelException) {
            Timber.w(e, "Channel was closed for send")
            false
        } catch (e: Exception) {
            Timber.w(e, null)
            false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public fun startQueue() {
        // One consumer per channel: a resume without a stop keeps the existing consumer.
        if (channel != null && channel === listenedChannel) return
        // Recorded before listening so that a later resume with the same channel returns early.
        listenedChannel = channel
        listen()
    }

    private var channel : Channel<PosPrinterAdapter>? = null

    private var listenedChannel : Channel<PosPrinterAdapter>? = null
}

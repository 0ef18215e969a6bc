package com.zaldenex.zaldenex.sureswipe

import app.eft.protocol.q
import app.eft.protocol.t
import com.handpoint.api.TransactionResult
import com.zaldenex.zaldenex.core.Money
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.aa
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Performs a sale transaction with hand point api
 *
 * @param device selected SureSwipe device
 * @param amount amount of the transaction
 * @param reference reference of the transaction
 */
internal suspend fun SureSwipeFunctions.performSaleTransaction(
    device: t?,
    amount: Money,
    reference: String
): TransactionResult = coroutineScope {
    h.a.b.c("Performing SureSwipe sale transaction")
    suspendCancellableCoroutine { continuation ->
        if (device != null) {
            // Both subscriptions are opened before the sale starts so that no event from the
            // device is missed. Each one receives every event sent after it opens.
            val connectionsChannel = eventHandler.channel.openSubscription()
            val transactionChannel = eventHandler.channel.openSubscription()

            // This runs in GlobalScope, not this scope, so it keeps listening after the caller is
            // cancelled and can still see a late completion.
            GlobalScope.launch(aa.a()) {
                try {
                    for (event in transactionChannel) {
                        when (event) {
                            is RequestSignature -> promptAcceptSignature()
                            is TransactionEvent -> {
                                when (event.status) {
                                    TransactionStatus.OPERATION_COMPLETED -> {
                                        h.a.b.c("Received transaction completed event")
                                        // A continuation can be resumed only once, so every resume
                                        // is guarded by its state.
                                        if (!continuation.isCompleted) {
                                            if (!continuation.isCancelled) {
                                                continuation.resume(event.result)
                                                // Cancelling connectionsChannel ends the connection
                                                // listener, which lets coroutineScope return the
                                                // result.
                                                connectionsChannel.cancel()
                                                transactionChannel.cancel()
                                            } else {
                                                h.a.b.d("Payment completed after coroutine was cancelled")
                                                // The caller has already gone, so the flag is the
                                                // only record that the payment went through.
                                                paymentCompleteAfterCancel.value = true
                                            }
                                            h.a.b.c("Completed transaction")
                                        }
                                    }
                                    TransactionStatus.OPERATION_FAILED -> {
                                        h.a.b.e("Operation Failed")
                                        if (!continuation.isCompleted) {
                                            continuation.resumeWithException(
                                                Exception("Transaction failed, please try again")
                                            )
                                            connectionsChannel.cancel()
                                            transactionChannel.cancel()
                                        }
                                    }
                                    TransactionStatus.OPERATION_CANCELLED -> {
                                        h.a.b.d("Operation cancelled")
                                        // A cancellation after the caller was cancelled, or after
                                        // a result was delivered, resumes nothing and only closes
                                        // the subscriptions.
                                        if (!continuation.isCancelled) {
                                            if (!continuation.isCompleted) {
                                                h.a.b.d("Determining whether SureSwipe transaction was cancelled")
                                                continuation.resumeWithException(TransactionWasCancelled())
                                            }
                                        } else {
                                            h.a.b.d("Operation cancelled after coroutine was cancelled")
                                        }
                                        connectionsChannel.cancel()
                                        transactionChannel.cancel()
                                    }
                                    else -> {
                                        h.a.b.c("Received transaction event: ${event.status.name}")
                                    }
                                }
                            }
                        }
                    }
                } catch (exception: Throwable) {
                    h.a.b.e("Error in transaction event channel: $exception")
                    // Errors from the event loop go to the caller unless a result was already
                    // delivered.
                    if (!continuation.isCompleted) {
                        continuation.resumeWithException(exception)
                    }
                } finally {
                    // Both subscriptions are closed on every exit path, including a failure.
                    connectionsChannel.cancel()
                    transactionChannel.cancel()
                }
            }

            // This child keeps coroutineScope from returning until connectionsChannel is cancelled
            // or closed, so every ending path cancels that channel.
            launch(aa.a()) {
                connectionsChannel.consumeEach { event ->
                    when (event) {
                        is RequestSignature -> promptAcceptSignature()
                        is ConnectionEvent -> {
                            when (event.status) {
                                q.Connecting -> h.a.b.c("Connecting to SureSwipe device...")
                                q.Connected -> h.a.b.c("Connected to SureSwipe device...")
                                q.Disconnecting -> h.a.b.c("Disconnecting from SureSwipe device...")
                                q.Disconnected -> {
                                    h.a.b.c("Disconnected from SureSwipe device...")
                                    // A disconnect while the sale is pending ends it with a
                                    // connection error.
                                    continuation.completeResume(
                                        continuation.tryResumeWithException(
                                            Exception("Could not connect to the SureSwipe device")
                                        )!!
                                    )
                                    connectionsChannel.cancel()
                                }
                                else ->
                                    h.a.b.a(" Received event status: ${event.status.name}")
                            }
                        }
                    }
                }
                h.a.b.c("After channel consumeEach")
            }

            // Save the reference against the transaction
            val sureSwipeTransactionReferences = mapOf(
                "humble_reference" to reference
            )
            // The amount is passed in whole cents, so 12.34 is sent as 1234.
            val cents = amount.toCents().toBigInteger()
            h.a.b.c("Performing sale with amount: $cents")
            // This is called only after both listeners are running.
            handpointApi.a(
                cents,
                sureswipeConfiguration.defaultCurrency,
                sureSwipeTransactionReferences,
                device
            )
        } else {
            // With no device, the call fails at once and no subscription is opened.
            continuation.completeResume(
                continuation.tryResumeWithException(Exception("No SureSwipe device selected"))!!
            )
        }
    }
}

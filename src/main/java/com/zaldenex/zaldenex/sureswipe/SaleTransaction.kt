/*
 * Suspends the caller until a sale started through handpointApi ends, turning events from
 * eventHandler.channel into one result or one exception. Two subscriptions are opened before
 * startSale is called. A loop on GlobalScope reads transaction events and resumes on completion,
 * failure or cancellation. A child loop reads connection events and fails the sale on a
 * disconnect. Whichever loop settles the outcome cancels both subscriptions so the other loop
 * stops, and a null device fails at once without subscribing.
 */
package com.zaldenex.zaldenex.sureswipe

import app.eft.protocol.ConnectionState
import app.eft.protocol.DeviceInfo2
import app.eft.protocol.TransactionResult
import com.zaldenex.zaldenex.core.Money
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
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
    device: DeviceInfo2?,
    amount: Money,
    reference: String
): TransactionResult = coroutineScope {
    timber.log.Timber.i("Performing SureSwipe sale transaction")
    suspendCancellableCoroutine { continuation ->
        if (device != null) {
            // Each subscription receives every event on its own, so both loops see the same
            // stream; they are opened before startSale so that events emitted once the sale begins
            // reach them.
            val connectionsChannel = eventHandler.channel.openSubscription()
            val transactionChannel = eventHandler.channel.openSubscription()

            // Because it is launched on GlobalScope, this loop is not cancelled with the enclosing
            // coroutineScope; it ends only when its channel is cancelled or iteration throws.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    for (event in transactionChannel) {
                        when (event) {
                            is RequestSignature -> promptAcceptSignature()
                            is TransactionEvent -> {
                                when (event.status) {
                                    TransactionStatus.OPERATION_COMPLETED -> {
                                        timber.log.Timber.i("Received transaction completed event")
                                        // A cancelled continuation also counts as completed, so
                                        // this branch runs while the sale is pending or after the
                                        // caller cancelled; in the latter case the result cannot
                                        // be delivered and the flag records that money was taken.
                                        if (!continuation.isCompleted || continuation.isCancelled) {
                                            if (!continuation.isCancelled) {
                                                continuation.resume(event.result)
                                                connectionsChannel.cancel()
                                                transactionChannel.cancel()
                                            } else {
                                                timber.log.Timber.w("Payment completed after coroutine was cancelled")
                                                paymentCompleteAfterCancel.value = true
                                            }
                                            timber.log.Timber.i("Completed transaction")
                                        }
                                    }
                                    TransactionStatus.OPERATION_FAILED -> {
                                        timber.log.Timber.w("Operation Failed")
                                        // Resumes only if still pending, so a failure arriving
                                        // after another outcome is only logged.
                                        if (!continuation.isCompleted) {
                                            continuation.resumeWithException(
                                                Exception("Transaction failed, please try again")
                                            )
                                            connectionsChannel.cancel()
                                            transactionChannel.cancel()
                                        }
                                    }
                                    TransactionStatus.OPERATION_CANCELLED -> {
                                        timber.log.Timber.w("Operation cancelled")
                                        // TransactionWasCancelled is raised only while the
                                        // continuation is still pending, but both subscriptions
                                        // are cancelled in every case, which ends both loops.
                                        if (!continuation.isCancelled) {
                                            if (!continuation.isCompleted) {
                                                timber.log.Timber.w("Determining whether SureSwipe transaction was cancelled")
                                                continuation.resumeWithException(TransactionWasCancelled())
                                            }
                                        } else {
                                            timber.log.Timber.w("Operation cancelled after coroutine was cancelled")
                                        }
                                        connectionsChannel.cancel()
                                        transactionChannel.cancel()
                                    }
                                    else -> {
                                        // Other statuses are only logged and the loop keeps
                                        // waiting.
                                        timber.log.Timber.i("Received transaction event: ${event.status.name}")
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                } catch (exception: Throwable) {
                    // Cancelling transactionChannel inside the loop makes the next iteration throw
                    // a cancellation exception that lands here; the continuation is already
                    // completed by then, so it is only logged.
                    timber.log.Timber.w("Error in transaction event channel: $exception")
                    if (!continuation.isCompleted) {
                        continuation.resumeWithException(exception)
                    }
                } finally {
                    // Releases both subscriptions however the loop exits.
                    connectionsChannel.cancel()
                    transactionChannel.cancel()
                }
            }

            // A child of coroutineScope, so performSaleTransaction does not return until this loop
            // ends, which needs connectionsChannel to be cancelled by one of the outcome branches.
            launch(Dispatchers.IO) {
                connectionsChannel.consumeEach { event ->
                    when (event) {
                        is ConnectionEvent -> {
                            when (event.status) {
                                ConnectionState.Connecting -> timber.log.Timber.i("Connecting to SureSwipe device...")
                                ConnectionState.Connected -> timber.log.Timber.i("Connected to SureSwipe device...")
                                ConnectionState.Disconnecting -> timber.log.Timber.i("Disconnecting from SureSwipe device...")
                                ConnectionState.Disconnected -> {
                                    timber.log.Timber.i("Disconnected from SureSwipe device...")
                                    // tryResumeWithException returns a token only while the
                                    // continuation is pending, so a disconnect after the sale has
                                    // already been settled changes nothing.
                                    continuation.tryResumeWithException(
                                        Exception("Could not connect to the SureSwipe device")
                                    )?.let { continuation.completeResume(it) }
                                    connectionsChannel.cancel()
                                    transactionChannel.cancel()
                                }
                                else ->
                                    timber.log.Timber.d(" Received event status: ${event.status.name}")
                            }
                        }
                        else -> {}
                    }
                }
                timber.log.Timber.i("After channel consumeEach")
            }

            // Save the reference against the transaction
            val sureSwipeTransactionReferences = mapOf(
                "humble_reference" to reference
            )
            // startSale takes the amount as a BigInteger of whatever toCents returns; for example,
            // 1250 from toCents becomes BigInteger 1250.
            val cents = amount.toCents().toBigInteger()
            timber.log.Timber.i("Performing sale with amount: $cents")
            // Started only after both listeners are running, so no event from this sale arrives
            // before they are ready.
            handpointApi.startSale(
                cents,
                sureswipeConfiguration.defaultCurrency,
                sureSwipeTransactionReferences,
                device
            )
        } else {
            // The continuation is still fresh here, so tryResumeWithException always returns a
            // token and the not-null assertion holds; the caller receives the exception.
            continuation.completeResume(
                continuation.tryResumeWithException(Exception("No SureSwipe device selected"))!!
            )
        }
    }
}

package com.zaldenex.zaldenex.sureswipe

import app.eft.protocol.DeviceInfo2
import app.eft.protocol.ReceiptResponse
import app.eft.protocol.StatusInfo
import app.eft.protocol.TransactionResult
import app.eft.protocol.TransactionResult2

/** Progress reported by the card reader during a transaction. */
data class StatusEvent(val status: StatusInfo, val device: DeviceInfo2) : SureSwipeEvent()

/** The card readers found by a device search. */
data class FinishDeviceDiscovery(val devices: List<DeviceInfo2>) : SureSwipeEvent()

/** The card reader asks the merchant to check the customer's signature. */
data class RequestSignature(val request: ReceiptResponse, val device: DeviceInfo2) : SureSwipeEvent()

/** How a transaction ended. */
enum class TransactionStatus {
    OPERATION_COMPLETED, OPERATION_FAILED, OPERATION_CANCELLED
}

/** A transaction ended with this result. */
open class TransactionEvent(val status: TransactionStatus, val result: TransactionResult) : SureSwipeEvent()

/**
 * The card reader's result. Approved, partly approved and declined sales complete (the tender
 * reads the outcome); a cancelled sale is cancelled; anything else failed.
 */
class ResultTransaction(result: TransactionResult, val device: DeviceInfo2) : TransactionEvent(
    when (result.financialStatus) {
        TransactionResult2.AUTHORISED, TransactionResult2.PROCESSED, TransactionResult2.DECLINED,
        TransactionResult2.PARTIALLY_APPROVED, TransactionResult2.PARTIAL_APPROVAL -> TransactionStatus.OPERATION_COMPLETED
        TransactionResult2.CANCELLED -> TransactionStatus.OPERATION_CANCELLED
        else -> TransactionStatus.OPERATION_FAILED
    }, result
) {
    override fun toString() = "ResultTransaction(status=$status, device=$device)"
}

/** The customer or the card reader cancelled the transaction. */
class TransactionWasCancelled : Exception("The transaction was cancelled")

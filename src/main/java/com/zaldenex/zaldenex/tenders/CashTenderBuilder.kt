/*
 * Builds a cash tender and, when a stored preference is on, suspends while the user edits its
 * amount in a money prompt. The tender is fully filled in first. The prompt's accept callback
 * writes the new amount into that same object and resumes the coroutine. A cancel resumes with an
 * exception, which is caught and logged, so the caller still gets a successful result carrying the
 * original amount.
 */
package com.zaldenex.zaldenex.tenders

import com.zaldenex.zaldenex.utils.promptMoney

import android.content.Context
import com.github.kittinunf.result.Result
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.coretools.PreferenceManager
import com.zaldenex.zaldenex.models.Community
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.TenderType
import com.zaldenex.zaldenex.utils.IDGenerator
import java.util.Date
import kotlinx.coroutines.suspendCancellableCoroutine

// ── Cash ──────────────────────────────────────────────────────────────────────

class CashTenderBuilder(context: Context, type: TenderType) : AbstractTenderBuilder(context, type) {

    override suspend fun createTender(
        referenceId: String,
        displayReference: String,
        amount: Money,
        community: Community?,
        skipAmountInputDialogs: Boolean
    ): Result<Tender, Exception> {
        // Declared var so the prompt's resumed value can replace it. The reference holds the
        // tender type's name; referenceId, displayReference and skipAmountInputDialogs are never
        // read.
        var tender = Tender().apply {
            id = IDGenerator.generateUUIDString()
            setTenderType(this@CashTenderBuilder.type)
            this.type = this@CashTenderBuilder.type.category
            this.amount = amount
            account = community
            reference = this@CashTenderBuilder.type.name
            created_at = Date()
            updated_at = Date()
        }

        // When auto-prompt is on, ask for the amount; a cancelled or failed prompt keeps the tender as created
        if (PreferenceManager.getBoolean("AUTO_PROMPT_TENDER_CASH")) {
            try {
                // Suspends until either dialog callback resumes the continuation.
                tender = suspendCancellableCoroutine { continuation ->
                    val tenderCopy = tender
                    promptMoney(
                        context,
                        "Set ${type.name} Tender Amount",
                        initValue = amount,
                        cancellable = true,
                        onCancel = {
                            continuation.completeResume(continuation.tryResumeWithException(Exception("cancelled"))!!)
                        },
                        onAccept = { newAmount ->
                            tenderCopy.amount = newAmount
                            continuation.completeResume(continuation.tryResume(tenderCopy)!!)
                        }
                    )
                }
            } catch (e: Exception) {
                // Any failure, including a cancelled prompt, is only logged here.
                timber.log.Timber.i(e)
            }
        }
        // Wraps the tender, edited or not, as a success.
        return Result.of { tender }
    }
}

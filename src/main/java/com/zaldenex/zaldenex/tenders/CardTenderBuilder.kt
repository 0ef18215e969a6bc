/*
 * Builds a card Tender for a payment by filling its id, type, amount, account, reference and
 * timestamps. When the AUTO_PROMPT_TENDER_CARD preference is set, createTender suspends on a money
 * prompt and lets the user replace the amount before it returns. Accepting the prompt resumes with
 * the edited tender, and cancelling resumes with an exception.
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
import timber.log.Timber

class CardTenderBuilder(context: Context, type: TenderType) : AbstractTenderBuilder(context, type) {

    /**
     * referenceId, displayReference and skipAmountInputDialogs are not read here; whether the
     * prompt appears depends only on the preference.
     */
    override suspend fun createTender (
        referenceId: String,
        displayReference: String,
        amount: Money,
        community: Community?,
        skipAmountInputDialogs: Boolean
    ): Result<Tender, Exception> {
        var tender = Tender()
        tender.id = IDGenerator.generateUUIDString()
        tender.setTenderType(type)
        tender.type = type.category
        tender.amount = amount
        tender.account = community
        // The reference is the tender type's name, not the referenceId argument.
        tender.reference = type.name
        tender.created_at = Date()
        tender.updated_at = Date()

        if (PreferenceManager.getBoolean("AUTO_PROMPT_TENDER_CARD")) {
            // A cancelled prompt is only logged; the tender keeps the original amount
            try {
                // The coroutine stays suspended until the prompt calls onAccept or onCancel, and
                // the result of that call decides which tender is assigned.
                tender = suspendCancellableCoroutine { continuation ->
                    val tenderCopy = tender
                    promptMoney(
                        context,
                        title = "Set ${type.name} Tender Amount",
                        initValue = amount,
                        onCancel = {
                            continuation.completeResume(continuation.tryResumeWithException(Exception("cancelled"))!!)
                        },
                        onAccept = {
                            tenderCopy.amount = it
                            continuation.completeResume(continuation.tryResume(tenderCopy)!!)
                        }
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // Result.of wraps the already built tender as a success value.
        return Result.of { tender }
    }
}

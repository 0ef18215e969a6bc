/*
 * Builds a tender from its type, amount and community in one step, with no user prompt and no
 * preference check, and returns it wrapped as a success. The factory uses it for "eft" types.
 */
package com.zaldenex.zaldenex.tenders

import android.content.Context
import com.github.kittinunf.result.Result
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.models.Community
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.TenderType
import com.zaldenex.zaldenex.utils.IDGenerator
import java.util.Date

// ── Generic ───────────────────────────────────────────────────────────────────

class GenericTenderBuilder(context: Context, type: TenderType) : AbstractTenderBuilder(context, type) {

    override suspend fun createTender(
        referenceId: String,
        displayReference: String,
        amount: Money,
        community: Community?,
        skipAmountInputDialogs: Boolean
    ): Result<Tender, Exception> = Result.of {
        // Both timestamps come from separate Date() calls, so they may differ slightly. The
        // reference is set to the type's name.
        Tender().apply {
            id = IDGenerator.generateUUIDString()
            setTenderType(this@GenericTenderBuilder.type)
            this.type = this@GenericTenderBuilder.type.category
            this.amount = amount
            account = community
            reference = this@GenericTenderBuilder.type.name
            created_at = Date()
            updated_at = Date()
        }
    }
}

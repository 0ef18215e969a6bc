/*
 * Tender builder for account tenders: createTender finds the account, then fills a new Tender with
 * a fresh id, the tender type and its category, the amount, the account, and a reference made of
 * the type name and the account description. The whole body runs inside Result.of, so the
 * exception thrown when no account is found comes back as an error result and does not escape.
 */
package com.zaldenex.zaldenex.tenders

import android.content.Context
import com.github.kittinunf.result.Result
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.models.Community
import com.zaldenex.zaldenex.models.PendingSale
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.TenderType
import com.zaldenex.zaldenex.utils.IDGenerator
import io.realm.Realm
import java.util.Date

/**
 * Puts the amount on a customer's account: the account given, or else the customer of the pending
 * sale the reference names. Without a customer there is no account to charge.
 */
class AccountTenderBuilder(context: Context, type: TenderType) : AbstractTenderBuilder(context, type) {

    override suspend fun createTender(
        referenceId: String,
        displayReference: String,
        amount: Money,
        community: Community?,
        skipAmountInputDialogs: Boolean
    ): Result<Tender, Exception> = Result.of {
        // The customer is copied out of Realm before use() closes it, so the Tender can still hold
        // it afterwards.
        val account = community ?: Realm.getDefaultInstance().use { realm ->
            realm.where(PendingSale::class.java).equalTo("id", referenceId).findFirst()
                ?.activeBasket(realm)?.customer?.let { realm.copyFromRealm(it) }
        } ?: throw Exception("Select a customer account for the ${type.name} tender")

        Tender().apply {
            id = IDGenerator.generateUUIDString()
            setTenderType(this@AccountTenderBuilder.type)
            this.type = this@AccountTenderBuilder.type.category
            this.amount = amount
            setAccount(account)
            reference = "${this@AccountTenderBuilder.type.name} ${account.description}"
            created_at = Date()
            updated_at = Date()
        }
    }
}

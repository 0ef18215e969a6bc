package com.zaldenex.zaldenex.tenders

import com.github.kittinunf.result.Result
import com.zaldenex.zaldenex.EBus
import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.event_bus_events.EventTenderAdded
import com.zaldenex.zaldenex.models.PendingSale
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.TenderType
import io.realm.Realm
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Makes tenders through the builder of each tender type (TenderFactory), with the till's activity
 * as the context of their prompts and dialogs.
 */
class TenderService(private val activity: TillActivity) {

    /**
     * Builds a tender of the type for the amount; referenceId names what it pays for. Types
     * without a builder give an error result.
     */
    fun createTender(referenceId: String, type: TenderType, amount: Money, skipAmountInputDialogs: Boolean): Deferred<Result<Tender, Exception>> {
        val result = CompletableDeferred<Result<Tender, Exception>>()
        val builder = TenderFactory.getBuilderForType(activity, type)
        if (builder == null) {
            result.complete(Result.error(Exception("No tender builder for ${type.category}")))
            return result
        }
        builder.process(referenceId, type.name ?: "", amount, null, skipAmountInputDialogs) {
            builder.close()
            result.complete(it)
        }
        return result
    }

    /**
     * Tenders the amount still due on the pending sale with the type and stores the tender
     * against the sale.
     */
    fun createTenderForSale(type: TenderType, pendingSale: PendingSale) {
        val saleId = pendingSale.id
        val due = pendingSale.basketTotalsInclVAT.minus(pendingSale.tendersTotalExcludingChangeTender)
        GlobalScope.launch(Dispatchers.Main) {
            createTender(saleId, type, due, false).await().fold({ tender ->
                tender.pending_sale_id = saleId
                Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(tender) } }
                EBus.post(EventTenderAdded())
            }, { Timber.w(it, "Tender of type %s not added", type.category) })
        }
    }
}

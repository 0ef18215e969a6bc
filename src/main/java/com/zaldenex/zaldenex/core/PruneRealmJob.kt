/*
 * Deletes no-longer-needed rows from the Realm database as a background job, one model at a time.
 * run opens the default Realm and reads the known store ids and the saved pending-sale id. It then
 * runs one write transaction per model in a fixed order, and each transaction is timed by its own
 * Firebase Performance trace tagged with the model name. Each transaction comes from a small
 * builder method, which returns either a dedicated Prune class or a deleteWhere pass that deletes
 * whatever a query selects and reports the count. After every pass has run and the Realm is
 * closed, the job reports completion to the service.
 */
package com.zaldenex.zaldenex.core

import com.firebase.jobdispatcher.JobParameters
import com.google.firebase.perf.FirebasePerformance
import com.zaldenex.zaldenex.coretools.PreferenceManager
import com.zaldenex.zaldenex.models.Audit
import com.zaldenex.zaldenex.models.Barcode
import com.zaldenex.zaldenex.models.EmailReceipt
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.models.ItemAttribute
import com.zaldenex.zaldenex.models.MoveHeader
import com.zaldenex.zaldenex.models.PayOut
import com.zaldenex.zaldenex.models.PendingBasket
import com.zaldenex.zaldenex.models.PendingSale
import com.zaldenex.zaldenex.models.PendingSaleLine
import com.zaldenex.zaldenex.models.PriceListCustomer
import com.zaldenex.zaldenex.models.PriceListItem
import com.zaldenex.zaldenex.models.PriceListStore
import com.zaldenex.zaldenex.models.Sale
import com.zaldenex.zaldenex.models.SaleLine
import com.zaldenex.zaldenex.models.SerialMovement
import com.zaldenex.zaldenex.models.Store
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.TenderType
import com.zaldenex.zaldenex.models.VariantAttribute

import com.google.firebase.perf.metrics.Trace
import com.zaldenex.zaldenex.firebase.trackEvent
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.kotlin.oneOf

import timber.log.Timber

/**
 * Holds the service and the job parameters only so that run can report completion for this exact
 * job once pruning ends.
 */
class PruneRealmJob(val service: CleanupRealmDBJobService, val job: JobParameters) {

    fun run() {
        // use closes this Realm instance when the block ends, even on an exception, and every pass
        // below works on this one shared instance.
        Realm.getDefaultInstance().use {
            val stores = it.where(Store::class.java).findAll()
            val storeIds = stores.map { it.id }.toTypedArray()
            // Read once, before any pass, so the pending-sale, pending-basket and pending-line
            // passes all receive the same in-progress sale id.
            val pendingSaleId = PreferenceManager.getString("STATE_PENDING_SALE_ID")

            // Serial movements are only pruned when at least one store is known
            if (storeIds.isNotEmpty()) {
                Timber.d("Cleaning object store for ${SerialMovement::class.java.name}")
                // Every pass creates a fresh trace under the same name, so the "model" attribute
                // is the only thing that tells the passes apart in the performance data.
                val trace = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
                trace.start()
                trace.putAttribute("model", SerialMovement::class.java.simpleName)
                // The pass keeps movements whose site_id is in storeIds. For example, with stores
                // A and B, a movement for site C is deleted. With an empty array, not().oneOf
                // would match every movement, which is why the guard above skips the pass when no
                // store is known.
                it.executeTransaction(deleteSerialMovements(it, trace, storeIds))
                trace.stop()
            }

            Timber.d("Cleaning object store for ${Item::class.java.name}")
            val trace = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
            trace.start()
            trace.putAttribute("model", Item::class.java.simpleName)
            // executeTransaction runs the pass inside one write transaction, so its deletions are
            // committed together or cancelled together if the pass throws.
            it.executeTransaction(deleteItems(it, trace))
            trace.stop()

            Timber.d("Cleaning object store for ${Barcode::class.java.name}")
            val trace1 = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
            trace1.start()
            trace1.putAttribute("model", Barcode::class.java.simpleName)
            it.executeTransaction(deleteBarcodes(it, trace1))
            trace1.stop()

            Timber.d("Cleaning object store for ${PendingSale::class.java.name}")
            val trace2 = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
            trace2.start()
            trace2.putAttribute("model", PendingSale::class.java.simpleName)
            // The pending-sale id goes to this pass and the next two, letting all three treat the
            // sale currently being built the same way.
            it.executeTransaction(prunePendingSales(it, trace2, pendingSaleId))
            trace2.stop()

            Timber.d("Cleaning object store for ${PendingBasket::class.java.name}")
            val trace3 = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
            trace3.start()
            trace3.putAttribute("model", PendingBasket::class.java.simpleName)
            it.executeTransaction(prunePendingBaskets(it, trace3, pendingSaleId))
            trace3.stop()

            Timber.d("Cleaning object store for ${PendingSaleLine::class.java.name}")
            val trace4 = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
            trace4.start()
            trace4.putAttribute("model", PendingSaleLine::class.java.simpleName)
            it.executeTransaction(prunePendingSaleLines(it, trace4, pendingSaleId))
            trace4.stop()

            Timber.d("Cleaning object store for ${Sale::class.java.name}")
            val trace5 = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
            trace5.start()
            trace5.putAttribute("model", Sale::class.java.simpleName)
            // Sales are pruned before the remaining sale ids are read below, so sale lines and
            // tenders are matched only against sales that survived this pass.
            it.executeTransaction(pruneSales(it, trace5))
            trace5.stop()

            // Queried after the sales transaction has committed, so a sale deleted just above is
            // absent from salesIds.
            val sales = it.where(Sale::class.java).findAll()
            val salesIds = sales.map { it.id }.toTypedArray()

            // Sale lines and tenders are only pruned when sales remain
            if (salesIds.isNotEmpty()) {
                Timber.d("Cleaning object store for ${SaleLine::class.java.name}")
                val trace6 = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
                trace6.start()
                trace6.putAttribute("model", SaleLine::class.java.simpleName)
                // Receives the surviving sale ids. When no sale remains, the guard skips both this
                // pass and the tender pass, leaving lines and tenders untouched rather than
                // matching them against an empty set.
                it.executeTransaction(deleteSaleLines(it, trace6, salesIds))
                trace6.stop()

                Timber.d("Cleaning object store for ${Tender::class.java.name}")
                val trace7 = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
                trace7.start()
                trace7.putAttribute("model", Tender::class.java.simpleName)
                it.executeTransaction(deleteTenders(it, trace7, salesIds))
                trace7.stop()
            }

            Timber.d("Cleaning object store for ${PayOut::class.java.name}")
            val trace8 = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
            trace8.start()
            trace8.putAttribute("model", PayOut::class.java.simpleName)
            it.executeTransaction(prunePayOuts(it, trace8))
            trace8.stop()

            Timber.d("Cleaning object store for ${TenderType::class.java.name}")
            val trace9 = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
            trace9.start()
            trace9.putAttribute("model", TenderType::class.java.simpleName)
            it.executeTransaction(pruneTenderTypes(it, trace9))
            trace9.stop()

            Timber.d("Cleaning object store for ${EmailReceipt::class.java.name}")
            val trace10 = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
            trace10.start()
            trace10.putAttribute("model", EmailReceipt::class.java.simpleName)
            // Only receipts already flagged as uploaded are selected, so receipts still waiting to
            // be sent are kept.
            it.executeTransaction(deleteEmailReceipts(it, trace10))
            trace10.stop()

            Timber.d("Cleaning object store for ${MoveHeader::class.java.name}")
            val trace11 = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
            trace11.start()
            trace11.putAttribute("model", MoveHeader::class.java.simpleName)
            it.executeTransaction(pruneMoveHeaders(it, trace11))
            trace11.stop()

            Timber.d("Cleaning object store for ${Audit::class.java.name}")
            val trace12 = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
            trace12.start()
            trace12.putAttribute("model", Audit::class.java.simpleName)
            it.executeTransaction(pruneAudits(it, trace12))
            trace12.stop()

            Timber.d("Cleaning object store for ${ItemAttribute::class.java.name}")
            val trace13 = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
            trace13.start()
            trace13.putAttribute("model", ItemAttribute::class.java.simpleName)
            // This pass and the variant and price-list passes that follow select rows whose owning
            // field is empty, as tested by isEmpty in the builders below.
            it.executeTransaction(deleteItemAttributes(it, trace13))
            trace13.stop()

            Timber.d("Cleaning object store for ${VariantAttribute::class.java.name}")
            val trace14 = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
            trace14.start()
            trace14.putAttribute("model", VariantAttribute::class.java.simpleName)
            it.executeTransaction(deleteVariantAttributes(it, trace14))
            trace14.stop()

            Timber.d("Cleaning object store for ${PriceListItem::class.java.name}")
            val trace15 = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
            trace15.start()
            trace15.putAttribute("model", PriceListItem::class.java.simpleName)
            it.executeTransaction(deletePriceListItems(it, trace15))
            trace15.stop()

            Timber.d("Cleaning object store for ${PriceListStore::class.java.name}")
            val trace16 = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
            trace16.start()
            trace16.putAttribute("model", PriceListStore::class.java.simpleName)
            it.executeTransaction(deletePriceListStores(it, trace16))
            trace16.stop()

            Timber.d("Cleaning object store for ${PriceListCustomer::class.java.name}")
            val trace17 = FirebasePerformance.getInstance().newTrace("db_maintenance::prune_model")
            trace17.start()
            trace17.putAttribute("model", PriceListCustomer::class.java.simpleName)
            it.executeTransaction(deletePriceListCustomers(it, trace17))
            trace17.stop()
        }

        // Reached only after the use block has closed the Realm, so completion is reported after
        // every pass has committed.
        service.jobFinished(job, false)
    }

    // The passes: each builds the transaction that prunes one model (the Prune* classes), or, for
    // the models that have no class of their own, the rows deleteWhere selects.
    private fun deleteSerialMovements(realm: Realm, trace: Trace, storeIds: Array<String>) =
            deleteWhere(realm, trace, SerialMovement::class.java) { not().oneOf("site_id", storeIds) }
    private fun deleteItems(realm: Realm, trace: Trace) = PruneDeletedItems(realm, trace)
    private fun deleteBarcodes(realm: Realm, trace: Trace) = PruneUploadedDeletedBarcodes(realm, trace)
    private fun prunePendingSales(realm: Realm, trace: Trace, currentSale: String) = PrunePendingSales(realm, trace, currentSale, service)
    private fun prunePendingBaskets(realm: Realm, trace: Trace, currentSale: String) = PrunePendingBaskets(realm, trace, currentSale, service)
    private fun prunePendingSaleLines(realm: Realm, trace: Trace, currentSale: String) = PrunePendingSaleLines(realm, trace, currentSale, service)
    /**
     * The sales, payout, tender-type, move-header and audit passes are handed this job as well as
     * the Realm, unlike the pending passes, which get the service.
     */
    private fun pruneSales(realm: Realm, trace: Trace) = PruneSalesTransaction(realm, trace, realm, this)
    private fun deleteSaleLines(realm: Realm, trace: Trace, remainingSales: Array<String>) = PruneUploadedSaleLines(realm, trace, remainingSales)
    private fun deleteTenders(realm: Realm, trace: Trace, remainingSales: Array<String>) = PruneUploadedTenders(realm, trace, remainingSales)
    private fun prunePayOuts(realm: Realm, trace: Trace) = PrunePayOutsTransaction(realm, trace, realm, this)
    private fun pruneTenderTypes(realm: Realm, trace: Trace) = PruneTenderTypesTransaction(realm, trace, realm, this)
    private fun deleteEmailReceipts(realm: Realm, trace: Trace) =
            deleteWhere(realm, trace, EmailReceipt::class.java) { equalTo("uploaded", true) }
    private fun pruneMoveHeaders(realm: Realm, trace: Trace) = PruneMoveHeadersTransaction(realm, trace, realm, this)
    private fun pruneAudits(realm: Realm, trace: Trace) = PruneAuditsTransaction(realm, trace, realm, this)
    private fun deleteItemAttributes(realm: Realm, trace: Trace) =
            deleteWhere(realm, trace, ItemAttribute::class.java) { isEmpty("parent") }
    private fun deleteVariantAttributes(realm: Realm, trace: Trace) =
            deleteWhere(realm, trace, VariantAttribute::class.java) { isEmpty("variant") }
    private fun deletePriceListItems(realm: Realm, trace: Trace) =
            deleteWhere(realm, trace, PriceListItem::class.java) { isEmpty("priceList") }
    private fun deletePriceListStores(realm: Realm, trace: Trace) =
            deleteWhere(realm, trace, PriceListStore::class.java) { isEmpty("priceList") }
    /**
     * Price-list customers go through their own class instead of the isEmpty test used for
     * price-list items and stores.
     */
    private fun deletePriceListCustomers(realm: Realm, trace: Trace) = PruneEmptyPriceListCustomers(realm, trace)

    /** A pass that deletes the rows of [clazz] that [query] selects, reporting how many. */
    private fun <T : RealmModel> deleteWhere(realm: Realm, trace: Trace, clazz: Class<T>, query: RealmQuery<T>.() -> RealmQuery<T>) =
            Realm.Transaction {
                // The query block is applied to realm.where(clazz). For example, the receipt pass
                // yields where(EmailReceipt).equalTo("uploaded", true). It runs on the captured
                // realm rather than on the transaction's own parameter, and the two are the same
                // instance because run passes this realm to executeTransaction.
                val pruned = realm.where(clazz).query().findAll()
                // The count is logged before deletion because deleteAllFromRealm leaves these
                // results empty, so reading the size afterwards would report zero.
                Timber.i("Deleting ${pruned.size} ${clazz.simpleName} objects…")
                // One analytics event is sent per pass, carrying the model name and the number of
                // rows about to be deleted, even when that number is zero.
                trackEvent("db_maintenance", "model" to clazz.simpleName, "pruned_objects" to pruned.size)
                // The same count is recorded as a metric on this pass's trace, so each model's
                // trace carries both its duration and how many rows it removed.
                trace.putMetric("pruned_objects", pruned.size.toLong())
                // Deletes every selected row inside the surrounding transaction, so the deletion
                // commits only when executeTransaction completes.
                pruned.deleteAllFromRealm()
            }
}

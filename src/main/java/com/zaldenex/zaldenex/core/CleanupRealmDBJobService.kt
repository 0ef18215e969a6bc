/*
 * Prunes stale local Realm data as a scheduled background job. onStartJob launches a main-thread
 * coroutine that opens the default Realm. In it, deleteWhere removes each model's matching objects
 * in its own transaction and reports the count to Timber, analytics and a performance trace. After
 * the Realm is closed, PruneRealmJob runs with the same service and job.
 */
package com.zaldenex.zaldenex.core

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.google.firebase.perf.FirebasePerformance
import com.zaldenex.zaldenex.firebase.trackEvent
import com.zaldenex.zaldenex.models.EmailReceipt
import com.zaldenex.zaldenex.models.ItemAttribute
import com.zaldenex.zaldenex.models.PriceListItem
import com.zaldenex.zaldenex.models.PriceListStore
import com.zaldenex.zaldenex.models.SerialMovement
import com.zaldenex.zaldenex.models.Store
import com.zaldenex.zaldenex.models.VariantAttribute
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.kotlin.oneOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.Date

class CleanupRealmDBJobService : JobService() {

    /**
     * Start of today minus 14 days, fixed when the service instance is created; an instance made
     * at 15:30 on the 20th gets 00:00 on the 6th.
     */
    val historyDate: Date = DateTime().withTimeAtStartOfDay().minusDays(14).toDate()

    /**
     * The comparison is strict, so an object stamped exactly at the date is not matched.
     */
    private inline fun <reified T : RealmModel> RealmQuery<T>.before(key: String, date: Date) = this.lessThan(key, date)

    /**
     * The lambda's returned query is discarded, so its conditions must be added to this same query
     * to fall between the group brackets.
     */
    private inline fun <reified T : RealmModel> RealmQuery<T>.group(group: () -> RealmQuery<T>): RealmQuery<T> {
        beginGroup()
        group()
        endGroup()
        return this
    }

    // Deletes every stored T matched by the given query inside a single transaction
    private inline fun <reified T : RealmModel> Realm.deleteWhere(crossinline parameters: RealmQuery<T>.() -> RealmQuery<T>) {
        timber.log.Timber.i("Cleaning object store for ${T::class.java.simpleName}")

        val trace = FirebasePerformance.startTrace("db_maintenance.${T::class.java.simpleName}")

        // Querying, counting and deleting inside one transaction keeps the reported count equal to
        // the objects actually removed.
        this.executeTransaction {
            val result = this.where(T::class.java).parameters().findAll()

            timber.log.Timber.i("Deleting ${result.size} ${T::class.java.simpleName} objects…")

            trackEvent("db_maintenance", "model" to T::class.java.simpleName, "pruned_objects" to result.size)

            trace.putMetric("pruned_objects", result.size.toLong())

            result.deleteAllFromRealm()
        }
    }

    override fun onStartJob(job: JobParameters): Boolean {
        val trace = FirebasePerformance.startTrace("db_maintenance")

        GlobalScope.launch(Dispatchers.Main) {
            // The Realm is closed at the end of this block, before PruneRealmJob runs.
            Realm.getDefaultInstance().use { realm ->
                val storeIds = realm.where(Store::class.java).findAll().mapNotNull { it.id }.toTypedArray()

                // Serial movements whose site_id matches no stored Store id are deleted; stores
                // with a null id are left out of that list.
                realm.deleteWhere<SerialMovement> {
                    not().oneOf("site_id", storeIds)
                }

                realm.deleteWhere<EmailReceipt> {
                    equalTo("uploaded", true)
                }

                realm.deleteWhere<ItemAttribute> {
                    // Attributes whose parent is empty are treated as orphans and removed.
                    isEmpty("parent")
                }

                realm.deleteWhere<VariantAttribute> {
                    isEmpty("variant")
                }

                realm.deleteWhere<PriceListItem> {
                    isEmpty("priceList")
                }

                realm.deleteWhere<PriceListStore> {
                    isEmpty("priceList")
                }
            }
            // Then the prune passes of every model, which finish the job.
            PruneRealmJob(this@CleanupRealmDBJobService, job).run()
        }

        // launch returns at once, so this trace covers only starting the coroutine, not the
        // cleanup itself.
        trace.stop()

        return true
    }

    /**
     * Returning false asks the dispatcher not to reschedule a job that is stopped early.
     */
    override fun onStopJob(job: JobParameters): Boolean = false
}

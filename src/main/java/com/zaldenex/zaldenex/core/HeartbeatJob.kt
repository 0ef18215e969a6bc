/*
 * Reports device status to the server as a scheduled Firebase JobDispatcher job. onStartJob checks
 * that the session has a store and a user and that the store exists in the local Realm, then
 * builds a Heartbeat in a coroutine and posts it. The companion's buildHeartbeatObject fills the
 * Heartbeat with session identity, device and build details, and per-table counts of records
 * waiting for upload. sendHeartbeat chains two enqueued calls, the heartbeat post and then
 * update_session, and reports the outcome through a callback that finishes the job.
 * Config.syncConfig runs on every start, whether or not a heartbeat is sent.
 */
package com.zaldenex.zaldenex.core

import android.os.Build
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.zaldenex.zaldenex.coretools.RealmTools
import com.zaldenex.zaldenex.firebase.Config
import com.zaldenex.zaldenex.http.Http
import com.zaldenex.zaldenex.models.Audit
import com.zaldenex.zaldenex.models.Barcode
import com.zaldenex.zaldenex.models.CashUp
import com.zaldenex.zaldenex.models.Community
import com.zaldenex.zaldenex.models.Heartbeat
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.models.MoveHeader
import com.zaldenex.zaldenex.models.MoveLine
import com.zaldenex.zaldenex.models.MoveLineSerial
import com.zaldenex.zaldenex.models.PayOut
import com.zaldenex.zaldenex.models.PendingBasket
import com.zaldenex.zaldenex.models.PendingSale
import com.zaldenex.zaldenex.models.PendingSaleLine
import com.zaldenex.zaldenex.models.ProductCategory
import com.zaldenex.zaldenex.models.ReceiptLine
import com.zaldenex.zaldenex.models.Sale
import com.zaldenex.zaldenex.models.SaleLine
import com.zaldenex.zaldenex.models.Store
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.User
import com.zaldenex.zaldenex.models.v3StockTakeCountItem
import okhttp3.ResponseBody
import timber.log.Timber
import io.realm.Realm
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import toothpick.Toothpick
import java.util.UUID

class HeartbeatJob : JobService() {

    companion object {
        /**
         * Copies session fields as they are, so null ids pass straight through; in this file it is
         * only called after storeId and userId have been checked for null. Each table count comes
         * from RealmTools.getTablePendingUploadCount for the given model class.
         */
        fun buildHeartbeatObject(session: Session): Heartbeat {
            val heartbeat = Heartbeat()
            heartbeat.id = (UUID.randomUUID().toString())
            heartbeat.user_id = (session.userId)
            heartbeat.site_id = (session.storeId)
            heartbeat.company_id = (session.companyId)
            // Joins manufacturer, model and product with single spaces into one device label.
            heartbeat.device_name = (String.format("%s %s %s",
                    Build.MANUFACTURER, Build.MODEL, Build.PRODUCT))
            heartbeat.push_token = (session.tokenId)
            heartbeat.humble_application_build = (String.format("Android %s (%s)",
                    "3376ca3", 20021701))
            heartbeat.humble_api_version = (Http.baseUrl)
            heartbeat.system_version = ("Android API ${Build.VERSION.SDK_INT}")

            heartbeat.audit_events = RealmTools.getTablePendingUploadCount(Audit::class.java)
            // basket_notes, tariffs and sale_types are fixed at 0, so they never add to total.
            heartbeat.basket_notes = 0
            heartbeat.cashups = RealmTools.getTablePendingUploadCount(CashUp::class.java)
            heartbeat.product_categories = RealmTools.getTablePendingUploadCount(ProductCategory::class.java)
            heartbeat.communities = RealmTools.getTablePendingUploadCount(Community::class.java)
            heartbeat.barcodes = RealmTools.getTablePendingUploadCount(Barcode::class.java)
            heartbeat.move_headers = RealmTools.getTablePendingUploadCount(MoveHeader::class.java)
            heartbeat.move_serials = RealmTools.getTablePendingUploadCount(MoveLineSerial::class.java)
            heartbeat.move_lines = RealmTools.getTablePendingUploadCount(MoveLine::class.java)
            heartbeat.payouts = RealmTools.getTablePendingUploadCount(PayOut::class.java)
            heartbeat.products = RealmTools.getTablePendingUploadCount(Item::class.java)
            heartbeat.sales = RealmTools.getTablePendingUploadCount(Sale::class.java)
            heartbeat.sale_lines = RealmTools.getTablePendingUploadCount(SaleLine::class.java)
            heartbeat.sites = RealmTools.getTablePendingUploadCount(Store::class.java)
            heartbeat.stock_take_count = RealmTools.getTablePendingUploadCount(v3StockTakeCountItem::class.java)
            heartbeat.tariffs = 0
            heartbeat.pending_baskets = RealmTools.getTablePendingUploadCount(PendingBasket::class.java)
            heartbeat.pending_sales = RealmTools.getTablePendingUploadCount(PendingSale::class.java)
            heartbeat.pending_sale_lines = RealmTools.getTablePendingUploadCount(PendingSaleLine::class.java)
            heartbeat.tenders = RealmTools.getTablePendingUploadCount(Tender::class.java)
            heartbeat.users = RealmTools.getTablePendingUploadCount(User::class.java)
            heartbeat.slip_lines = RealmTools.getTablePendingUploadCount(ReceiptLine::class.java)
            heartbeat.receipt_lines = RealmTools.getTablePendingUploadCount(ReceiptLine::class.java)
            heartbeat.sale_types = 0

            // Sums the 23 listed counts; receipt_lines is not in the array. For example, with only
            // sales = 2 and sale_lines = 5 pending, total is 7.
            heartbeat.total = arrayOf(
                    heartbeat.audit_events,
                    heartbeat.basket_notes,
                    heartbeat.cashups,
                    heartbeat.product_categories,
                    heartbeat.communities,
                    heartbeat.barcodes,
                    heartbeat.move_headers,
                    heartbeat.move_serials,
                    heartbeat.move_lines,
                    heartbeat.payouts,
                    heartbeat.products,
                    heartbeat.sales,
                    heartbeat.sale_lines,
                    heartbeat.sites,
                    heartbeat.stock_take_count,
                    heartbeat.tariffs,
                    heartbeat.pending_baskets,
                    heartbeat.pending_sales,
                    heartbeat.pending_sale_lines,
                    heartbeat.tenders,
                    heartbeat.users,
                    heartbeat.slip_lines,
                    heartbeat.sale_types
            ).sum()

            return heartbeat
        }
    }

    /**
     * Lazy, so the Toothpick scope is opened on first use in onStartJob rather than when the
     * service is constructed.
     */
    val session by lazy {
        Toothpick.openScope(com.zaldenex.zaldenex.Application::class.java)
                .getInstance(Session::class.java)
    }

    override fun onStartJob(job: JobParameters): Boolean {

        Timber.i("Running heartbeat job")

        // Becomes true only when a heartbeat send is launched, and is the value onStartJob
        // returns.
        var sending = false
        // With no storeId or no userId nothing is sent; return@let leaves only this lambda, so
        // Config.syncConfig below still runs.
        session.storeId?.let {
            if (session.userId == null) return@let

            // use closes this Realm when the block ends; it is opened only to check that the
            // session's store exists locally.
            Realm.getDefaultInstance().use { localRealm ->
                val localSite = localRealm.where(Store::class.java)
                        .equalTo("id", session.storeId).count()

                // A count of zero means the store is not in the local database, so sending stays
                // false and the job ends at once.
                if (localSite > 0) {
                    Timber.i("Sending heartbeat object")
                    sending = true

                    // launch returns immediately, so onStartJob returns true before the heartbeat
                    // is built or sent, and the job stays open until jobFinished runs.
                    GlobalScope.launch {

                        val heartbeat = withContext(this.coroutineContext) {
                            // Times the build, which runs one pending-upload count per table.
                            val buildTime = System.currentTimeMillis()
                            val heartbeat = buildHeartbeatObject(session)
                            Timber.i("Built heartbeat in ${System.currentTimeMillis() - buildTime}ms")
                            heartbeat
                        }

                        sendHeartbeat(heartbeat) {
                            // The second argument of jobFinished is needsReschedule, so a false
                            // result from sendHeartbeat asks for a retry and true ends the run
                            // normally.
                            jobFinished(job, !it)
                        }

                    }
                }
            }
        }

        Config.syncConfig()

        // Returning true keeps the job open until jobFinished is called from the send callback;
        // false ends it at once when no heartbeat was sent.
        return sending
    }

    /**
     * onComplete is called once on each path: true when the heartbeat post succeeds and
     * update_session then gets any HTTP response, even a non-2xx one; false on a rejected
     * heartbeat or any network failure.
     */
    private fun sendHeartbeat(heartbeat: Heartbeat, onComplete: (result: Boolean) -> Unit) {

        Http.post().heartbeats(heartbeat).enqueue(object : Callback<Heartbeat> {
            override fun onResponse(call: Call<Heartbeat>, response: Response<Heartbeat>) {

                // isSuccessful means a 2xx status code.
                if (response.isSuccessful) {

                    // update_session is sent only after the heartbeat is accepted, with the same
                    // site_id the heartbeat carried.
                    Http.post().update_session(heartbeat.site_id).enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            Timber.d("onResponse() for update_session")
                            onComplete(true) // tell the job to wait for next schedule
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            onComplete(false) // tell the job to retry this call
                        }
                    })

                } else {

                    // Logs the status code, message and raw response of the rejected heartbeat
                    // before reporting failure.
                    Timber.w("""
                        Heartbeat error (Code): ${response.code()}
                        Heartbeat error (Msg ): ${response.message()}
                        Heartbeat error (Raw ): ${response.raw()}
                        """.trimIndent()
                    )

                    onComplete(false) // tell the job to retry this call
                }
            }

            override fun onFailure(call: Call<Heartbeat>, t: Throwable) {
                timber.log.Timber.e(t, "Heartbeat failure")
                onComplete(false) // tell the job to retry this call
            }
        })

    }

    /**
     * Returning false tells the dispatcher not to reschedule a job that was stopped early; calls
     * already enqueued are not cancelled here.
     */
    override fun onStopJob(job: JobParameters): Boolean {
        return false // do not retry the stopped job
    }


}

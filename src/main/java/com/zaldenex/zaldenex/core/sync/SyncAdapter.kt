package com.zaldenex.zaldenex.core.sync

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.SyncResult
import android.os.Bundle
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.models.PriceList
import com.zaldenex.zaldenex.models.TenderType
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import java.util.Date

/**
 * The sync adapter that Android runs for the [StubAuthenticator] account: automatically and every
 * ten minutes once [ApiV2SyncManager.prepareSyncAdapter] has set it up, and at once for
 * [ApiV2SyncManager.synchronizeAll]. It runs the two-way sync of the Sync API's tables, then that of
 * the v2 API's models, from the "api2_sync_since" date when the request gives one, else from each
 * model's last sync.
 */
class SyncAdapter(context: Context) : AbstractThreadedSyncAdapter(context, true) {

    override fun onPerformSync(account: Account?, extras: Bundle, authority: String?,
                               provider: ContentProviderClient?, syncResult: SyncResult) {
        val since = extras.getLong("api2_sync_since", Long.MIN_VALUE).takeIf { it != Long.MIN_VALUE }?.let { Date(it) }
        try {
            runBlocking {
                SyncApiSyncManager.synchronizeAll().join()
                for (clazz in listOf(Item::class.java, TenderType::class.java, PriceList::class.java)) {
                    ApiV2SyncManager.jvmSynchronizeClassResource(clazz, since).await()
                }
            }
        } catch (e: Exception) {
            Timber.w(e, "Sync failed")
            syncResult.stats.numIoExceptions++
        }
    }
}

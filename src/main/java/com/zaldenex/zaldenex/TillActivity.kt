package com.zaldenex.zaldenex

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.Trigger
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldenex.zaldenex.adapters.OnSearchItemClickListener
import com.zaldenex.zaldenex.coretools.PreferenceManager
import com.zaldenex.zaldenex.core.CleanupRealmDBJobService
import com.zaldenex.zaldenex.core.HeartbeatJob
import com.zaldenex.zaldenex.core.HumbleDataNotifications
import com.zaldenex.zaldenex.core.SaleController
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.core.sync.ApiV2SyncManager
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager
import com.zaldenex.zaldenex.di.SureSwipeModule
import com.zaldenex.zaldenex.di.TillActivityModule
import com.zaldenex.zaldenex.di.providers.ProductsViewModelProvider
import com.zaldenex.zaldenex.event_bus_events.EventPerformLogoutHard
import com.zaldenex.zaldenex.event_bus_events.EventPermissionsDenied
import com.zaldenex.zaldenex.event_bus_events.EventPermissionsGranted
import com.zaldenex.zaldenex.event_bus_events.EventRequestPermissions
import com.zaldenex.zaldenex.event_bus_events.EventSaleLineRemoved
import com.zaldenex.zaldenex.event_bus_events.EventTenderRemoved
import com.zaldenex.zaldenex.handset.HandsetMasterFragment
import com.zaldenex.zaldenex.mobile_scanner.ScanEventListener
import com.zaldenex.zaldenex.mobile_scanner.SocketMobileEventDispatcher
import com.zaldenex.zaldenex.mobile_scanner.SocketMobileScanManager
import com.zaldenex.zaldenex.mobile_scanner.support_classes.DeviceInfo
import com.zaldenex.zaldenex.models.PendingSale
import com.zaldenex.zaldenex.models.PendingSaleLine
import com.zaldenex.zaldenex.models.ReceiptPrinter
import com.zaldenex.zaldenex.models.Sale
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.User
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter
import com.zaldenex.zaldenex.pos_printers.PosPrinterResult
import com.zaldenex.zaldenex.pos_printers.receipts.ProFormaReceipt
import com.zaldenex.zaldenex.tablet.TabletInterfaceControllerFragment
import com.zaldenex.zaldenex.tablet.dialogs.SelectUserDialog
import com.zaldenex.zaldenex.utils.BarcodeUtilities
import com.zaldenex.zaldenex.viewmodels.ItemViewModel
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel
import com.zaldenex.zaldenex.viewmodels.SessionViewModel
import io.realm.Realm
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import toothpick.Toothpick
import toothpick.config.Module
import javax.inject.Inject

/**
 * The till. It owns the TillActivity scope that till-side classes inject from, holds the till's
 * root fragment (the tablet shell on a tablet-sized screen, else the handset shell), starts the
 * till's background work and answers the till-wide requests of its fragments and dialogs. It binds
 * the scan service while open, and a scan that no dialog holds adds its product to the basket.
 */
class TillActivity : AppCompatActivity(), ScanEventListener {

    @Inject lateinit var app: Application
    @Inject lateinit var scanManager: SocketMobileEventDispatcher
    @Inject lateinit var jobDispatcher: FirebaseJobDispatcher
    @Inject lateinit var itemViewModel: ItemViewModel
    @Inject lateinit var pendingSaleViewModel: PendingSaleViewModel
    @Inject lateinit var sessionViewModel: SessionViewModel
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject lateinit var session: Session

    lateinit var fragmentHolder: RelativeLayout

    /** The scan service posts its events on the bus; the binding only keeps it running. */
    private val scanService = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scope = Toothpick.openScopes(Application::class.java, TillActivity::class.java)
        scope.installModules(TillActivityModule(this), SureSwipeModule(), object : Module() {
            init {
                bind(ItemViewModel::class.java).toProviderInstance(ProductsViewModelProvider(this@TillActivity))
                // SureSwipeTenderBuilder shows its dialog through an injected FragmentManager.
                bind(FragmentManager::class.java).toInstance(supportFragmentManager)
            }
        })
        Toothpick.inject(this, scope)

        setContentView(R.layout.activity_till)
        TillActivity_ViewBinding(this)
        EBus.register(this)

        if (savedInstanceState == null) {
            val tablet = BuildConfig.ALLOW_TABLET_MODE && resources.configuration.smallestScreenWidthDp >= 600
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_holder, if (tablet) TabletInterfaceControllerFragment() else HandsetMasterFragment())
                .commit()
        }

        HumbleDataNotifications.register(jobDispatcher, session)
        ApiV2SyncManager.prepareSyncAdapter(this)
        // Recurring: now, then every HEARTBEAT_DURATION_SECONDS; one already scheduled under the tag is kept.
        jobDispatcher.mustSchedule(jobDispatcher.newJobBuilder()
            .setTag("heartbeat")
            .setService(HeartbeatJob::class.java)
            .setRecurring(true)
            .setTrigger(Trigger.executionWindow(0, BuildConfig.HEARTBEAT_DURATION_SECONDS.toInt()))
            .build())
        jobDispatcher.mustSchedule(jobDispatcher.newJobBuilder()
            .setTag("cleanup-realm-db")
            .setService(CleanupRealmDBJobService::class.java)
            .setTrigger(Trigger.NOW)
            .build())
        SyncApiSyncManager.synchronizeAll()
        scanManager.addScanEventListener(this)
        bindService(Intent(this, SocketMobileScanManager::class.java), scanService, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        unbindService(scanService)
        scanManager.removeScanEventListener(this)
        EBus.unregister(this)
        HumbleDataNotifications.unregister()
        Toothpick.closeScope(TillActivity::class.java)
        super.onDestroy()
    }

    /**
     * Locks the till: the user is signed out (the token stays, as PIN and offline sign-in reuse
     * it) and the login opens with that user filled in.
     */
    fun logout() {
        val userId = session.userId
        session.userId = null
        startActivity(Intent(this, LoginActivity::class.java).putExtra("user_id", userId))
        finish()
    }

    /** Posted when the server refuses the token, from a network thread: the token is dropped too. */
    @Subscribe
    fun hardLogout(event: EventPerformLogoutHard) = runOnUiThread {
        session.tokenId = null
        if (!isFinishing) logout()
    }

    /** Shows the reason, then asks Android; the answers are posted from onRequestPermissionsResult. */
    @Subscribe
    fun onRequestPermissionsPrompt(event: EventRequestPermissions) {
        // Android takes request codes of 16 bits only.
        val requestCode = event.requestCode and 0xffff
        AlertDialog.Builder(this)
            .setTitle("Permissions Required")
            .setMessage(event.reason)
            .setPositiveButton("Grant Permissions") { _, _ -> ActivityCompat.requestPermissions(this, event.permissions, requestCode) }
            .setNegativeButton("Deny") { _, _ -> event.permissions.forEach { EBus.post(EventPermissionsDenied(requestCode, it)) } }
            .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissions.forEachIndexed { i, permission ->
            EBus.post(if (grantResults[i] == PackageManager.PERMISSION_GRANTED) EventPermissionsGranted(requestCode, permission)
                      else EventPermissionsDenied(requestCode, permission))
        }
    }

    /** Adds the product with the scanned barcode to the selected basket; an unknown barcode is shown. */
    override fun onScannerBarcodeScanned(device: DeviceInfo?, data: String) = runOnUiThread {
        val item = BarcodeUtilities.getItemByBarcode(data)
        val basketId = pendingSaleViewModel.selectedBasketId.value
        if (item == null) Snackbar.make(fragmentHolder, "Unknown barcode $data", Snackbar.LENGTH_LONG).show()
        else if (basketId != null) pendingSaleViewModel.addItemToBasket(this, basketId, item)
    }

    override fun onScannerDeviceArrived(device: DeviceInfo?) {}
    override fun onScannerDeviceDisappeared(device: DeviceInfo?) {}
    override fun onScannerError(result: Long) {}

    /** Removes the tender (by id) from its pending sale. */
    fun removeTender(tender: Tender) {
        val id = tender.id
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r -> r.where(Tender::class.java).equalTo("id", id).findFirst()?.let { SaleController.removeTender(it) } }
        }
        EBus.post(EventTenderRemoved())
    }

    /** Removes the line (by id) from its basket. */
    fun removeSaleline(saleLine: PendingSaleLine) {
        val id = saleLine.id
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                r.where(PendingSaleLine::class.java).equalTo("id", id).findFirst()?.let { SaleController.removePendingSaleLine(r, it) }
            }
        }
        EBus.post(EventSaleLineRemoved(saleLine))
    }

    /** Lets the cashier pick the sales person (agent) of the current sale. */
    fun selectSalesRep() {
        SelectUserDialog(this, OnSearchItemClickListener<User> { user ->
            val saleId = pendingSaleViewModel.pendingSaleId.value
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { r -> r.where(PendingSale::class.java).equalTo("id", saleId).findFirst()?.agent_id = user.id }
            }
        }).show()
    }

    /** Prints the sale, not yet paid, as a pro-forma on the main printer; problems are shown. */
    fun printProforma(pendingSale: PendingSale) {
        try {
            PosPrinterAdapter.adapterFor(this, ReceiptPrinter.getMain())
                .addReceipt(ProFormaReceipt::class.java, pendingSale)
                .addCompletionListener(object : PosPrinterAdapter.PosPrinterCompletionListener {
                    override fun onPrinterResult(result: PosPrinterResult?) {
                        if (!result!!.success || result.messages.size > 0) {
                            AlertDialog.Builder(this@TillActivity).setTitle(R.string.printer_connection_error_title)
                                .setMessage(result.messagesAsString)
                                .setPositiveButton(android.R.string.ok, null)
                                .show()
                        }
                    }
                }).print()
        } catch (e: Exception) {
            Timber.e(e, "Pro Forma printing failed!")
        }
    }

    companion object {
        /**
         * Makes a return of the stored sale (its lines with negated quantities) the till's current
         * sale.
         */
        @JvmStatic
        fun createReturnSaleWithId(saleId: String) {
            Realm.getDefaultInstance().use { realm ->
                val sale = realm.where(Sale::class.java).equalTo("id", saleId).findFirst() ?: return
                var pendingSale: PendingSale? = null
                realm.executeTransaction { pendingSale = SaleController.createPendingSaleFromSale(it, sale, true) }
                pendingSale?.let {
                    PreferenceManager.setString("STATE_PENDING_SALE_ID", it.id)
                    PreferenceManager.setString("STATE_SELECTED_BASKET_ID", it.activeBasket(realm).id)
                }
            }
        }
    }
}

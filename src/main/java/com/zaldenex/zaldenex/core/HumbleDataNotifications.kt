/*
 * Listens for data-sync notifications over MQTT on AWS IoT and turns each one into a pull, upload
 * or push of local Realm data. register stores the job dispatcher and session and then connects,
 * and each subscription is made only once the status callback reports Connected. Each message is
 * parsed as JSON and dispatched by its "message" field, with the "resource" name mapped to a Realm
 * model class. For each resource, the mapping decides whether the v2 API manager or the Sync API
 * manager does the work. The dispatcher, session and MQTT manager are shared state, and they must
 * be set by register before any callback runs.
 */
package com.zaldenex.zaldenex.core

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.firebase.jobdispatcher.Trigger
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.core.sync.ApiV2SyncManager
import com.zaldenex.zaldenex.core.sync.BackgroundSynchronousUploadTask
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager
import com.zaldenex.zaldenex.firebase.Analytics
import com.zaldenex.zaldenex.models.Audit
import com.zaldenex.zaldenex.models.Barcode
import com.zaldenex.zaldenex.models.Community
import com.zaldenex.zaldenex.models.Company
import com.zaldenex.zaldenex.models.EmailReceipt
import com.zaldenex.zaldenex.models.Favourite
import com.zaldenex.zaldenex.models.FavouriteCategory
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.models.MoveHeader
import com.zaldenex.zaldenex.models.MoveLine
import com.zaldenex.zaldenex.models.MoveLineSerial
import com.zaldenex.zaldenex.models.PayOut
import com.zaldenex.zaldenex.models.Payment
import com.zaldenex.zaldenex.models.PendingBasket
import com.zaldenex.zaldenex.models.PendingSale
import com.zaldenex.zaldenex.models.PendingSaleLine
import com.zaldenex.zaldenex.models.ProductCategory
import com.zaldenex.zaldenex.models.ReceiptLine
import com.zaldenex.zaldenex.models.ReceiptPrinter
import com.zaldenex.zaldenex.models.Recipe
import com.zaldenex.zaldenex.models.Sale
import com.zaldenex.zaldenex.models.SaleLine
import com.zaldenex.zaldenex.models.SerialMovement
import com.zaldenex.zaldenex.models.Store
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.TenderType

import timber.log.Timber

import com.zaldenex.zaldenex.models.User
import io.realm.Realm
import io.realm.RealmModel

import java.io.UnsupportedEncodingException
import java.util.Date

import org.json.JSONObject

object HumbleDataNotifications : AWSIotMqttNewMessageCallback, AWSIotMqttClientStatusCallback {

    /**
     * Read once, when the object is first used, from the application instance; it serves both as
     * the MQTT client id and as the last segment of the device topic.
     */
    private val deviceId = Application.getInstance().applicationID

    /**
     * Assigned only inside the try in register, so if the constructor throws, any later access
     * raises UninitializedPropertyAccessException.
     */
    private lateinit var mqttManager: AWSIotMqttManager

    /**
     * Read only by pushDirty, which falls back to running the sync directly when this was never
     * set.
     */
    private lateinit var jobDispatcher: FirebaseJobDispatcher

    /**
     * The getters below read it when the subscriptions are made, so the topics use the company,
     * site and token held at Connected time and not at register time.
     */
    private lateinit var session: Session

    private fun getCompanyId(): String? {
        return session.companyId
    }

    private fun getSiteId(): String? {
        return session.storeId
    }

    private fun getToken(): String? {
        return session.tokenId
    }

    // Maps a data sync resource name to its Realm model class
    @Suppress("UNCHECKED_CAST")
    private fun getResourceClass(resource: String): Class<RealmModel>? {
        // Names that map to null ("baskets", "cashups") or to no case at all also end as null, and
        // every caller then drops the request. Example: "products" gives Item's Java class, and
        // "cashups" gives null.
        return when (resource) {
            "users" -> User::class
            "sites" -> Store::class
            "barcodes" -> Barcode::class
            "companies" -> Company::class
            "communities" -> Community::class
            "product-categories" -> ProductCategory::class
            "favourite-categories" -> FavouriteCategory::class
            "favourites" -> Favourite::class
            "tender-types" -> TenderType::class
            "tenders" -> Tender::class
            "baskets" -> null
            "recipes" -> Recipe::class
            "move-headers" -> MoveHeader::class
            "move-lines" -> MoveLine::class
            "move-line-serials" -> MoveLineSerial::class
            "receipt-printers" -> ReceiptPrinter::class

            // Sales
            "serial-movements" -> SerialMovement::class
            "sale-lines" -> SaleLine::class
            "sales" -> Sale::class
            "payments" -> Payment::class
            "pay-outs" -> PayOut::class
            "receipt-line" -> ReceiptLine::class
            "email-receipts" -> EmailReceipt::class
            "cashups" -> null
            "audit-events" -> Audit::class

            // Pending sales
            "pending-sales" -> PendingSale::class
            "pending-sale-lines" -> PendingSaleLine::class
            "pending-baskets" -> PendingBasket::class

            "products" -> Item::class
            else -> null
        }?.let { it.java as Class<RealmModel> }
    }


    /** The system property naming a broker on this machine (host:port) in place of the code's host. */
    const val BROKER_PROPERTY = "zaldenex.mqtt"

    /**
     * Connects to AWS IoT, keeping the job dispatcher and session for later use.
     */
    @JvmStatic
    fun register(firebaseJobDispatcher: FirebaseJobDispatcher, session: Session) {
        // Both fields are set before connecting because the status and message callbacks read
        // them; unregister logs a manager that was never made as a failed disconnect.
        jobDispatcher = firebaseJobDispatcher
        // The parameter shadows the field, so "this." is needed to assign the field.
        this.session = session

        try {
            // The AWS IoT client refuses an endpoint without an AWS region (such as a local
            // broker's host:port); that failure is logged like a failed connect.
            mqttManager = AWSIotMqttManager(deviceId, System.getProperty(BROKER_PROPERTY)
                    ?: "YOUR_IOT_ENDPOINT_PREFIX-ats.iot.eu-west-1.amazonaws.com")
            // The mobile client instance is handed to connect as the credentials source for the
            // connection.
            val keystore = AWSMobileClient.getInstance()
            mqttManager.connect(keystore, this)
        } catch (e: Exception) {
            // A failure here leaves the manager unconnected; nothing retries.
            Timber.e("Connection error: $e")
        }

    }

    override fun onMessageArrived(topic: String?, data: ByteArray?) {
        // A message with no payload is ignored.
        if (data == null) return

        try {
            // Kotlin's String(ByteArray) decodes the payload as UTF-8.
            val message = String(data)

            Timber.d("Message received: $message")

            // The payload must be a JSON object; handleMessage reads its "message", "id" and
            // "resource" keys.
            val dataSyncEvent = JSONObject(message)

            handleMessage(dataSyncEvent)
        } catch (e: UnsupportedEncodingException) {
            Timber.e("Message encoding error: $e")
        }
    }

    override fun onStatusChanged(status: AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus?, throwable: Throwable?) {
        // The client can report several statuses over a session, so the block below runs on every
        // transition to Connected, including reconnects, and subscribes again each time.
        Timber.d("AWS IoT Status $status")

        if (status == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected) {
            var datasyncTopic = "datasync"

            // This hostname has no "staging" in it, so the prefix stays "datasync".
            val hostname = "pos-vendor.example"
            if (hostname.contains("staging", ignoreCase = true)) {
                datasyncTopic = "datasync/staging"
            }

            // With company "c1", this subscribes to "datasync/company/c1". A null company id is
            // written into the topic as "null". QoS0 means each message is delivered at most once,
            // with no redelivery.
            mqttManager.subscribeToTopic("$datasyncTopic/company/${getCompanyId()}", AWSIotMqttQos.QOS0, this)

            // The site topic uses the session's store id.
            mqttManager.subscribeToTopic("$datasyncTopic/site/${getSiteId()}", AWSIotMqttQos.QOS0, this)

            // The device topic uses the same id the MQTT client connected with.
            mqttManager.subscribeToTopic("$datasyncTopic/device/$deviceId", AWSIotMqttQos.QOS0, this)

            // The token topic lets a notification target one session's token.
            mqttManager.subscribeToTopic("$datasyncTopic/token/${getToken()}", AWSIotMqttQos.QOS0, this)
        }
    }

    @JvmStatic
    fun unregister() {
        try {
            // A manager that was never created lands in the catch below.
            mqttManager.disconnect()
        } catch (e: Exception) {
            Timber.e("Disconnect error: $e")
        }
    }

    private fun handleMessage(msg: JSONObject) {
        Timber.i("Handle data sync notification message...")

        try {
            // "message" is required: getString throws when it is missing, and the outer catch logs
            // that error. "id" and "resource" use optString, which gives "" when the key is
            // absent.
            val message = msg.getString("message")
            val resourceID = msg.optString("id")
            val resource = msg.optString("resource")

            Timber.i("Message: %s", message)
            Timber.i("Resource: %s", resource)
            Timber.i("ID: %s", resourceID)

            try {
                // Every parsed notification is recorded in analytics before dispatch, whether or
                // not its message is recognised.
                Analytics.event("data_sync_notification_received", resource, "resource ID: $resourceID")

                // Commands are matched case-insensitively. Example:
                // {"message":"Change","resource":"sales"} has no id, so it goes to
                // pullResources("sales"), while adding "id":"s1" sends it to pullResourceWithId.
                if (message.equals("change", true)) {
                    if (resource.isNotEmpty()) {
                        if (resourceID.isNotEmpty()) {
                            pullResourceWithId(resource, resourceID)
                        }
                        else {
                            pullResources(resource)
                        }
                    }
                }
                else if (message.equals("upload-resource", true)) {
                    if (resource != null) {
                        // When the id key is absent, resourceID is "", and it is passed on as is.
                        uploadResourceWithId(resource, resourceID)
                    }
                }
                else if (message.equals("upload-resources", true)) {
                    if (resource != null) {
                        uploadResources(resource)
                    }
                }
                else if (message.equals("push-dirty", true)) {
                    // This is the only command that ignores resource and id.
                    pushDirty()
                }
                else if (message.equals("push-resource", true)) {
                    // A missing resource arrives here as "", which maps to no class, so the
                    // Realm-based branch of pushResource handles it.
                    pushResource(resource, resourceID)
                }
                else if (message.equals("push-resources", true)) {
                    pushResources(resource)
                }
                else if (message.equals("push-resource-since", true)) {
                    // The command is recognised but does no work beyond this warning.
                    Timber.w("push-resource-since is not implemented")
                }
            } catch (e: ClassNotFoundException) {
                Timber.w(e, "DataSyncNotification could not find class for resource %s (id: %s)", resource, resourceID)
            }
        }
        catch (e: Exception) {
            // This catch covers JSON errors and anything the dispatched calls throw, so no
            // exception escapes into the MQTT callback.
            Timber.w(e, "DataSync handleMessage error")
        }
    }

    private fun pushDirty() {
        try {
            // This fixed tag, together with setReplaceCurrent(true), lets repeated push-dirty
            // notifications replace one pending job instead of queueing several.
            val uniqueName = "data-notification-push-dirty"
            // Build the push-dirty job that runs SyncApiJob
            val myJob = jobDispatcher
                    .newJobBuilder()
                    .setTag(uniqueName)
                    .setService(SyncApiJob::class.java)
                    .setRecurring(false)
                    .setTrigger(Trigger.NOW)
                    .setReplaceCurrent(true)
                    .build()

            // Now the job can be scheduled
            jobDispatcher.mustSchedule(myJob)
        } catch (e: FirebaseJobDispatcher.ScheduleFailedException) {
            // mustSchedule throws when the dispatcher refuses the job; the request is then only
            // logged.
            Timber.i(e)
        } catch (e: UninitializedPropertyAccessException) {
            // Reached when register never set the dispatcher. The full synchronisation then runs
            // directly on the calling thread, which is the MQTT callback thread.
            SyncApiSyncManager.synchronizeAll()
        }
    }

    private fun pushResources(resource: String?) {
        Timber.w("pushResources() is not implemented")
    }

    private fun pushResource(resource: String?, resourceID: String) {
        Timber.i("Pushing %s resource with id %s, including child relations", resource, resourceID)

        // resource comes from optString, so it is never null here, and an absent key gives "".
        val resourceClass = getResourceClass(resource!!)

        if (resourceClass != null && useV2ApiSync(resource)) {
            // Only "products" takes this path. It passes false, where the upload methods below
            // pass true for the same parameter.
            ApiV2SyncManager.pushResource(resourceClass.kotlin, false, resourceID)
        }
        else {
            val backgroundSynchronousUploadTask = BackgroundSynchronousUploadTask()

            // The Realm instance stays open for the whole block, covering the queries and execute,
            // and use closes it afterwards.
            Realm.getDefaultInstance().use { realm ->


                when (resource) {
                    "sales" -> {
                        // A sale is sent with its children. For id "s1", this queues the Sale with
                        // id "s1", the SaleLines with sale_id "s1" and the Tenders with sale_id
                        // "s1".
                        backgroundSynchronousUploadTask
                                .objects(Sale::class.java, realm.where(Sale::class.java).equalTo("id", resourceID).findAll())
                                .objects(SaleLine::class.java, realm.where(SaleLine::class.java).equalTo("sale_id", resourceID).findAll())
                                .objects(Tender::class.java, realm.where(Tender::class.java).equalTo("sale_id", resourceID).findAll())
                    }
                    "tenders" -> {
                        backgroundSynchronousUploadTask.objects(Tender::class.java, realm.where(Tender::class.java).equalTo("id", resourceID).findAll())
                    }
                    "pay-outs" -> {
                        // The tenders for a pay-out are looked up by sale_id equal to the
                        // pay-out's own id.
                        backgroundSynchronousUploadTask
                                .objects(PayOut::class.java, realm.where(PayOut::class.java).equalTo("id", resourceID).findAll())
                                .objects(Tender::class.java, realm.where(Tender::class.java).equalTo("sale_id", resourceID).findAll())
                    }
                    "move-headers" -> {
                        backgroundSynchronousUploadTask
                                .objects(MoveHeader::class.java, realm.where(MoveHeader::class.java).equalTo("id", resourceID).findAll())
                                .objects(MoveLine::class.java, realm.where(MoveLine::class.java).equalTo("move_header_id", resourceID).findAll())
                    }
                    "pending-sales" -> {
                        // The pending-sale id is used both as the baskets' sale_id and as the
                        // lines' basket_id.
                        backgroundSynchronousUploadTask
                                .objects(PendingSale::class.java, realm.where(PendingSale::class.java).equalTo("id", resourceID).findAll())
                                .objects(PendingBasket::class.java, realm.where(PendingBasket::class.java).equalTo("sale_id", resourceID).findAll())
                                .objects(PendingSaleLine::class.java, realm.where(PendingSaleLine::class.java).equalTo("basket_id", resourceID).findAll())
                                .objects(Tender::class.java, realm.where(Tender::class.java).equalTo("sale_id", resourceID).findAll())
                    }
                    else -> Timber.w("Unsupported pushResource: %s", resource)
                }

                // The completion handler is attached before execute, so it is in place when the
                // task finishes.
                backgroundSynchronousUploadTask.ktOnComplete {
                    Timber.i("Completed push_resource() for resource '%s' (id: %s)", resource, resourceID)
                    Analytics.event("data_sync_notification_push_completed", resource, "Resource ID: $resourceID")
                }

                Timber.i("Beginning push_resource() upload task for resource '%s' (id: %s)", resource, resourceID)
                Analytics.event("data_sync_notification_push_start", resource, "Resource ID: $resourceID")

                // This also runs for names that matched no case above, with no objects queued.
                backgroundSynchronousUploadTask.execute()
            }
        }
    }

    // Only products are synced through the v2 API
    private fun useV2ApiSync(resource: String): Boolean {
        return when(resource) {
            "products" -> true
            else -> false
        }
    }

    /**
     * Unknown or null-mapped resources are dropped without a log beyond the line below.
     */
    private fun uploadResourceWithId(resource: String, resourceID: String) {
        Timber.i("Uploading %s with ID %s", resource, resourceID)

        val resourceClass = getResourceClass(resource)

        if (resourceClass != null) {
            if (useV2ApiSync(resource)) {
                // Products go to the v2 manager, which takes a Kotlin class; every other mapped
                // class goes to the Sync API manager as a Java class.
                ApiV2SyncManager.pushResource(resourceClass.kotlin, true, resourceID)
            }
            else {
                SyncApiSyncManager.pushResource(resourceClass, true, resourceID)
            }
        }
    }

    /**
     * This works like uploadResourceWithId but passes no id, so it applies to the resource type as
     * a whole.
     */
    private fun uploadResources(resource: String) {
        Timber.i("Uploading %s", resource)

        val resourceClass = getResourceClass(resource)

        if (resourceClass != null) {
            if (useV2ApiSync(resource)) {
                ApiV2SyncManager.pushResource(resourceClass.kotlin, true)
            } else {
                SyncApiSyncManager.pushResource(resourceClass, true)
            }
        }
    }

    private fun pullResources(resource: String) {
        Timber.i("Attempting to pull %s", resource)

        // An empty or unknown name gives null, and nothing is pulled.
        val resourceClass = getResourceClass(resource)

        if (resourceClass != null) {
            Timber.i("Got resource class $resourceClass")
            if (useV2ApiSync(resource)) {
                Timber.i("Triggering v2 for $resourceClass")
                ApiV2SyncManager.pullResource(resourceClass.kotlin)
                ApiV2SyncManager.pullResource(resourceClass.kotlin)
            }
            else {
                Timber.i("Triggering Sync API for $resourceClass")
                // Non-product resources are synchronised by class through the Sync API.
                SyncApiSyncManager.jvmSynchronizeClassResource(resourceClass)
            }
        }
    }

    private fun pullResourceWithId(resource: String, resourceID: String) {
        Timber.i("Attempting to pull %s with ID %s", resource, resourceID)

        val resourceClass = getResourceClass(resource)

        if (resourceClass != null) {
            if (useV2ApiSync(resource)) {
                // The v2 pull passes Date(0) together with the id. The Sync API pull below passes
                // the current time and narrows its query to that id in the lambda.
                ApiV2SyncManager.pullResource(resourceClass.kotlin, Date(0), resourceID)
            }
            else {
                SyncApiSyncManager.pullResource(resourceClass, Date()) {
                    query("id", resourceID)
                }
            }
        }
    }
}

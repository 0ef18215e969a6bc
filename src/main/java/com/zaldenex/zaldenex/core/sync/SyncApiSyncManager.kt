/*
 * Keeps local Realm models in step with a remote API. pushResource uploads one batch of a model's
 * unuploaded rows, pullResource asks the API for rows changed after a date and hands the reply to
 * a callback, and jvmSynchronizeClassResource (or synchronize) runs a push and then a pull from
 * the date kept in the state registry. Each operation returns a Deferred, so callers fix the order
 * of work by awaiting. initialResourceSync is the first-run path that reports percentage progress,
 * while synchronizeAll runs a fixed list of models one after another under a performance trace.
 * Whether a model is pushed or pulled, which client method is called and whether results are
 * limited to the site all come from the model's @Api annotation.
 */
package com.zaldenex.zaldenex.core.sync

import com.google.firebase.perf.FirebasePerformance
import com.zaldenex.zaldenex.annotations.Api
import com.zaldenex.zaldenex.annotations.PreModelSync
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.core.SessionDataStore
import com.zaldenex.zaldenex.core.SyncApiStateRegistry
import com.zaldenex.zaldenex.firebase.Config
import com.zaldenex.zaldenex.http.Http
import com.zaldenex.zaldenex.http.SyncSingleObjectCallback
import com.zaldenex.zaldenex.models.Audit
import com.zaldenex.zaldenex.models.Barcode
import com.zaldenex.zaldenex.models.Community
import com.zaldenex.zaldenex.models.Company
import com.zaldenex.zaldenex.models.EmailReceipt
import com.zaldenex.zaldenex.models.Favourite
import com.zaldenex.zaldenex.models.FavouriteCategory
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.models.MoveHeader
import com.zaldenex.zaldenex.models.OnHand
import com.zaldenex.zaldenex.models.PayOut
import com.zaldenex.zaldenex.models.Payment
import com.zaldenex.zaldenex.models.PendingBasket
import com.zaldenex.zaldenex.models.PendingSale
import com.zaldenex.zaldenex.models.PendingSaleLine
import com.zaldenex.zaldenex.models.PriceList
import com.zaldenex.zaldenex.models.Product
import com.zaldenex.zaldenex.models.ProductCategory
import com.zaldenex.zaldenex.models.ReceiptLine
import com.zaldenex.zaldenex.models.ReceiptPrinter
import com.zaldenex.zaldenex.models.Recipe
import com.zaldenex.zaldenex.models.ReportCategory
import com.zaldenex.zaldenex.models.Sale
import com.zaldenex.zaldenex.models.SaleLine
import com.zaldenex.zaldenex.models.SaleType
import com.zaldenex.zaldenex.models.SerialMovement
import com.zaldenex.zaldenex.models.Store
import com.zaldenex.zaldenex.models.TaxType
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.TenderType
import com.zaldenex.zaldenex.models.User
import com.zaldenex.zaldenex.utils.DateFormatter
import com.zaldenex.zaldenex.utils.JSONQueryBuilder
import io.realm.Realm
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Call
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import com.zaldenex.zaldenex.Application

object SyncApiSyncManager {

    /**
     * Each of these is built once, on first access, by the provider object passed to lazy, using
     * lazy's default synchronized mode. Reading session first builds sessionDataStore, because
     * SessionProvider reads it. All three need Application.getInstance() to be ready at that
     * moment.
     */
    val sessionDataStore by lazy(SessionDataStoreProvider)
    val session by lazy(SessionProvider)
    val stateRegistry by lazy(StateRegistryProvider)

    // The queries of the first sync, and of the move headers in synchronizeAll.
    private val companyQuery: JSONQueryBuilder.() -> Unit = CompanyQuery
    /**
     * The query objects are declared as (JSONQueryBuilder) -> Unit. Kotlin treats that type as
     * interchangeable with a function type whose receiver is JSONQueryBuilder, so they can be
     * stored here and passed to pullResource directly.
     */
    private val userQuery: JSONQueryBuilder.() -> Unit = UserQuery
    private val storeQuery: JSONQueryBuilder.() -> Unit = StoreQuery
    private val moveHeaderQuery: JSONQueryBuilder.() -> Unit = MoveHeaderQuery
    private val pendingSaleQuery: JSONQueryBuilder.() -> Unit = PendingSaleQuery
    private val pendingBasketQuery: JSONQueryBuilder.() -> Unit = PendingBasketQuery
    private val pendingSaleLineQuery: JSONQueryBuilder.() -> Unit = PendingSaleLineQuery
    private val saleTypeQuery: JSONQueryBuilder.() -> Unit = SaleTypeQuery
    private val taxTypeQuery: JSONQueryBuilder.() -> Unit = TaxTypeQuery
    private val communityQuery: JSONQueryBuilder.() -> Unit = CommunityQuery
    private val productCategoryQuery: JSONQueryBuilder.() -> Unit = ProductCategoryQuery
    private val recipeQuery: JSONQueryBuilder.() -> Unit = RecipeQuery
    private val barcodeQuery: JSONQueryBuilder.() -> Unit = BarcodeQuery
    private val moveHeaderSyncQuery: JSONQueryBuilder.() -> Unit = UnsyncedQueryBuilderInit

    /**
     * pushResource checks each row against this per row: a row whose model implements it is
     * uploaded only while excludeFromPush() returns false. Rows of models that do not implement it
     * are never dropped by this check.
     */
    interface SyncStrategyInterface {
        fun excludeFromPush(): Boolean
    }

    @JvmStatic
    fun initialResourceSync(onProgress: ((progress: Int) -> Unit) = IgnoreProgress, onComplete: (() -> Unit) = IgnoreCompletion) {
        // Delegates.observable calls onProgress after every assignment, even when the value does
        // not change. So the first `progress = 0` still reports 0, and each later step reports its
        // own percentage on the Main dispatcher.
        var progress by Delegates.observable(0) { prop, oldValue, newValue ->
            onProgress(newValue)
        }
        GlobalScope.launch(Dispatchers.Main) {
            progress = 0
            pullResource(Company::class.java, customizeQuery = companyQuery).await()
            // This runs only after the company pull has completed. It looks up the current company
            // by session.companyId and copies its reset_counter into the session data store. If no
            // such row exists, the stored value is left as it was. use closes the Realm instance
            // even if the lookup throws.
            Realm.getDefaultInstance().use {
                val companyRealm = it.where(Company::class.java)
                        .equalTo("id", session.companyId)
                        .findFirst()
                if (companyRealm != null) {
                    sessionDataStore.put("company_reset_counter", companyRealm.reset_counter)
                }
            }

            progress = 10
            pullResource(User::class.java, customizeQuery = userQuery).await()

            progress = 20
            pullResource(Store::class.java, customizeQuery = storeQuery).await()

            progress = 30
            // These pulls are started without await, so they run alongside the steps that follow.
            // Progress and onComplete do not wait for them to finish.
            pullResource(MoveHeader::class.java, customizeQuery = moveHeaderQuery)
            pullResource(PendingSale::class.java, customizeQuery = pendingSaleQuery)
            pullResource(PendingBasket::class.java, customizeQuery = pendingBasketQuery)
            pullResource(PendingSaleLine::class.java, customizeQuery = pendingSaleLineQuery)

            pullResource(FavouriteCategory::class.java)
            pullResource(Favourite::class.java)
            pullResource(ReportCategory::class.java)

            pullResource(ReceiptLine::class.java)

            // This request is also enqueued without waiting for it. SyncSingleObjectCallback
            // handles the reply on its own schedule.
            Http.get().getSageSettingsForStore(session.storeId).enqueue(SyncSingleObjectCallback())

            pullResource(SaleType::class.java, customizeQuery = saleTypeQuery).await()

            progress = 40
            pullResource(TaxType::class.java, customizeQuery = taxTypeQuery).await()

            progress = 50
            pullResource(Community::class.java, customizeQuery = communityQuery).await()
            progress = 60
            pullResource(ProductCategory::class.java, customizeQuery = productCategoryQuery).await()
            progress = 70
            pullResource(Recipe::class.java, customizeQuery = recipeQuery).await()
            progress = 80
            timber.log.Timber.w("==> synchronizeResource() Beginning synchronization of ${Item::class.java.simpleName}")
            // Item, TenderType and PriceList go through ApiV2SyncManager instead of pullResource.
            // Each one is still awaited before progress moves on, so the percentages stay in
            // order.
            ApiV2SyncManager.jvmSynchronizeClassResource(Item::class.java, null).await()
            progress = 85
            pullResource(Barcode::class.java, customizeQuery = barcodeQuery).await()
            progress = 90
            timber.log.Timber.w("==> synchronizeResource() Beginning synchronization of ${TenderType::class.java.simpleName}")
            ApiV2SyncManager.jvmSynchronizeClassResource(TenderType::class.java, null).await()

            progress = 95
            timber.log.Timber.w("==> synchronizeResource() Beginning synchronization of ${PriceList::class.java.simpleName}")
            ApiV2SyncManager.jvmSynchronizeClassResource(PriceList::class.java, null).await()

            // Called on Main once the PriceList step finishes. If any awaited step throws, the
            // coroutine ends before this line is reached and onComplete is never called.
            onComplete.invoke()
        }
    }

    @JvmStatic
    fun <T : RealmModel> pushResource(clazz: Class<T>, onlyDirty: Boolean = true, vararg onlyIds: String): Deferred<Unit> {
        // Each early return below completes this Deferred, so callers never wait on a model that
        // has nothing to push. Otherwise it completes only when the upload task reports that it is
        // done.
        val deferred = CompletableDeferred<Unit>()

        // A missing @Api annotation throws at once, before the push flag is checked. Such a model
        // therefore fails even when nothing would be pushed.
        val apiInformation = clazz.getAnnotation(Api::class.java)
                ?: throw RuntimeException("Class ${clazz.name} does not have @Api Annotation")

        var primaryKey: String? = null
        // The primary key is the first declared field annotated with @PrimaryKey, and "id" when
        // there is none. pullResourceFilter applies the same rule.
        for (field in clazz.declaredFields) {
            if (field.getAnnotation(PrimaryKey::class.java) != null) {
                primaryKey = field.name
                break
            }
        }
        if (primaryKey == null) {
            primaryKey = "id"
        }

        if (!apiInformation.push) {
            deferred.complete(Unit)
            return deferred
        }

        Realm.getDefaultInstance().use { realm ->
            val query = realm.where(clazz)

            if (onlyDirty) {
                query.equalTo("uploaded", false)
            }

            // The ids are joined with OR inside one group, so they do not loosen the uploaded
            // filter. For example, ids "a" and "b" give uploaded == false AND (key == "a" OR key
            // == "b").
            if (onlyIds.isNotEmpty()) {
                query.beginGroup()
                onlyIds.forEachIndexed { index, arg ->
                    query.equalTo(primaryKey, arg)

                    if (index != onlyIds.lastIndex) {
                        query.or()
                    }
                }
                query.endGroup()
            }

            if (query.count() == 0L) {
                deferred.complete(Unit)
                return@use
            }

            val results = query.findAll()

            val newResults = ArrayList<T>()

            results.forEach { item ->
                if (item is SyncStrategyInterface) {
                    if (!item.excludeFromPush()) {
                        newResults.add(item)
                    }
                } else {
                    newResults.add(item)
                }
            }

            // Only one batch is uploaded per call, detached from the Realm
            val flattenedResults = ArrayList<T>()
            // take keeps at most maxBatchSize rows and throws if that value is negative. With 120
            // eligible rows and a batch size of 50, one call uploads 50 rows, and the other 70
            // wait for later calls. copyFromRealm makes unmanaged copies, so the rows can still be
            // used after use closes the Realm instance.
            newResults.take(maxBatchSize).forEach {
                flattenedResults.add(realm.copyFromRealm(it))
            }

            if (flattenedResults.isNotEmpty()) {
                BackgroundSynchronousUploadTask().objects(clazz, flattenedResults)
                        .ktOnComplete {
                            deferred.complete(Unit)
                        }.execute()
            } else {
                deferred.complete(Unit)
            }
        }

        return deferred
    }

    @JvmStatic
    @JvmOverloads
    @JvmName("synchronizeResource")
    fun <T : RealmModel> jvmSynchronizeClassResource(clazz: Class<T>, queryCustomization: JSONQueryBuilder.() -> Unit = EmptySyncQuery, ignoreLastSyncDate: Boolean = false, lazyStart: Boolean = false): Deferred<Unit> {
        // In LAZY mode the coroutine does nothing until someone calls await or start. This lets a
        // caller build the Deferred now and run it later.
        val coroutineStart = if (lazyStart) CoroutineStart.LAZY else CoroutineStart.DEFAULT
        return GlobalScope.async(start = coroutineStart) {
            // The start date is read when the coroutine runs, not when it is created. It is keyed
            // by the class name and falls back to 0 when there is no entry. Both the fallback and
            // ignoreLastSyncDate give the epoch, which asks for every row whose updated_at is
            // after 1970.
            val lastSyncDate: Date = if (ignoreLastSyncDate) {
                Date(0)
            } else {
                Date(stateRegistry.getLong(clazz.name, 0))
            }
            // The push runs before the pull, so local unuploaded rows are sent before server rows
            // for the same model are fetched.
            pushResource(clazz).await()
            pullResource(clazz, lastSyncDate, customizeQuery = queryCustomization).await()
        }
    }

    @JvmOverloads
    inline fun <reified T : RealmModel> synchronize(ignoreLastSyncDate: Boolean = false, lazyStart: Boolean = false, noinline queryCustomization: JSONQueryBuilder.() -> Unit = EmptySyncQuery): Deferred<Unit> {
        // This Kotlin convenience form moves the query to the last parameter. It is reified so
        // that callers can write synchronize<Sale>() instead of passing the class.
        return jvmSynchronizeClassResource(T::class.java, queryCustomization, ignoreLastSyncDate, lazyStart)
    }

    @JvmStatic
    @JvmName("synchronizeResources")
    fun synchronizeAll(): Job {
        timber.log.Timber.i("SyncApiSyncManager::synchronizeAll() started")
        // Every model is awaited in turn on the Default dispatcher. The first exception skips all
        // remaining models, including the delayed block. It is logged, and the trace is still
        // stopped in the finally block.
        return GlobalScope.launch {
            val trace = FirebasePerformance.getInstance().newTrace("SyncApiSyncManager::synchronizeAll")
            trace.start()

            try {
                timber.log.Timber.i("SyncApiSyncManager::synchronizeAll() began trace")

                try {
                    // Immediate Synchronization Block
                    synchronize<Sale>().await()
                    synchronize<Tender>().await()
                    synchronize<SaleLine>().await()

                    synchronize<Audit>().await()
                    synchronize<Barcode>().await()
                    synchronize<Company>().await()
                    synchronize<Community>().await()
                    synchronize<EmailReceipt>().await()
                    synchronize<Favourite>().await()
                    synchronize<FavouriteCategory>().await()
                    synchronize<OnHand>().await()
                    synchronize<Product>().await()
                    synchronize<ProductCategory>().await()
                    synchronize<ReportCategory>().await()
                    synchronize<Store>().await()
                    synchronize<SaleType>().await()
                    synchronize<SerialMovement>().await()

                    synchronize<Recipe>().await()
                    synchronize<ReceiptLine>().await()
                    synchronize<ReceiptPrinter>().await()
                    synchronize<TaxType>().await()
                    synchronize<User>().await()

                    synchronize<PendingSale>().await()
                    synchronize<PendingBasket>().await()
                    synchronize<PendingSaleLine>().await()
                    synchronize<MoveHeader>(queryCustomization = moveHeaderSyncQuery).await()

                    // Delayed Synchronization Block
                    async(start = CoroutineStart.LAZY) { lazySynchronizeAllBlock() }.await()
                } catch (e: CancellationException) {
                    // java.util.concurrent.CancellationException is the same class that coroutine
                    // cancellation uses on the JVM. Catching it first logs cancellations
                    // separately from failed requests.
                    timber.log.Timber.i("SyncApiSyncManager::synchronizeAll() a request was cancelled")
                    timber.log.Timber.i(e)
                } catch (e: Exception) {
                    timber.log.Timber.i("SyncApiSyncManager::synchronizeAll() a request failed")
                    timber.log.Timber.e(e)
                }
            } finally {
                trace.stop()
            }
        }
    }

    fun <T : RealmModel> pullResource(clazz: Class<T>,
                                      from: Date = Date(0),
                                      customizeQuery: JSONQueryBuilder.() -> Unit = EmptySyncQuery): Deferred<Unit> {
        val u = CompletableDeferred<Unit>()

        val apiInformation = clazz.getAnnotation(Api::class.java)

        if (!apiInformation.pull) {
            u.complete(Unit)
            return u
        }

        //Run any other annotations marked for this class
        val methods = clazz.declaredMethods

        // Every declared method carrying @PreModelSync is invoked with a null receiver before the
        // request is built. Any exception it throws is logged and does not stop the pull.
        methods.forEach { method ->
            method.annotations
                    .filter { it is PreModelSync }
                    .forEach { methodAnnotation ->
                        timber.log.Timber.w("Invoking method `%s` on class `%s` in static context", method.name, clazz.name)
                        try {
                            method.invoke(null)
                        } catch (e: Exception) {
                            timber.log.Timber.e(e)
                        }
                    }
        }

        val keyField = pullResourceFilter(clazz)

        // Only rows with updated_at later than from are requested. The date is formatted with its
        // zone offset, and the default of Date(0) asks for the full table.
        val queryBuilder = JSONQueryBuilder()
                .query("updated_at", ">", DateFormatter.format(from, "yyyy-MM-dd'T'HH:mm:ssZZZZZ"))

        // If the API should limit by Site Id
        if (apiInformation.limitToSite) {
            // This site filter is applied before customizeQuery, so a customization can add
            // further site conditions but cannot remove this one.
            queryBuilder.query("site_id", "=", session.storeId)
        }

        //Allow the user to further customize the query.
        customizeQuery(queryBuilder)

        val query = queryBuilder.build()

        // The client method is looked up by the name given in @Api. The version taking one String
        // is tried first and receives the built query. If there is none, the no-argument version
        // is used and the query is not sent. If neither exists, the second lookup's
        // NoSuchMethodException reaches the caller.
        val oneGracePeriod = try {
            Pair(Http.get().javaClass.getDeclaredMethod(apiInformation.method, String::class.java), true)
        } catch (e: NoSuchMethodException) {
            Pair(Http.get().javaClass.getDeclaredMethod(apiInformation.method), false)
        }

        val method = oneGracePeriod.first
        val needsQueryString = oneGracePeriod.second

        val call = if (needsQueryString) {
            method.invoke(Http.get(), query) as Call<List<T>>
        } else {
            method.invoke(Http.get()) as Call<List<T>>
        }

        // The returned Deferred completes only through the callback, once the enqueued call has
        // been handled.
        call.enqueue(pullResourceCallback(clazz, keyField, u))

        return u
    }

    /** The field that identifies a pulled row: the model's primary key, or "id". */
    private fun pullResourceFilter(clazz: Class<*>): String =
            clazz.declaredFields.firstOrNull { it.getAnnotation(PrimaryKey::class.java) != null }?.name ?: "id"

    /** Stores the pulled rows, runs the model's PostModelSync hooks and then completes [deferred]. */
    private fun <T : RealmModel> pullResourceCallback(clazz: Class<T>, keyField: String, deferred: CompletableDeferred<Unit>) =
            PullResourceCallback<T>(clazz, DoPostModelSync(clazz), deferred)

    /** The delayed block of synchronizeAll: the push-only pay-outs and payments, then the Sage settings. */
    private suspend fun lazySynchronizeAllBlock() {
        synchronize<PayOut>().await()
        synchronize<Payment>().await()
        synchronizeSageSettings()
    }

    /**
     * The value is read from Config each time it is used, so a change in configuration affects the
     * next push. roundToInt rounds half up (49.5 becomes 50) and throws on NaN.
     */
    val maxBatchSize: Int
        get() = Config.getDouble("sync_api_push_batch_size").roundToInt()
}

/**
 * Supplies the lazy sessionDataStore of SyncApiSyncManager, built from the application context.
 */
internal object SessionDataStoreProvider : ()-> SessionDataStore {
    override fun invoke(): SessionDataStore {
        return SessionDataStore(Application.getInstance().applicationContext)

    }
}

/**
 * Instantiates a [Session] using the global [SessionDataStore]
 *
 * @see SyncApiSyncManager.sessionDataStore
 */

internal object SessionProvider : ()->Session {
    override fun invoke(): Session {
        return Session(SyncApiSyncManager.sessionDataStore)
    }
}

/**
 * Supplies the lazy stateRegistry, whose per-class long values give the start date of each pull.
 */
internal object StateRegistryProvider : () -> SyncApiStateRegistry {
    override fun invoke(): SyncApiStateRegistry {
        return SyncApiStateRegistry(Application.getInstance().applicationContext)

    }
}

// Restricts the query to rows that are not soft-deleted.
object CompanyQuery : (JSONQueryBuilder) -> Unit {
    override fun invoke(builder: JSONQueryBuilder) {
        builder.isNull("deleted_at");
    }
}

// Restricts the query to rows that are not soft-deleted.
object UserQuery : (JSONQueryBuilder) -> Unit {
    override fun invoke(builder: JSONQueryBuilder) {
        builder.isNull("deleted_at");
    }
}

// Restricts the query to rows that are not soft-deleted.
object StoreQuery : (JSONQueryBuilder) -> Unit {
    override fun invoke(builder: JSONQueryBuilder) {
        builder.isNull("deleted_at");
    }
}

// Restricts the query to rows with state 0 belonging to the current store.
object MoveHeaderQuery : (JSONQueryBuilder) -> Unit {
    /**
     * The store id is read each time the query runs, so the filter follows the current session's
     * store.
     */
    override fun invoke(builder: JSONQueryBuilder) {
        builder.query("state", "==", 0);
        builder.query("site_id", "==", SyncApiSyncManager.session.storeId);
    }
}

// Restricts the query to incomplete, non-deleted rows with state 1 of the current store.
object PendingSaleQuery : (JSONQueryBuilder) -> Unit {
    /**
     * The store id is read at build time, as in MoveHeaderQuery.
     */
    override fun invoke(builder: JSONQueryBuilder) {
        builder.query("is_complete", "=", false);
        builder.query("state", "=", 1);
        builder.query("site_id", "=", SyncApiSyncManager.session.storeId);
        builder.isNull("deleted_at");
    }
}

// Restricts the query to incomplete, non-deleted rows with state 1 of the current store.
object PendingBasketQuery : (JSONQueryBuilder) -> Unit {
    override fun invoke(builder: JSONQueryBuilder) {
        builder.query("is_complete", "=", false);
        builder.query("state", "=", 1);
        builder.query("site_id", "=", SyncApiSyncManager.session.storeId);
        builder.isNull("deleted_at");
    }
}

// Restricts the query to incomplete, non-deleted rows with state 1 of the current store.
object PendingSaleLineQuery : (JSONQueryBuilder) -> Unit {
    override fun invoke(builder: JSONQueryBuilder) {
        builder.query("is_complete", "=", false);
        builder.query("state", "=", 1);
        builder.query("site_id", "=", SyncApiSyncManager.session.storeId);
        builder.isNull("deleted_at");
    }
}

// Restricts the query to rows that are not soft-deleted.
object SaleTypeQuery : (JSONQueryBuilder) -> Unit {
    override fun invoke(builder: JSONQueryBuilder) {
        builder.isNull("deleted_at");
    }
}

// Restricts the query to rows that are not soft-deleted.
object TaxTypeQuery : (JSONQueryBuilder) -> Unit {
    override fun invoke(builder: JSONQueryBuilder) {
        builder.isNull("deleted_at");
    }
}

// Restricts the query to rows that are not soft-deleted.
object CommunityQuery : (JSONQueryBuilder) -> Unit {
    override fun invoke(builder: JSONQueryBuilder) {
        builder.isNull("deleted_at");
    }
}

// Restricts the query to rows that are not soft-deleted.
object ProductCategoryQuery : (JSONQueryBuilder) -> Unit {
    override fun invoke(builder: JSONQueryBuilder) {
        builder.isNull("deleted_at");
    }
}

// Restricts the query to rows that are not soft-deleted.
object RecipeQuery : (JSONQueryBuilder) -> Unit {
    override fun invoke(builder: JSONQueryBuilder) {
        builder.isNull("deleted_at");
    }
}

// Restricts the query to rows that are not soft-deleted.
object BarcodeQuery : (JSONQueryBuilder) -> Unit {
    override fun invoke(builder: JSONQueryBuilder) {
        builder.isNull("deleted_at");
    }
}

/**
 * Used for MoveHeader in synchronizeAll. On top of the updated_at filter, it keeps rows with state
 * 0 whose move_type_id is not 16 and that have no deleted_at.
 */
internal object UnsyncedQueryBuilderInit : (JSONQueryBuilder)->Unit {
    override fun invoke(queryBuilder: JSONQueryBuilder) {
        queryBuilder.query("state", "==", 0)
        queryBuilder.query("move_type_id", "!=", 16)
        queryBuilder.isNull("deleted_at")
    }
}

// No-op callback that receives an Int.
object IgnoreProgress : (Int) -> Unit {
    override fun invoke(value: Int) {}
}

// No-op callback without arguments.
object IgnoreCompletion : () -> Unit {
    override fun invoke()  {}
}

internal object EmptySyncQuery : (JSONQueryBuilder)->Unit {
    override fun invoke(queryBuilder: JSONQueryBuilder) {}
}

/*
 * Keeps Realm models in step with a REST API: local changes are pushed as POST requests, and
 * server rows are pulled in pages and saved through a DAO. Requests go through a Volley-based
 * Http2 queue. Outside callers can start a run through the Android sync framework (synchronizeAll,
 * prepareSyncAdapter) or per model through synchronize. For each model, a push of dirty rows is
 * awaited before the pull starts. A pull first sends a HEAD request to read the row count, then
 * queues one request per page. A background coroutine waits for every page before it stores the
 * last sync time in the state registry and runs @PostModelSync handlers.
 */
package com.zaldenex.zaldenex.core.sync

import android.content.ContentResolver
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.gson.reflect.TypeToken
import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.annotations.Api2
import com.zaldenex.zaldenex.annotations.PostModelSync
import com.zaldenex.zaldenex.annotations.PreModelSync
import com.zaldenex.zaldenex.core.ApiV2StateRegistry
import com.zaldenex.zaldenex.core.SessionDataStore
import com.zaldenex.zaldenex.dao.RealmDao
import com.zaldenex.zaldenex.firebase.Config
import com.zaldenex.zaldenex.http.gson.GsonFactory
import com.zaldenex.zaldenex.http.v2.Http2
import com.zaldenex.zaldenex.http.v2.v2RequestBuilder
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.models.PriceList
import com.zaldenex.zaldenex.models.PriceListItem
import com.zaldenex.zaldenex.models.TenderType
import com.zaldenex.zaldenex.utils.priceListDao
import com.zaldenex.zaldenex.utils.priceListItemDao
import okio.ByteString
import timber.log.Timber
import io.realm.Realm
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.lang.reflect.Type
import java.util.Date
import kotlin.math.roundToInt
import kotlin.reflect.KClass

object ApiV2SyncManager {
	@JvmStatic
	@JvmOverloads
	fun synchronizeAll(context: Context, since: Date? = null) {
		val bundle = Bundle()
		bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
		bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
		// Bundle longs cannot be null, so a missing date is encoded as Long.MIN_VALUE.
		bundle.putLong("api2_sync_since", since?.time ?: Long.MIN_VALUE)

		ContentResolver.requestSync(
				StubAuthenticator.getAccountAuthority(context),
				StubAuthenticator.getSyncAuthority(),
				bundle
		)

	}

	@JvmStatic
	fun prepareSyncAdapter(context: Context) {
		// Enables automatic sync for the stub account and adds a ten-minute periodic sync (10 * 60
		// seconds) when it is needed.
		val account = StubAuthenticator.getAccountAuthority(context)
		val authority = StubAuthenticator.getSyncAuthority()

		ContentResolver.setSyncAutomatically(
				account,
				authority,
				true
		)
		val existingSyncs = ContentResolver
				.getPeriodicSyncs(account, StubAuthenticator.getSyncAuthority())
		// Registers when there are no periodic syncs, or when one already exists for this account
		// with empty extras; the framework then updates that entry instead of adding a second one.
		if (existingSyncs.any { it.account.equals(account) && it.extras.isEmpty() }
				|| existingSyncs.isEmpty()) {
			Timber.i("Registering periodic sync...")
			ContentResolver.addPeriodicSync(
					account,
					StubAuthenticator.getSyncAuthority(),
					Bundle.EMPTY,
					10 * 60L
			)
		}
	}

	private fun getApiV2Annotation(clazz: Class<*>) = clazz.annotations.firstOrNull { it is Api2 } as Api2?

	private fun getApiV2Annotation(clazz: KClass<*>) = getApiV2Annotation(clazz.java)

	/** The name of the model's @PrimaryKey field. */
	private fun getPrimaryKey(clazz: KClass<*>): String =
			clazz.java.declaredFields.first { it.isAnnotationPresent(PrimaryKey::class.java) }.name

	/**
	 * Created on first use from the application context, then shared by every request in this
	 * object.
	 */
	val network by lazy {
		Http2(Application.getInstance().applicationContext)
	}

	val sessionDataStore by lazy {
		SessionDataStore(Application.getInstance().applicationContext)
	}

	/**
	 * Holds the last-sync timestamps, keyed by getLast_sync_preference.
	 */
	private val stateRegistry by lazy {
		ApiV2StateRegistry(Application.getInstance().applicationContext)
	}

	/**
	 * Keys by simple class name, so Item is stored as "last_sync_Item".
	 */
	private fun <T : RealmModel> getLast_sync_preference(clazz: KClass<T>): String =
			"last_sync_${clazz.java.simpleName}"

	/**
	 * Returns the error response body decoded as UTF-8, or a placeholder when there is no error or
	 * no response body.
	 */
	private fun decodeError(error: VolleyError?): String {
		return if (error?.networkResponse?.data != null) {
			ByteString.of(*error.networkResponse.data).utf8() ?: "<unknown error>"
		} else {
			"<unknown error>"
		}
	}

	/**
	 * Sets the public is_dirty field to false by reflection before the upsert, so the stored row
	 * is no longer picked up by the next dirty-only push; a model without that field throws
	 * NoSuchFieldException.
	 */
	private fun <T : RealmModel> persistObject(realmObject: T): T {
		Timber.w("Persisting ${realmObject::class.java.simpleName} and marking as not dirty.")
		(realmObject::class.java).getField("is_dirty").setBoolean(realmObject, false)

		Realm.getDefaultInstance().use {
			it.executeTransaction { realm ->
				realm.copyToRealmOrUpdate(realmObject)
			}
		}
		return realmObject
	}

	/**
	 * Class.fields lists only public fields, including inherited ones, so is_dirty must be public
	 * to pass.
	 */
	fun <T : RealmModel> validateClass(clazz: KClass<T>): Boolean {
		Timber.w("Validating class ${clazz.java.simpleName}")
		// Hunt for is_dirty field
		return clazz.java.fields.any { it.name == "is_dirty" }
	}

	private fun getStoreId(): String? =
			sessionDataStore.getString("store_id", null)

	fun <T : RealmModel> pushResource(
			clazz: KClass<T>, onlyDirty: Boolean = true, vararg ids: String
	): Deferred<Unit> {
		val connectionResult: CompletableDeferred<Unit> = CompletableDeferred()

		Realm.getDefaultInstance().use { realm: Realm ->

			if (clazz.java.annotations.none { it is Api2 }) {
				throw Exception("Class ${clazz.java.simpleName} does not have @Api2 annotation")
			}

			if (validateClass(clazz)) {
				val unsynced = realm.where(clazz.java)

				Timber.w("Filtering is_dirty : $onlyDirty")
				if (onlyDirty) {
					// RealmQuery filters change the query in place, so the discarded return value
					// is fine.
					unsynced.equalTo("is_dirty", true)
				}

				Timber.w("Filtering IDs : ${ids.contentToString()}")
				if (ids.isNotEmpty()) {
					// Filters on the literal field "id", whatever the @PrimaryKey field is called.
					unsynced.`in`("id", ids)
				}

				val forUpload = unsynced.findAll()

				// Each row is copied out with copyFromRealm, so the unmanaged clone can be
				// serialized after this Realm closes.
				realm.executeTransaction {
					Timber.w("Result of forUpload=(${forUpload.size} records); $forUpload")

					if (forUpload.isNotEmpty()) {
						val requests = forUpload
								// Optional interface to exclude certain objects
								.filterNot { it is SyncApiSyncManager.SyncStrategyInterface && it.excludeFromPush() }
								.map {
									// Work on an unmanaged copy of the stored object
									val clone = realm.copyFromRealm(it)

									Timber.w("Preparing object for sync: $clone")

									val updatedAtField =
											clazz.java.getField("updated_at")

									val primaryKeyField = clazz.java.getField(
											getPrimaryKey(clazz));

									// The method is always POST. The primary key is sent only when
									// updated_at is set; otherwise the id is null. A primary key
									// that is not a String makes the cast throw
									// ClassCastException.
									val hasUpdatedAt = updatedAtField.get(clone) != null
									val method = Request.Method.POST

									Timber.w("Method is $method")

									val id = if (hasUpdatedAt) {
										primaryKeyField.get(clone) as String
									} else {
										null
									}

									Timber.w("ID is $id")

									val request =
											v2RequestBuilder(clazz.java)
											.method(method)
											.body(clone)
											.priority(Request.Priority.HIGH)
											.onFailure { error ->
												Timber.i(
														"Push failed for ${clazz.java.simpleName}: ${decodeError(error)}")
												connectionResult.completeExceptionally(error)
											}
											.buildObjectRequestWithId(id) { returnedObject ->
												Timber.w("Push success for object ${clazz.java.simpleName}")
												// The server's returned object replaces the local
												// row, marked clean.
												persistObject(returnedObject)
											}

									request
								}

						requests.forEach {
							Timber.w(
									"Queued push for ${clazz.java.simpleName}: ${it.url}")
							network.queue(it)
						}
					} else {
						Timber.i("Nothing to upload")
					}
				}
			}

			Timber.w("Calling push onComplete() function")
			// Reached even when validateClass fails or nothing matched.
			connectionResult.complete(Unit)
		}

		return connectionResult
	}

	fun <T : RealmModel> applyRequestParams(
			clazz: KClass<T>, builder: v2RequestBuilder<T>,
			since: Date? = null
	) {
		// Sets If-Modified-Since to the explicit since, or else to the stored last sync. A model
		// that has never synced falls back to 0, the epoch, and fetches everything.
		val apiV2Annotation = getApiV2Annotation(clazz)
				?: throw Exception(
						"Class ${clazz.java.simpleName} does not have @Api2 annotation")

		Timber.d("Has specified since: ${since?.toString()}")
		builder.ifModifiedSince(since ?: Date(stateRegistry.getLong(getLast_sync_preference(clazz),
				0L)))

		// Store-scoped models add a site_id filter with the session's store_id, which may be null.
		if (apiV2Annotation.scoped_to_store) {
			builder.addQuery("site_id", "=", getStoreId())
		}
	}

	inline fun <reified T : RealmModel> synchronize(since: Date? = null): Deferred<Unit> {
		Timber.w("==> synchronizeResource() Beginning synchronization of ${T::class.java.simpleName}")

		return jvmSynchronizeClassResource(T::class.java, since)
	}

	@JvmStatic
	@JvmOverloads
	@JvmName("synchronize")
	fun <T : RealmModel> jvmSynchronizeClassResource(
			clazz: Class<T>,
			since: Date? = null
	): Deferred<Unit> {
		val realmModel = clazz.kotlin
		val apiV2Annotation = getApiV2Annotation(realmModel)
				?: throw Exception(
						"Class ${realmModel.java.simpleName} does not have @Api2 annotation")

		Log.e("pref", apiV2Annotation.toString())

		return GlobalScope.async(Dispatchers.Default) {
			if (apiV2Annotation.allow_push) {
				pushResource(realmModel, true).await()
			}

			if (apiV2Annotation.allow_pull) {
				pullResource(realmModel, since).await()
			}
		}
	}

	/**
	 * Discards the Deferred, so callers of this form cannot wait for the pull.
	 */
	inline fun <reified T : RealmModel> pullResource(since: Date? = null, limitId: String? = null) {
		pullResource(T::class, since, limitId)
	}

	fun <T : RealmModel> pullResource(

			clazz: KClass<T>,
			since: Date? = null,
			limitId: String? = null
	): Deferred<Unit> {

		val completable: CompletableDeferred<Unit> = CompletableDeferred()

		// Check pre-sync event handlers
		for (method in clazz.java.declaredMethods) {
			val annotations = method.annotations.filterIsInstance<PreModelSync>()
			for (annotation in annotations) {
				try {
					method.invoke(null)
				} catch (e: Exception) {
					Timber.e(e)
				}
			}
		}

		val request = v2RequestBuilder(clazz.java)

		// A single-id fetch forces If-Modified-Since to the epoch, so the row is returned however
		// old it is.
		if (limitId != null) {
			request.addQuery("id", "=", limitId)
			applyRequestParams(clazz, request, Date(0))
		} else {
			applyRequestParams(clazz, request, since)
		}

		// The HEAD request reuses the filters with a one-row page, because only its headers are
		// read.
		request
				.paged(0, 1)
				.onFailure { volleyError ->
					Timber.i("Pull resource request failed: ${decodeError(volleyError)}")
					completable.completeExceptionally(volleyError)
				}


		// Finds the "total" header case-insensitively, so "250" becomes 250.0 and then 250 pages'
		// worth of rows to split up.
		val headRequest = request.buildHeadRequest { result ->
			val total = result.entries
					.firstOrNull {
						it.key.equals("total", ignoreCase = true)
					}
					?.value
					?.toDoubleOrNull()

			if (total != null) {
				Timber.d("Received object count for ${clazz.java.name}=$total")
				queuePagedPullRequests(clazz, since, limitId, total.roundToInt())
				// This completes once the page requests are queued, not when they are saved. For a
				// full pull, the sync time is stored later, after every page succeeds.
				completable.complete(Unit)
			} else {
				throw Exception("To be implemented: Fallback for no count returned paging")
			}
		}

		Timber.d("Queuing HEAD request for ${clazz.java.name}: ${headRequest.url}")
		network.queue(headRequest)

		return completable
	}

	fun <T : RealmModel> queuePagedPullRequests(
			clazz: KClass<T>,
			since: Date? = null,
			limitId: String?,
			count: Int
	) {
		// Config.getDouble is truncated by toInt, so 100.7 becomes a page size of 100.
		val limit = Config.getDouble("sync_paging_limit")
		// One request per page offset. For example, count 250 and limit 100 give offsets 0, 100
		// and 200. A count of 0 queues nothing, so a full pull still stores the sync time and the
		// post-sync handlers still run. A limit below 1 makes step throw.
		val startedAt = Date().time
		val paged = (0 until count step limit.toInt()).map {
			performPullRequest(clazz, since, limitId, true, it, limit.toInt())
		}

		// Pages are awaited in order. A failed page completes exceptionally, so await throws into
		// the catch below: no sync time is stored and no post-sync handler runs.
		GlobalScope.launch(Dispatchers.Default) {
			try {
				var done = true;
				for (pull in paged) {
					if (!pull.await()) {
						done = false
						break
					}
				}

				if (done) {
					// The stored time was captured before any page was queued, so rows changed
					// during the download are fetched again on the next pull.
					val now = startedAt;

					Timber.i("Sync complete for ${clazz.java.simpleName} at " +
							"${now}")

					// Only a full pull moves the sync time forward; a single-id fetch leaves it
					// untouched.
					if (limitId == null) {
						stateRegistry.put(getLast_sync_preference(clazz), now)
					}

					// Since we have reached the end of the sync (without errors) when iterating
					// the chunks, run the post sync event handlers
					for (method in clazz.java.declaredMethods) {
						val annotations = method.annotations.filterIsInstance<PostModelSync>()
						for (annotation in annotations) {
							try {
								method.invoke(null)
							} catch (e: Exception) {
								Timber.e(e)
							}
						}
					}
				}
			} catch (e: Exception) {
				Timber.w(e, "Encountered exception during sync")
			}
		}
	}

	/**
	 * Builds one self-contained page request with the same filters as the HEAD request. The JSON
	 * response is parsed with the type from listClass and saved through a DAO. The Deferred
	 * becomes true after the save, or fails with the Volley error.
	 */
	fun <T : RealmModel> performPullRequest(
			clazz: KClass<T>,
			since: Date? = null,
			limitId: String?,
			paged: Boolean = true,
			offset: Int,
			limit: Int
	): Deferred<Boolean> {
		val deferred: CompletableDeferred<Boolean> = CompletableDeferred()
		val request = v2RequestBuilder(clazz.java)

		if (limitId != null) {
			request.addQuery("id", "=", limitId)
			applyRequestParams(clazz, request, Date(0))
		} else {
			applyRequestParams(clazz, request, since)
		}

		if (paged) {
			request.paged(offset, limit)
		}

		request.onFailure { volleyError ->
			Timber.i("Pull resource request failed: ${decodeError(volleyError)}")
			deferred.completeExceptionally(volleyError)
		}

		val obj = request.buildJsonStringRequest { result: String ->
			Timber.d("performPullRequest() response for class ${clazz} " + "= $result")
			// Gson creates an ArrayList for a Collection type, which is why the cast to List
			// holds.
			val collection = GsonFactory.getDefaultInstance()
					.fromJson<Collection<T>>(result, listClass(clazz)) as List<T>

			Realm.getDefaultInstance().use {
				// PriceList and PriceListItem use their own DAO helpers; every other model uses a
				// generic RealmDao for its class.
				val dao = when (clazz) {
					PriceList::class -> it.priceListDao()
					PriceListItem::class -> it.priceListItemDao()
					else -> RealmDao(it, clazz)
				} as RealmDao<T>

				dao.save(collection)
			}

			deferred.complete(true)
		}

		Timber.d(
				"Queuing pull for ${clazz.java.name} with offset=${offset} and limit=${limit}: ${obj.url}")
		network.queue(obj)
		return deferred
	}

	@Suppress("UNCHECKED_CAST")
	private inline fun <T : RealmModel> listClass(cls: KClass<T>): Type {
		// Item, PriceList, PriceListItem and TenderType use fixed TypeTokens. Any other model gets
		// Collection<that class> built at runtime with getParameterized.
		return when (cls) {
			Item::class -> object : TypeToken<Collection<Item>>() {

			}.type
			PriceList::class -> object : TypeToken<Collection<PriceList>>() {

			}.type
			PriceListItem::class -> object : TypeToken<Collection<PriceListItem>>() {

			}.type
			TenderType::class -> object : TypeToken<Collection<TenderType>>() {

			}.type
			else -> TypeToken.getParameterized(Collection::class.java, cls.java).type
		}
	}
}

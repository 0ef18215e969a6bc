/*
 * Handles a Retrofit response for a single Realm model. On success it stores the body in the
 * default Realm, sets a boolean uploaded field to true if the model has one, and passes the stored
 * object to onSuccess. Every response is timed with a Firebase Performance trace that records the
 * path, query and success flag.
 */
package com.zaldenex.zaldenex.http

import com.google.firebase.perf.FirebasePerformance
import com.zaldenex.zaldenex.annotations.Api
import com.zaldenex.zaldenex.utils.transaction
import timber.log.Timber
import io.realm.DynamicRealmObject
import io.realm.Realm
import io.realm.RealmFieldType
import io.realm.RealmModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class SyncSingleObjectCallback<T : RealmModel> : Callback<T> {
    /**
     * When null, the annotation check is skipped and every successful body is stored.
     */
    internal var clazz: Class<T>? = null

    constructor() {}

    constructor(clazz: Class<T>) {
        this.clazz = clazz
    }

    /**
     * Covers network or conversion errors. The URL is logged and onSuccess is not called.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        Timber.e(t, "onFailure() for request: %s", call.request().url())
        this.onComplete()
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val myTrace = FirebasePerformance.getInstance().newTrace("sync_callback::single_object")
        myTrace.start()
        myTrace.putAttribute("request_uri", call.request().url().encodedPath())

        // encodedQuery is null when the URL has no query, so an empty attribute is recorded.
        val query = call.request().url().encodedQuery()

        myTrace.putAttribute("request_query", query ?: "")
        myTrace.putAttribute("request_success", response.isSuccessful.toString())

        // use closes the Realm when the block exits, including on the early return.
        Realm.getDefaultInstance().use { realm ->

            if (response.isSuccessful) {
                Timber.d("Http onResponse() Success. Request: %s", call.request().url())

                if (clazz != null) {
                    // clazz must carry the Api annotation. When its flag is false, nothing is
                    // stored and onSuccess is skipped.
                    val saveObjectResponseFromPush = clazz!!.getAnnotation(Api::class.java).saveApiObjectResponseFromPush

                    if (!saveObjectResponseFromPush) {
                        onComplete()
                        realm.close()
                        return
                    }
                }

                var result: T? = null

                realm.transaction {
                    // The object is inserted or replaced by primary key, and the managed copy is
                    // returned. A null success body throws here.
                    result = it.copyToRealmOrUpdate(response.body()!!)

                    // The dynamic view looks up uploaded by name, so any model with that boolean
                    // field is flagged.
                    val dynamicObject = DynamicRealmObject(result)

                    if (dynamicObject.hasField("uploaded")) {
                        if (dynamicObject.getFieldType("uploaded") == RealmFieldType.BOOLEAN) {
                            Timber.d("%s setting uploaded to true", call.request().url().toString())
                            dynamicObject.setBoolean("uploaded", true)
                        }
                    }
                }


                // This runs inside use, so the managed object is read while its Realm is still
                // open.
                onSuccess(result!!)

            } else {
                Timber.w("Http onResponse() Unsuccessful. Request %s", call.request().url())
                Timber.w("Http onResponse() Unsuccessful. HTTP Code %s", response.code())
                Timber.w("Http onResponse() Unsuccessful. HTTP Message %s", response.message())
                Timber.w("Http onResponse() Unsuccessful. Body Raw %s", response.errorBody())
            }
        }

        myTrace.stop()
        // This is reached for both successful and unsuccessful HTTP codes.
        this.onComplete()
    }

    open fun onSuccess(responseObject: T) {}

    fun onComplete() {}
}

package com.zaldenex.zaldenex.http

import com.zaldenex.zaldenex.utils.transaction
import io.realm.DynamicRealmObject
import io.realm.Realm
import io.realm.RealmFieldType
import io.realm.RealmModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Stores every object of a successful list response in the default Realm, marked as uploaded where
 * the model has that flag, then calls onSuccess. onComplete runs after every response and after a
 * failure too, so a caller waiting on it is never left hanging.
 */
open class SyncMultipleObjectCallback<T : RealmModel> : Callback<@JvmSuppressWildcards List<T>> {

    override fun onFailure(call: Call<List<T>>, t: Throwable) {
        Timber.e(t, "onFailure() for request: %s", call.request().url())
        onComplete()
    }

    override fun onResponse(call: Call<List<T>>, response: Response<List<T>>) {
        val objects = response.body()
        if (response.isSuccessful && objects != null) {
            Timber.d("Http onResponse() Success, %s objects. Request: %s", objects.size, call.request().url())
            Realm.getDefaultInstance().use { realm ->
                realm.transaction {
                    it.copyToRealmOrUpdate(objects).forEach { stored ->
                        val dynamicObject = DynamicRealmObject(stored)
                        if (dynamicObject.hasField("uploaded") && dynamicObject.getFieldType("uploaded") == RealmFieldType.BOOLEAN) {
                            dynamicObject.setBoolean("uploaded", true)
                        }
                    }
                }
            }
            onSuccess(objects)
        } else {
            Timber.w("Http onResponse() Unsuccessful. Request %s, HTTP Code %s", call.request().url(), response.code())
        }
        onComplete()
    }

    open fun onSuccess(objects: @JvmSuppressWildcards List<T>) {}

    open fun onComplete() {}
}

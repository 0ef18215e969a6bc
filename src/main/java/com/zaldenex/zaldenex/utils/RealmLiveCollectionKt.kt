@file:JvmName("RealmLiveCollectionKt")

package com.zaldenex.zaldenex.utils

import androidx.lifecycle.LiveData
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults

/**
 * Creates a live data object from a Realm Collection.
 * @param[async] if true, the collection is copied from realm inside a coroutine.
 * @param[noCopy] if true, the collection is not copied from realm.
 */
@JvmOverloads
fun <T: RealmModel> RealmResults<T>.asLiveData(async: Boolean = false, noCopy: Boolean=false): RealmLiveCollection<T> = RealmLiveCollection(this, async, noCopy)

/**
 * A LiveData of one Realm object: an unmanaged copy of it while observed, renewed on each change;
 * null when there is no object or it has been deleted. With [async] the value is posted.
 */
@JvmOverloads
fun <T : RealmModel> T?.asLiveData(async: Boolean = false): LiveData<T?> {
    val model = this
    return object : LiveData<T?>() {
        private val listener = RealmChangeListener<T> { submit(it) }

        private fun submit(obj: T?) {
            val copy = if (obj != null && RealmObject.isValid(obj)) Realm.getDefaultInstance().use { it.copyFromRealm(obj) } else null
            if (async) postValue(copy) else value = copy
        }

        override fun onActive() {
            if (model != null && RealmObject.isValid(model)) RealmObject.addChangeListener(model, listener)
            submit(model)
        }

        override fun onInactive() {
            if (model != null && RealmObject.isValid(model)) RealmObject.removeChangeListener(model, listener)
        }
    }
}

@file:JvmName("RealmLiveCollectionKt")

package com.zaldenex.zaldenex.utils

import io.realm.RealmModel
import io.realm.RealmResults

/**
 * Creates a live data object from a Realm Collection.
 * @param[async] if true, the collection is copied from realm inside a coroutine.
 * @param[noCopy] if true, the collection is not copied from realm.
 */
@JvmOverloads
fun <T: RealmModel> RealmResults<T>.asLiveData(async: Boolean = false, noCopy: Boolean=false): RealmLiveCollection<T> = RealmLiveCollection(this, async, noCopy)

/*
 * Realm helpers that group query conditions, choose an async or a blocking findAll by thread, run
 * work in a transaction without nesting one, and build DAOs. PriceList and PriceListItem get their
 * dedicated DAOs, and every other model gets a generic RealmDao.
 */
@file:JvmName("RealmExtensionsKt")

package com.zaldenex.zaldenex.utils

import android.os.Looper

import com.zaldenex.zaldenex.dao.PriceListDao
import com.zaldenex.zaldenex.dao.PriceListItemDao
import com.zaldenex.zaldenex.dao.RealmDao
import com.zaldenex.zaldenex.models.PriceList
import com.zaldenex.zaldenex.models.PriceListItem

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults

import kotlin.reflect.KClass

/**
 * beginGroup() runs before block and endGroup() after it, so block's conditions sit between the
 * two.
 */
fun <T> RealmQuery<T>.group(block: RealmQuery<T>.() -> Unit) {
    this.beginGroup()
    block()
    this.endGroup()
}

// Queries on the main thread run asynchronously
fun <T> RealmQuery<T>.checkedFindAll(): RealmResults<T> {
    return if (Looper.myLooper() == Looper.getMainLooper()) {
        // On the main looper, findAllAsync returns results that stay empty until loaded, so
        // callers must wait for them or observe changes.
        this.findAllAsync()
    } else {
        this.findAll()
    }
}

// Runs the action inside a transaction, opening one only if none is active
fun Realm.transaction(action: (Realm) -> Unit) {
    if (!this.isInTransaction()) {
        this.executeTransaction {
            action(it)
        }

        return
    }

    // Inside an active transaction, action runs directly on this Realm, because executeTransaction
    // would try to begin a nested transaction and fail.
    action(this)
}

inline fun <reified T : RealmModel> Realm.dao(): RealmDao<T> {
    val type = T::class

    // The match is on the exact KClass, so any other type falls through to the generic RealmDao.
    if (type == PriceList::class)
        return this.priceListDao() as RealmDao<T>

    if (type == PriceListItem::class)
        return this.priceListItemDao() as RealmDao<T>

    return RealmDao(this, type)
}

fun <T : RealmModel> Realm.dao(clazz: KClass<T>): RealmDao<T> {
    if (clazz == PriceList::class)
        return this.priceListDao() as RealmDao<T>

    if (clazz == PriceListItem::class)
        return this.priceListItemDao() as RealmDao<T>

    return RealmDao(this, clazz)
}

fun Realm.priceListDao(): PriceListDao {
    return PriceListDao(this)
}

fun Realm.priceListItemDao(): PriceListItemDao {
    return PriceListItemDao(this)
}

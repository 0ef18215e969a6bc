/*
 * Filters item queries to entries whose deleted_at is null.
 */
@file:JvmName("PriceListKt")

package com.zaldenex.zaldenex.models

import io.realm.RealmQuery

fun RealmQuery<PriceListItem>.notTrashed() : RealmQuery<PriceListItem> {
    this.isNull("deleted_at")
    return this
}

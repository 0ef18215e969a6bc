package com.zaldenex.zaldenex.models

import com.zaldenex.zaldenex.annotations.IgnoreSerialization
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects

// A store that a PriceList applies to (PriceList.stores).
open class PriceListStore : RealmModel {
    var id: Int? = null

    var price_list_id: String? = null

    var store_id: String? = null

    @IgnoreSerialization
    var is_dirty: Boolean? = null

    /**
     * Backlink from PriceList.stores, filled by Realm rather than assigned.
     */
    @LinkingObjects("stores")
    @IgnoreSerialization
    val priceList: RealmResults<PriceList>? = null
}

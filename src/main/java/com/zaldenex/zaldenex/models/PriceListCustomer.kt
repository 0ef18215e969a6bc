package com.zaldenex.zaldenex.models

import com.zaldenex.zaldenex.annotations.IgnoreSerialization
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects

// A customer that a PriceList applies to (PriceList.customers).
open class PriceListCustomer : RealmModel {
    var id: Int? = null

    var price_list_id: String? = null

    var customer_id: String? = null

    @IgnoreSerialization
    var is_dirty: Boolean? = null

    /**
     * Backlink from PriceList.customers, filled by Realm rather than assigned.
     */
    @LinkingObjects("customers")
    @IgnoreSerialization
    val priceList: RealmResults<PriceList>? = null
}

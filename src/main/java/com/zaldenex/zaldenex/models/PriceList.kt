/*
 * Models a company-scoped price list stored in Realm, holding its date range, name, and lists of
 * customers, stores and priced items. Setting date_end, date_start, name or deleted_at stamps
 * updated_at with the current time and raises is_dirty. markDeleted goes through that same path by
 * setting deleted_at. A new instance gets a generated id, empty lists and creation and update
 * times.
 */
package com.zaldenex.zaldenex.models

import com.zaldenex.zaldenex.annotations.Api2
import com.zaldenex.zaldenex.annotations.ApiAttributeArray
import com.zaldenex.zaldenex.annotations.IgnoreSerialization
import com.zaldenex.zaldenex.annotations.JsonDateFormat
import com.zaldenex.zaldenex.utils.IDGenerator
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import java.util.Date

//Class representing a Realm PriceList Object.
@Api2(path = "price-lists", scoped_to_company = true, scoped_to_store = false)
open class PriceList : RealmModel {
    @PrimaryKey
    @JvmField
    var id: String? = null
    @JvmField
    var created_at: Date? = null
    @JvmField
    var updated_at: Date? = null
    @JvmField
    var company_id: String? = null

    @JsonDateFormat(format="yyyy-MM-dd")
    var date_end : Date? = null
        set(value) { this.updated_at = Date() ; this.is_dirty = true; field = value }

    @JsonDateFormat(format="yyyy-MM-dd")
    var date_start : Date? = null
        set(value) { this.updated_at = Date(); this.is_dirty = true; field = value }

    var name : String? = null
        set(value) {
            this.updated_at = Date();
            this.is_dirty = true;
            field = value; }

    @ApiAttributeArray(attribute = "customer_id")
    var customers : RealmList<PriceListCustomer>

    @ApiAttributeArray(attribute = "store_id")
    var stores : RealmList<PriceListStore>

    var items : RealmList<PriceListItem>

    var deleted_at : Date? = null
        set(value) {
            this.updated_at = Date()
            this.is_dirty = true;
            field = value;}

    /**
     * The three lists have no initializers, so they must be assigned here before use; created_at
     * and updated_at come from separate Date() calls and can differ slightly.
     */
    init {
        id = IDGenerator.generateUUIDString();
        items = RealmList();
        customers = RealmList();
        stores = RealmList();
        created_at = Date();
        updated_at = Date();
    }

    fun markDeleted() {
        deleted_at = Date();
    }

    /**
     * Excluded from serialization; it stays false until one of the tracked setters runs.
     */
    @IgnoreSerialization
    @JvmField
    var is_dirty: Boolean = false

}

package com.zaldenex.zaldenex.models

import com.zaldenex.zaldenex.annotations.IgnoreSerialization
import com.zaldenex.zaldenex.utils.IDGenerator
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import java.util.Date

open class PriceListItem : RealmModel {
    @PrimaryKey
    var id : String? = null

    var item_id : String? = null

    /**
     * These setters refresh updated_at but never touch is_dirty, so edits to an item don't flag
     * it.
     */
    var quantity_minimum : Double? = null
        set(value) {
            this.updated_at = Date()
            field = value }

    var quantity_maximum : Double? = null
        set(value) {
            this.updated_at = Date()
            field = value }

    @JvmField
    var created_at : Date? = null

    var deleted_at : Date? = null
        set(value) {

            this.updated_at = Date()
            field = value

        }

    var discount_percentage : Double? = null
        set(value) {
            this.updated_at = Date()
            field = value }

    var price_inclusive : Double? = null
        set(value) {
            this.updated_at = Date();
            field = value }

    var price_list_id : String? = null

    /**
     * Nullable, but set to false in init.
     */
    @IgnoreSerialization
    @JvmField
    var is_dirty : Boolean? = null

    @JvmField
    var updated_at : Date? = null


    init {
        id = IDGenerator.generateUUIDString()
        created_at = Date();
        updated_at = Date();
        is_dirty = false
    }

    // Looks up the referenced item and returns an unmanaged copy, since the Realm is closed afterwards.
    val product : Item?
        get() {
            // Each read opens the default Realm, queries, and closes it again. It returns null
            // when item_id matches no Item.
            Realm.getDefaultInstance().use { realm ->
                val realmQuery = realm.where(Item::class.java);
                realmQuery.equalTo("id", item_id);
                val thisItem : Item? = realmQuery.findFirst() as Item?;

                if(thisItem != null)
                    return realm.copyFromRealm(thisItem);
                else
                    return null;
            }
        }

    /**
     * Backlink from PriceList.items, filled by Realm rather than assigned.
     */
    @LinkingObjects("items")
    @IgnoreSerialization
    val priceList: RealmResults<PriceList>? = null

    /**
     * Soft delete, so notTrashed queries skip this item afterwards.
     */
    fun markDeleted() {
        deleted_at = Date()
    }
}

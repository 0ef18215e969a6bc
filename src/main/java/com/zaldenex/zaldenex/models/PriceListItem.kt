/*
 * Models one entry of a price list in Realm: an item reference with an optional quantity range,
 * discount percentage and inclusive price. The minimum, maximum, discount, price and deleted_at
 * setters stamp updated_at with the current time, but unlike the PriceList model they leave
 * is_dirty unchanged. The product getter resolves item_id to an Item through the default Realm,
 * and priceList links back to the owning price lists. The realmGet$ and realmSet$ functions expose
 * each property by name and route writes through the same property setters.
 */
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

    @IgnoreSerialization
    @JvmField
    var is_dirty : Boolean? = null

    @JvmField
    var updated_at : Date? = null


    /**
     * is_dirty starts false here, because its declaration alone leaves it null.
     */
    init {
        id = IDGenerator.generateUUIDString()
        created_at = Date();
        updated_at = Date();
        is_dirty = false
    }

    // Looks up the referenced item and returns an unmanaged copy, since the Realm is closed afterwards.
    val product : Item?
        get() {
            // use closes the Realm on every exit, including the early returns, so only a detached
            // copy may leave this block.
            Realm.getDefaultInstance().use { realm ->
                val realmQuery = realm.where(Item::class.java);
                realmQuery.equalTo("id", item_id);
                val thisItem : Item? = realmQuery.findFirst() as Item?;

                // When no Item has a matching id, the getter returns null.
                if(thisItem != null)
                    return realm.copyFromRealm(thisItem);
                else
                    return null;
            }
        }

    /**
     * Backlink holding the PriceList objects whose items list contains this entry; it is excluded
     * from serialization.
     */
    @LinkingObjects("items")
    @IgnoreSerialization
    val priceList: RealmResults<PriceList>? = null

    /**
     * Soft delete: the entry stays stored, and notTrashed queries skip it.
     */
    fun markDeleted() {
        deleted_at = Date()
    }

    open fun `realmGet$id`(): String? = id

    open fun `realmGet$price_list_id`(): String? = price_list_id

    open fun `realmGet$item_id`(): String? = item_id

    open fun `realmGet$discount_percentage`(): Double? = discount_percentage

    open fun `realmGet$price_inclusive`(): Double? = price_inclusive

    open fun `realmGet$quantity_minimum`(): Double? = quantity_minimum

    open fun `realmGet$quantity_maximum`(): Double? = quantity_maximum

    open fun `realmGet$created_at`(): Date? = created_at

    open fun `realmGet$updated_at`(): Date? = updated_at

    open fun `realmGet$deleted_at`(): Date? = deleted_at

    open fun `realmGet$is_dirty`(): Boolean? = is_dirty

    /**
     * Properties without a custom setter, such as id, item_id and price_list_id, leave updated_at
     * untouched.
     */
    open fun `realmSet$id`(id: String?) {
        this.id = id
    }

    open fun `realmSet$price_list_id`(price_list_id: String?) {
        this.price_list_id = price_list_id
    }

    open fun `realmSet$item_id`(item_id: String?) {
        this.item_id = item_id
    }

    /**
     * Goes through the property setter, so updated_at also becomes the current time.
     */
    open fun `realmSet$discount_percentage`(discount_percentage: Double?) {
        this.discount_percentage = discount_percentage
    }

    open fun `realmSet$price_inclusive`(price_inclusive: Double?) {
        this.price_inclusive = price_inclusive
    }

    open fun `realmSet$quantity_minimum`(quantity_minimum: Double?) {
        this.quantity_minimum = quantity_minimum
    }

    open fun `realmSet$quantity_maximum`(quantity_maximum: Double?) {
        this.quantity_maximum = quantity_maximum
    }

    open fun `realmSet$created_at`(created_at: Date?) {
        this.created_at = created_at
    }

    /**
     * Writing updated_at directly stores the given value instead of the current time.
     */
    open fun `realmSet$updated_at`(updated_at: Date?) {
        this.updated_at = updated_at
    }

    open fun `realmSet$deleted_at`(deleted_at: Date?) {
        this.deleted_at = deleted_at
    }

    open fun `realmSet$is_dirty`(is_dirty: Boolean?) {
        this.is_dirty = is_dirty
    }
}

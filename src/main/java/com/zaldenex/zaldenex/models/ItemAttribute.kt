/*
 * Realm record for one named item attribute and its string values, which Item holds in its
 * attributes list and the variation builder turns into id-value pairs. A new object gets a fresh
 * UUID id, and parent lists the Items whose attributes link here.
 */
package com.zaldenex.zaldenex.models

import com.zaldenex.zaldenex.utils.IDGenerator
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class ItemAttribute : RealmModel {

    /**
     * Repeated values collapse, so a value listed twice yields one pair.
     */
    val valueSet: Set<String>
        get() = values.toSet()

    override fun toString(): String {
        return "${id}::${name}::${values}"
    }

    @PrimaryKey
    public var id: String = IDGenerator.generateUUIDString()

    public var item_id: String? = null

    public var name: String? = null

    public var index: Int = 0

    public var values: RealmList<String> = RealmList()

    @JvmField
    public var created_at: java.util.Date? = null

    @JvmField
    public var updated_at: java.util.Date? = null

    @LinkingObjects("attributes")
    private val parent: RealmResults<Item>? = null
}

/*
 * Realm model for a named, indexed attribute value with created and updated timestamps, which can
 * look up the Item objects whose variants field links to it.
 */
package com.zaldenex.zaldenex.models

import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class VariantAttribute() : RealmModel {
    @JvmField var created_at : Date? = null
    @JvmField var updated_at : Date? = null
    var id : String? = null
    var name : String? = null
    /**
     * A non-null Int, so an unset index reads as 0 rather than null.
     */
    var index : Int = 0
    var value : String? = null

    // Items that reference this attribute
    @LinkingObjects("variants") private val variant : RealmResults<Item>? = null
    /**
     * Leaves out both timestamps and the linked items.
     */
    override fun toString(): String {
        return "VariantAttribute(id=$id, name=$name, index=$index, value=$value)"
    }

    /**
     * This and the accessors below read or assign the matching property directly, with no checks
     * or conversion.
     */
    open fun `realmGet$id`(): String? = id

    open fun `realmGet$index`(): Int = index

    open fun `realmGet$name`(): String? = name

    open fun `realmGet$value`(): String? = value

    open fun `realmGet$created_at`(): Date? = created_at

    open fun `realmGet$updated_at`(): Date? = updated_at

    open fun `realmSet$id`(id: String?) {
        this.id = id
    }

    open fun `realmSet$index`(index: Int) {
        this.index = index
    }

    open fun `realmSet$name`(name: String?) {
        this.name = name
    }

    open fun `realmSet$value`(value: String?) {
        this.value = value
    }

    open fun `realmSet$created_at`(created_at: Date?) {
        this.created_at = created_at
    }

    open fun `realmSet$updated_at`(updated_at: Date?) {
        this.updated_at = updated_at
    }
}

package com.zaldenex.zaldenex.models

import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.RealmClass
import java.util.Date

/**
 * Leaves out the timestamps and the linked items, so printing an attribute never touches the
 * backlink query.
 */
@RealmClass
open class VariantAttribute() : RealmModel {
    @JvmField var created_at : Date? = null
    @JvmField var updated_at : Date? = null
    var id : String? = null
    var name : String? = null
    var index : Int = 0
    var value : String? = null

    // Items that reference this attribute
    @LinkingObjects("variants") private val variant : RealmResults<Item>? = null
    override fun toString(): String {
        return "VariantAttribute(id=$id, name=$name, index=$index, value=$value)"
    }
}

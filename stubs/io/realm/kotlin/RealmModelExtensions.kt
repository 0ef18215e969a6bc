// Stand-in for Realm Java's Kotlin extensions on RealmModel (io.realm.kotlin).
@file:JvmName("RealmModelExtensionsKt")

package io.realm.kotlin

import io.realm.RealmModel
import io.realm.RealmObject

fun RealmModel.isValid(): Boolean = RealmObject.isValid(this)

fun RealmModel.isManaged(): Boolean = RealmObject.isManaged(this)

fun RealmModel.deleteFromRealm() = RealmObject.deleteFromRealm(this)

// Stand-in for Realm Java's Kotlin extensions on Realm and RealmQuery (io.realm.kotlin).
package io.realm.kotlin

import io.realm.Case
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

fun <T> RealmQuery<T>.oneOf(propertyName: String, value: Array<String>, casing: Case = Case.SENSITIVE): RealmQuery<T> =
    this.`in`(propertyName, value, casing)

/*
 * Wraps one Realm instance and one model class in typed read and write helpers. Writes run inside
 * the project's realm.transaction helper. The save variants first set updated_at and is_dirty
 * through Kotlin reflection, while the persist variants write the models as given. Reads build
 * queries on the Java class of ofType.
 */
package com.zaldenex.zaldenex.dao

import com.zaldenex.zaldenex.utils.transaction
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.kotlin.deleteFromRealm
import java.util.Date
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty

open class RealmDao<T: RealmModel>(realm: Realm, ofType: KClass<T>) {
    private val realm: Realm
    private val ofType: KClass<T>

    open fun persist(model: T): T {
        // The caller's object is returned, not the managed copy that copyToRealmOrUpdate produces.
        realm.transaction { it.copyToRealmOrUpdate(model) }
        return model
    }

    open fun persist(models: List<T>): List<T> {
        realm.transaction { it.copyToRealmOrUpdate(models) }
        return models
    }

    // Stamps "updated_at" and sets "is_dirty" where the model has such mutable properties
    open fun save(model: T): T {
        realm.transaction{ realm ->
            model::class.members.filterIsInstance<KMutableProperty<*>>().firstOrNull{ it.name == "updated_at"}?.setter?.call(model, Date())
            model::class.members.filterIsInstance<KMutableProperty<*>>().firstOrNull{ it.name == "is_dirty"}?.setter?.call(model, true)
            realm.copyToRealmOrUpdate(model) }

        return model
    }

    open fun save(models: List<T>): List<T> {

        realm.transaction{ realm ->
            models.forEach{
                it::class.members.filterIsInstance<KMutableProperty<*>>().firstOrNull{ it.name == "updated_at"}?.setter?.call(it, Date())
                it::class.members.filterIsInstance<KMutableProperty<*>>().firstOrNull{ it.name == "is_dirty"}?.setter?.call(it, true)
            }
            realm.copyToRealmOrUpdate(models) }

        return models
    }

    open fun query(): RealmQuery<T> {
        return realm.where(ofType.java)
    }

    open fun findAll(): RealmResults<T> {
        return realm.where(ofType.java).findAll()
    }

    /**
     * Returns null when no row has a field "id" equal to id.
     */
    open fun findById(id: String): T? {
        return realm.where(ofType.java)
            .equalTo("id", id)
            .findFirst()
    }

    open fun delete(model: T) {
        // The model must be a managed object of this Realm.
        realm.transaction { model.deleteFromRealm() }
    }

    init {

        this.realm = realm
        this.ofType = ofType

    }

}

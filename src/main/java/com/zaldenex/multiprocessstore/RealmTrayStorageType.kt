/*
 * Stores Tray preferences as Realm TrayPreferenceItem rows, separating modules by a module column
 * that every query filters on. Each operation opens its own Realm through realm, builds a
 * module-filtered query with scoped and closes the instance afterwards. Writes run inside
 * executeTransaction, and results are copied into local variables or TrayItem objects before the
 * Realm closes. Both put overloads and annex route through upsert.
 */
package com.zaldenex.multiprocessstore

import androidx.lifecycle.LifecycleObserver
import io.realm.Realm
import io.realm.RealmQuery
import net.grandcentrix.tray.core.OnTrayPreferenceChangeListener
import net.grandcentrix.tray.core.TrayItem
import net.grandcentrix.tray.core.TrayStorage
import java.util.Date

class RealmTrayStorageType(moduleName: String): TrayStorage(moduleName, TrayStorage.Type.DEVICE), LifecycleObserver {

    /**
     * Version lives only in memory and starts at 1; setVersion changes it without touching Realm.
     */
    var _version = 1;

    var listeners = mutableListOf<OnTrayPreferenceChangeListener>()

    /**
     * Copies each item of the old storage through put(TrayItem) before wiping it, so the old data
     * survives only in this module; a null argument does nothing.
     */
    override fun annex(oldStorage: TrayStorage?) {
        if (oldStorage != null) {
            val all = oldStorage.all
            for (i in all) {
                put(i)
            }
            oldStorage.wipe()
        }
    }

    override fun clear(): Boolean {
        // Stays false if the transaction throws before the delete, and otherwise carries the
        // result of deleteAllFromRealm.
        var success = false
        realm {
            executeTransaction {
                // Only rows of this module are deleted, so other modules sharing the Realm keep
                // their data.
                val model = scoped().findAll()
                success = model.deleteAllFromRealm()
            }
        }
        return success

    }

    override fun getAll(): MutableCollection<TrayItem> {
        val all = mutableListOf<TrayItem>()
        realm {
            val model = scoped().findAll()
            // Managed Realm objects are unusable once the instance is closed, so the fields are
            // copied into plain TrayItem objects inside the block.
            var data = model.map {
                TrayItem(it.module, it.key, it.migratedKey, it.value, it.created_at, it.updated_at)
            }
            all.addAll(data)
        }
        return all
    }

    override fun getVersion(): Int {
        return _version
    }

    override fun registerOnTrayPreferenceChangeListener(listener: OnTrayPreferenceChangeListener) {
        listeners.add(listener)
    }

    /**
     * Deletes the first row in this module with the key and reports true whether or not a row
     * existed.
     */
    override fun remove(key: String): Boolean {
        realm {
            executeTransaction {
                val query = scoped()
                query.equalTo("key", key)
                val finding = query.findFirst()
                finding?.deleteFromRealm()
            }
        }
        return true
    }

    override fun setVersion(version: Int): Boolean {
        _version = version
        return true
    }

    override fun unregisterOnTrayPreferenceChangeListener(listener: OnTrayPreferenceChangeListener) {
        listeners.remove(listener)
    }

    override fun wipe(): Boolean {
       return clear()
    }

    override fun get(key: String): TrayItem? {
        var item: TrayItem? = null
        realm {
            val scoped = this.scoped()
            scoped.equalTo("key", key)
            val finding = scoped.findFirst()
            // A key absent from this module yields null rather than an empty item.
            item = if (finding == null) { null } else {
                TrayItem(finding.module, finding.key, finding.migratedKey, finding.value, finding.created_at, finding.updated_at)
            }
        }

        return item
    }

    override fun put(key: String, migratedKey: String?, value: Any?): Boolean {
        return upsert(key, value, migratedKey)
    }

    override fun put(key: String, value: Any?): Boolean {
        return upsert(key, value)
    }

    fun upsert(key: String, value: Any?, migratedKey: String? = null): Boolean {
        var success = false
        realm {
            executeTransaction {
                val query = scoped()
                query.equalTo("key", key)
                // A key already present in this module is updated in place, and only a new row
                // gets the module and migrated key set; updated_at is refreshed on every write.
                var finding = query.findFirst()
                if (finding == null) {
                    finding = TrayPreferenceItem()
                    finding.apply {
                        this.key = key
                        this.migratedKey = migratedKey
                        this.module = moduleName
                        this.updated_at = Date()
                    }
                }
                // Values are stored as their string form; a null value stays null.
                finding.value = value?.toString()
                finding.updated_at = Date()
                // The result is true whenever copyToRealmOrUpdate returns an object, for new and
                // updated rows alike.
                success = copyToRealmOrUpdate(finding)  != null
            }
        }
        return success
    }

    override fun put(item: TrayItem?): Boolean {
        // A null item returns false without opening Realm.
        return if (item != null) this.upsert(item.key(), item.value(), item.migratedKey()) else false
    }

    // Query over the preference items that belong to this storage's module.
    fun Realm.scoped(): RealmQuery<TrayPreferenceItem> {
        val query = this.where(TrayPreferenceItem::class.java)
        query.equalTo("module", moduleName)
        return query
    }

    // Opens a Realm instance, runs the actions on it and closes it again.
    fun <R> realm(actions: Realm.() -> R): R {
        val con = realmConfiguration
        // use closes the instance even when actions throws, and the block's value is returned,
        // though callers here pass results out through captured variables.
        return Realm.getInstance(con).use(actions)
    }
}

/*
 * Builds the Realm configuration for the multi-process store: a separately named file at schema
 * version 1, limited to this library's module, with a migration that creates the
 * TrayPreferenceItem table when an older file is opened.
 */
package com.zaldenex.multiprocessstore

import io.realm.FieldAttribute
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import java.util.Date

// Creates the TrayPreferenceItem table when upgrading from before schema version 1.
private val schemaMigration = RealmMigration { realm, oldVersion, _ ->
    val schema = realm.schema

    if (oldVersion < 1) {
        schema.apply {
            create("TrayPreferenceItem")
                    .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .addField("key", String::class.java, FieldAttribute.INDEXED)
                    .addField("migratedKey", String::class.java)
                    .addField("value", String::class.java)
                    .addField("module", String::class.java)
                    .addField("created_at", Date::class.java)
                    .addField("updated_at", Date::class.java)
        }
    }
}

val realmConfiguration: RealmConfiguration = RealmConfiguration.Builder().apply {
    name("zaldenex.multiprocessstore.realm")
    schemaVersion(1L)
    migration(schemaMigration)
    // Restricting the schema to this module keeps the app's own model classes out of this file.
    modules(MultiProcessStoreModule())
}.build()

/*
 * Multi-process store that, when first built, imports each entry of a legacy SharedPreferences
 * file under its same key, then stores a flag so later constructions skip the import.
 */
package com.zaldenex.zaldenex.core

import android.content.Context

import com.zaldenex.multiprocessstore.MultiProcessStore

import net.grandcentrix.tray.core.SharedPreferencesImport

class ApiV2StateRegistry(context: Context) : MultiProcessStore("api_v2_state_registry", 1) {

  val migrateKey = "is_shared_preference_registry_migrated"
  /**
   * Read once at construction and defaults to false, so a store never migrated runs the import.
   */
  val migratedDataFromSharedPrefs = getBoolean(migrateKey, false)

  init {
    // One-time import of the legacy SharedPreferences registry into this store
    if (!migratedDataFromSharedPrefs) {
      val oldRegistry = context.getSharedPreferences("api_v2_sync_registry", Context.MODE_PRIVATE)

      val migrationMap = oldRegistry
          .all
          .entries
          .map { mapEntry ->
            SharedPreferencesImport(
                context,
                "api_v2_sync_registry",
                mapEntry.key,
                mapEntry.key,
            )
          }
          .toTypedArray()

      migrate(*migrationMap)

      // Set only after migrate returns, so an import that throws is retried on the next
      // construction.
      put(migrateKey, true)
    }
  }
}

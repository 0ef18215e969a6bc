/*
 * Multi-process store that, on first construction, copies every entry of a private
 * shared-preferences file into itself. It then stores a flag so that the copy runs only once.
 */
package com.zaldenex.zaldenex.core

import android.content.Context
import com.zaldenex.multiprocessstore.MultiProcessStore
import net.grandcentrix.tray.core.SharedPreferencesImport

class SyncApiStateRegistry(context: Context) : MultiProcessStore("sync_api_state_registry", 1){
    val migrateKey = "is_shared_preference_registry_migrated"
    val migratedDataFromSharedPrefs = getBoolean(migrateKey, false)

    init {
        if(!migratedDataFromSharedPrefs){

            val prefs = context.getSharedPreferences("sync_api_date_registry", Context.MODE_PRIVATE)
            // Each entry is imported under the same key name it had in the old file.
            val items = prefs.all.map {
                SharedPreferencesImport(context, "sync_api_date_registry", it.key, it.key)
            }.toTypedArray()

            migrate(*items)

            put(migrateKey, true)
        }
    }
}

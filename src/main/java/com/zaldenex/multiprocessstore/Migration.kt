/*
 * Gathers source-to-target key pairs for one shared preferences file and passes them to a tray
 * store as imports in one migrate call; add returns this, so calls chain before migrateTo.
 */
package com.zaldenex.multiprocessstore

import android.content.Context
import net.grandcentrix.tray.core.AbstractTrayPreference
import net.grandcentrix.tray.core.SharedPreferencesImport
import net.grandcentrix.tray.core.TrayStorage

class Migration(val context: Context, val sharedPreferenceName: String) {

    private val migrations = mutableMapOf<String, String>()

    fun add(vararg migrations: Pair<String, String>): Migration {
        // A repeated source key keeps only its last target.
        migrations.forEach { (from, to) -> this.migrations[from] = to }
        return this
    }

    // Imports every registered shared preference key into the tray store under its mapped key.
    fun <T : TrayStorage> migrateTo(trayStore: AbstractTrayPreference<T>) {
        trayStore.migrate(*migrations.map { (from, to) -> SharedPreferencesImport(context, sharedPreferenceName, from, to) }.toTypedArray())
    }

}

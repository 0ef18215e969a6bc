/*
 * Counts Realm rows still waiting to be pushed, judged by an uploaded flag, an is_dirty flag or
 * each row's excludeFromPush(). Classes that directly declare the sync strategy interface are
 * scanned row by row, and other classes get a single count query. The field probes use reflection,
 * and checkTableHasPendingUploads combines the uploaded probe with the count.
 */
package com.zaldenex.zaldenex.coretools

import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager
import timber.log.Timber
import io.realm.DynamicRealmObject
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject

object RealmTools {

    @JvmStatic
    fun <T : RealmModel> getTablePendingUploadCount(modelClass: Class<T>): Int {
        var pendingRows = 0
        Realm.getDefaultInstance().use {
            // Only interfaces declared directly on modelClass are seen, not ones inherited from a
            // superclass.
            val interfaces = modelClass.interfaces
            for (c in interfaces) {
                Timber.w("Testing if %s implements SyncApiSyncManager.SyncStrategyInterface", modelClass.simpleName)
                // True when c is the strategy interface or extends it.
                if (SyncApiSyncManager.SyncStrategyInterface::class.java.isAssignableFrom(c)) {

                    Timber.w("Class %s implements SyncApiSyncManager.SyncStrategyInterface", modelClass.simpleName)


                    // count row by row, honouring each row's own excludeFromPush()
                    it.where(modelClass).findAll().forEach { r ->
                        if (r is SyncApiSyncManager.SyncStrategyInterface) {
                            // The wrapper lets hasField read the Realm schema for this row.
                            val model = DynamicRealmObject(r)
                            val excludeFromPush: Boolean = r.excludeFromPush()
                            // uploaded takes precedence over is_dirty; for example, uploaded =
                            // false with excludeFromPush() = false adds 1 whatever is_dirty holds.
                            pendingRows += if (model.hasField("uploaded")) {
                                Timber.w("%s - uploaded: %s - excludeFromPush(): %s", modelClass.simpleName, model.getBoolean("uploaded"), excludeFromPush)
                                if (!model.getBoolean("uploaded") && !excludeFromPush) 1 else 0
                            } else if (model.hasField("is_dirty")) {
                                Timber.w("%s - is_dirty: %s - excludeFromPush(): %s", modelClass.simpleName, model.getBoolean("is_dirty"), excludeFromPush)
                                if (model.getBoolean("is_dirty") && !excludeFromPush) 1 else 0
                            } else {
                                // With neither flag, each non-excluded row counts as pending.
                                if (!excludeFromPush) 1 else 0
                            }
                        }
                    }
                    // Returning inside use still closes the Realm.
                    return pendingRows
                }
            }


            // These probes use Java reflection rather than the Realm schema checks used above.
            if (tableHasUploadField(modelClass)) {
                return it.where(modelClass).equalTo("uploaded", false).count().toInt()
            } else if (tableHasDirtyField(modelClass)) {
                return it.where(modelClass).equalTo("is_dirty", true).count().toInt()
            }
        }
        // Also reached when neither flag field exists, so such tables report 0.
        return 0
    }

    fun <T : RealmModel> tableHasDirtyField(modelClass: Class<T>): Boolean {
        return try {
            // getField sees only public fields, so a boxed Boolean fails this check and is treated
            // as missing.
            if (modelClass.getField("is_dirty").type != Boolean::class.javaPrimitiveType)
                // Thrown so that a wrong type shares the log-and-false path of a missing field.
                throw NoSuchFieldException("Table `${modelClass.simpleName}` does not have `is_dirty` field, or field is not of boolean type.")
            true
        } catch (e: NoSuchFieldException) {
            Timber.w(e, "Could not test if table `%s` is dirty. Error: %s", modelClass.simpleName, e.message)
            false
        }

    }

    fun <T : RealmModel> tableHasUploadField(modelClass: Class<T>): Boolean {
        return try {
            if (modelClass.getField("uploaded").type != Boolean::class.javaPrimitiveType)
                throw NoSuchFieldException("Table `${modelClass.simpleName}` does not have `uploaded` field, or field is not of boolean type.")
            true
        } catch (e: NoSuchFieldException) {
            Timber.w(e, "Could not test if table `%s` can be uploaded. Error: %s", modelClass.simpleName, e.message)
            false
        }

    }

    @JvmStatic
    fun <T : RealmObject> checkTableHasPendingUploads(modelClass: Class<T>): Boolean {
        // Tables tracked only by is_dirty give false here, and the short-circuit avoids opening
        // Realm when uploaded is absent.
        return tableHasUploadField(modelClass) && getTablePendingUploadCount(modelClass) > 0
    }

}

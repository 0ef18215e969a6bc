package com.zaldenex.zaldenex.core.sync

import com.zaldenex.zaldenex.http.Http
import com.zaldenex.zaldenex.http.SyncSingleObjectCallback
import com.zaldenex.zaldenex.models.SageSettings
import com.zaldenex.zaldenex.utils.transaction

import h.a.b_2

import io.realm.Realm

internal fun synchronizeSageSettings() {
    try {
        val request = Http.get().getSageSettingsForStore(SyncApiSyncManager.session.storeId)
        // execute() blocks the calling thread until the response arrives.
        val response = request.execute()

        if(response.d()) {
            // This Realm step runs before the callback handles the response, and use closes the
            // Realm afterwards.
            Realm.getDefaultInstance().use { realm ->
                realm.transaction {
                    realm.delete(SageSettings::class.java)
                }
            }

            // The callback is invoked directly with the already executed call instead of being
            // enqueued.
            SyncSingleObjectCallback<SageSettings>().onResponse(request, response)
        } else {
            b_2.b(response.c().toString())
        }
    } catch(ex: Exception) {
        b_2.c(ex)
    }
}

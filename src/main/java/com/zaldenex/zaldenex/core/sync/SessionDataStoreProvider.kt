package com.zaldenex.zaldenex.core.sync

import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.core.SessionDataStore

internal object SessionDataStoreProvider : ()-> SessionDataStore {
    /**
     * Uses the application context, and each call returns a new instance.
     */
    override fun invoke(): SessionDataStore {
        return SessionDataStore(Application.getInstance().applicationContext)

    }
}

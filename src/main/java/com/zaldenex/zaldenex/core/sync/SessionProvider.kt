package com.zaldenex.zaldenex.core.sync

import com.zaldenex.zaldenex.core.Session

/**
 * Instantiates a [Session] using the global [SessionDataStore]
 *
 * @see SyncApiSyncManager.sessionDataStore
 */

internal object SessionProvider : ()->Session {
    /**
     * Each call builds a new Session over the shared global data store.
     */
    override fun invoke(): Session {
        return Session(SyncApiSyncManager.sessionDataStore)
    }
}

/*
 * Builds a SessionDataStore from the application for injection through the javax.inject Provider
 * interface.
 */
package com.zaldenex.zaldenex.di.providers

import android.app.Application
import com.zaldenex.zaldenex.core.SessionDataStore
import javax.inject.Provider

class SessionDataStoreProvider(val application: Application) : Provider<SessionDataStore> {
    /**
     * Each call constructs a new SessionDataStore, and this provider caches no instance.
     */
    override fun get(): SessionDataStore = SessionDataStore(application)
}

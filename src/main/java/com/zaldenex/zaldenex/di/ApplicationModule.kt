/*
 * Registers application-wide Toothpick bindings: the running Application object, four types whose
 * instances come from provider classes, and Session. Code resolved from a scope that holds this
 * module gets these types without building them itself.
 */
package com.zaldenex.zaldenex.di

import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.core.ApiV2StateRegistry
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.core.SessionDataStore
import com.zaldenex.zaldenex.core.SyncApiStateRegistry
import com.zaldenex.zaldenex.di.providers.ApiV2StateRegistryProvider
import com.zaldenex.zaldenex.di.providers.Http2Provider
import com.zaldenex.zaldenex.di.providers.SessionDataStoreProvider
import com.zaldenex.zaldenex.di.providers.SyncApiStateRegistryProvider
import com.zaldenex.zaldenex.http.v2.Http2
import toothpick.config.Module

class ApplicationModule(application: Application) : Module() {
    init {
        // The object handed to the module is bound as is, so each injection of this Application
        // type receives that same instance.
        bind(Application::class.java).toInstance(application)
        bind(SessionDataStore::class.java).toProvider(SessionDataStoreProvider::class.java)
        bind(SyncApiStateRegistry::class.java).toProvider(SyncApiStateRegistryProvider::class.java)
        bind(ApiV2StateRegistry::class.java).toProvider(ApiV2StateRegistryProvider::class.java)
        bind(Http2::class.java).toProvider(Http2Provider::class.java)
        // Binding Session to its own class lets Toothpick create it through its injectable
        // constructor.
        bind(Session::class.java).to(Session::class.java)
    }
}

/*
 * Builds a new SyncApiStateRegistry on the application for each get call.
 */
package com.zaldenex.zaldenex.di.providers

import android.app.Application
import com.zaldenex.zaldenex.core.SyncApiStateRegistry
import javax.inject.Provider

class SyncApiStateRegistryProvider(val application: Application) : Provider<SyncApiStateRegistry> {
    override fun get(): SyncApiStateRegistry = SyncApiStateRegistry(application)
}

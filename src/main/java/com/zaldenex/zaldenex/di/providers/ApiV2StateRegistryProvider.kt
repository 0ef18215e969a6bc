/*
 * Builds a new ApiV2StateRegistry on the application for each get call.
 */
package com.zaldenex.zaldenex.di.providers

import android.app.Application
import com.zaldenex.zaldenex.core.ApiV2StateRegistry
import javax.inject.Provider

class ApiV2StateRegistryProvider(val application: Application) : Provider<ApiV2StateRegistry> {
    override fun get(): ApiV2StateRegistry = ApiV2StateRegistry(application)
}

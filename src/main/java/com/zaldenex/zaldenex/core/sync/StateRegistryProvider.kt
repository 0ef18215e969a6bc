package com.zaldenex.zaldenex.core.sync

import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.core.SyncApiStateRegistry

internal object StateRegistryProvider : () -> SyncApiStateRegistry {
    /**
     * Uses the application context, and each call returns a new instance.
     */
    override fun invoke(): SyncApiStateRegistry {
        return SyncApiStateRegistry(Application.getInstance().applicationContext)

    }
}

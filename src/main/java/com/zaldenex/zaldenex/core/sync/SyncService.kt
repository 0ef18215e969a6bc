package com.zaldenex.zaldenex.core.sync

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** The service through which Android runs the [SyncAdapter] (declared in the manifest with it). */
class SyncService : Service() {
    private val adapter by lazy { SyncAdapter(applicationContext) }

    override fun onBind(intent: Intent?): IBinder = adapter.syncAdapterBinder
}

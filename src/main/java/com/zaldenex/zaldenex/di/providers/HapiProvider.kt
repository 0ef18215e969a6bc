package com.zaldenex.zaldenex.di.providers

import app.eft.protocol.X
import com.handpoint.api.Hapi
import com.handpoint.api.HapiFactory
import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.sureswipe.SureSwipeApiLifecycleManager
import com.zaldenex.zaldenex.sureswipe.SureSwipeEventHandler
import timber.log.Timber
import javax.inject.Provider

class HapiProvider(val activity: TillActivity, val eventHandler: SureSwipeEventHandler) : Provider<Hapi> {
    val sharedSecret = "YOUR_SHARED_SECRET"

    /**
     * Each call creates a new Hapi, attaches the shared handler and passes a new
     * SureSwipeApiLifecycleManager for that Hapi to the activity lifecycle.
     */
    override fun get(): Hapi {
        Timber.d("Creating Hapi for injection")
        val hapi = HapiFactory.a(this.eventHandler, this.activity)
        hapi.a(this.eventHandler as X)
        this.activity.lifecycle.a(SureSwipeApiLifecycleManager(hapi, eventHandler))
        return hapi
    }

}

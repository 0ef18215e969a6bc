/*
 * Creates the payment client for injection and ties it to the SureSwipe event handler and to the
 * till activity's lifecycle.
 */
package com.zaldenex.zaldenex.di.providers

import app.eft.protocol.PaymentClient
import app.eft.protocol.PaymentClientFactory
import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.sureswipe.SureSwipeApiLifecycleManager
import com.zaldenex.zaldenex.sureswipe.SureSwipeEventHandler
import timber.log.Timber
import javax.inject.Provider

class HapiProvider(val activity: TillActivity, val eventHandler: SureSwipeEventHandler) : Provider<PaymentClient> {
    val sharedSecret = "YOUR_SHARED_SECRET"

    /**
     * Each call makes a new client, passes the handler to the factory, registers it as status
     * listener, and adds a new lifecycle observer, so two calls leave two observers.
     */
    override fun get(): PaymentClient {
        Timber.d("Creating Hapi for injection")
        val hapi = PaymentClientFactory.createClient(this.eventHandler, this.activity)
        hapi.addStatusListener(this.eventHandler)
        this.activity.lifecycle.addObserver(SureSwipeApiLifecycleManager(hapi, eventHandler))
        return hapi
    }

}

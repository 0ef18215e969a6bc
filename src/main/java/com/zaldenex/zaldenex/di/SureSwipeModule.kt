/*
 * Groups the card-payment bindings: the device provider and configuration are built by Toothpick
 * from their own classes, the event handler is a single object, and PaymentClient comes from
 * HapiProvider.
 */
package com.zaldenex.zaldenex.di

import app.eft.protocol.PaymentClient
import com.zaldenex.zaldenex.di.providers.HapiProvider
import com.zaldenex.zaldenex.di.providers.SureSwipeProvider
import com.zaldenex.zaldenex.sureswipe.SureSwipeConfiguration
import com.zaldenex.zaldenex.sureswipe.SureSwipeDeviceProvider
import com.zaldenex.zaldenex.sureswipe.SureSwipeEventHandler
import com.zaldenex.zaldenex.sureswipe.SureSwipeFunctions
import toothpick.config.Module

class SureSwipeModule : Module() {
    init {
        bind(SureSwipeDeviceProvider::class.java).to(SureSwipeDeviceProvider::class.java)
        // The handler is created once, when the module is built, so every injection of it in this
        // scope shares that one object.
        bind(SureSwipeEventHandler::class.java).toInstance(SureSwipeEventHandler())
        bind(PaymentClient::class.java).toProvider(HapiProvider::class.java)
        // Builds a pair only; the provider is not attached to the binding.
        bind(SureSwipeFunctions::class.java) to SureSwipeProvider::class.java
        bind(SureSwipeConfiguration::class.java).to(SureSwipeConfiguration::class.java)
    }
}

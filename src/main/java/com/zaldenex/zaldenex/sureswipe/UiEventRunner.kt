/*
 * Same cancel-then-handle step, reading the channel and handler from the owning
 * PerformSaleEventCollector.
 */
package com.zaldenex.zaldenex.sureswipe

import timber.log.Timber

class UiEventRunner(private val event: SureSwipeEvent, private val owner: PerformSaleEventCollector) {
    fun run() {
        Timber.d("Running event handler on UI thread")
        owner.subscription.cancel()
        owner.handler.invoke(event)
    }
}

/*
 * Observes the discount amount; the value is ignored and each change only signals the channel
 * through a non-suspending trySend.
 */
package com.zaldenex.zaldenex.viewmodels

import androidx.lifecycle.Observer
import com.zaldenex.zaldenex.core.Money
import kotlinx.coroutines.channels.Channel

internal class VatInclusiveAmountObserver(
    private val channel: Channel<Unit>,
    private val calculateFromLines: () -> Money
) : Observer<Float?> {
    override fun onChanged(t: Float?) { channel.trySend(Unit) }
}

/*
 * Observes the discount percent; the value is ignored and each change only signals the channel
 * through trySend, which does not suspend.
 */
package com.zaldenex.zaldenex.viewmodels

import androidx.lifecycle.Observer
import com.zaldenex.zaldenex.core.Money
import kotlinx.coroutines.channels.Channel

internal class VatInclusivePercentObserver(
    private val channel: Channel<Unit>,
    private val calculateFromLines: () -> Money
) : Observer<Float?> {
    override fun onChanged(t: Float?) { channel.trySend(Unit) }
}

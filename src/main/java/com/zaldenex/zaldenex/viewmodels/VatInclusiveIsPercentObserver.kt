/*
 * Observes the discount-is-percent flag; each change, null included, just signals the channel so
 * the total discount is recomputed.
 */
package com.zaldenex.zaldenex.viewmodels

import androidx.lifecycle.Observer
import com.zaldenex.zaldenex.core.Money
import kotlinx.coroutines.channels.Channel

internal class VatInclusiveIsPercentObserver(
    private val channel: Channel<Unit>,
    private val calculateFromLines: () -> Money
) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) { channel.trySend(Unit) }
}

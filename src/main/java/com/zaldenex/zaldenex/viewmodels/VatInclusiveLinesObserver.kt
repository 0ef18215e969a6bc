/*
 * Observes the sale lines; each change, null or empty lists included, signals the channel without
 * suspending, and the recompute then reads the lines itself.
 */
package com.zaldenex.zaldenex.viewmodels

import androidx.lifecycle.Observer
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.models.PendingSaleLine
import kotlinx.coroutines.channels.Channel

internal class VatInclusiveLinesObserver(
    private val channel: Channel<Unit>,
    private val calculateFromLines: () -> Money
) : Observer<List<PendingSaleLine?>?> {
    override fun onChanged(t: List<PendingSaleLine?>?) { channel.trySend(Unit) }
}

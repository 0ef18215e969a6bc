/*
 * Builds a LiveData holding the pending sale's VAT-inclusive total. Four model sources (lines,
 * discount amount, discount flag, discount percent) each get an observer along with a shared
 * conflated channel and the line-sum calculator. A background coroutine waits for changes to go
 * quiet for 150 ms, then posts the recomputed total.
 */
package com.zaldenex.zaldenex.viewmodels

import com.zaldenex.zaldenex.utils.debounce

import androidx.lifecycle.MediatorLiveData
import com.zaldenex.zaldenex.core.Money
import java.math.BigDecimal
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

internal class SaleTotalVatInclusive(
    private val model: PendingSaleViewModel
) : () -> MediatorLiveData<Money> {

    override fun invoke(): MediatorLiveData<Money> {
        // CONFLATED keeps at most one pending signal, so a burst of changes collapses into a
        // single recalculation.
        val observable = Channel<Unit>(Channel.CONFLATED)

        // The empty check comes first because reduce throws on an empty list; lines of 10.00 and
        // 5.50 give 15.50.
        fun calculateFromLines(): Money {
            val lines = model.lines.value

            return if (lines.isNullOrEmpty()) {
                Money(0)
            } else {
                Money(lines.map { it.totalVatInclusivePrecise }.reduce(BigDecimal::add))
            }
        }

        val totalVatInclusive = MediatorLiveData<Money>()

        totalVatInclusive.addSource(
            model.lines,
            VatInclusiveLinesObserver(observable, ::calculateFromLines)
        )

        totalVatInclusive.addSource(
            model.discountAmount,
            VatInclusiveAmountObserver(observable, ::calculateFromLines)
        )
        totalVatInclusive.addSource(
            model.discountIsPercent,
            VatInclusiveIsPercentObserver(observable, ::calculateFromLines)
        )
        totalVatInclusive.addSource(
            model.discountPercent,
            VatInclusivePercentObserver(observable, ::calculateFromLines)
        )

        // postValue is used because this coroutine runs off the main thread.
        GlobalScope.launch {
            // Recalculate the total from debounced change notifications.
            observable.debounce(150).consumeEach { totalVatInclusive.postValue(calculateFromLines()) }
        }

        return totalVatInclusive
    }
}

/*
 * Builds a LiveData of the sale's total discount: changes to the lines or to the discount amount,
 * percent or flag each signal one shared conflated channel, and a coroutine recomputes the sum
 * from the lines alone and posts it.
 */
package com.zaldenex.zaldenex.viewmodels

import androidx.lifecycle.MediatorLiveData
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.utils.debounce
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

internal class SaleTotalDiscountProvider(private val model: PendingSaleViewModel) :
    () -> MediatorLiveData<Money> {

    override fun invoke(): MediatorLiveData<Money> {
        val calculateFromLines =
            {
                val lines = model.lines.value
                if (lines.isNullOrEmpty()) {
                    // Zero when the list is null or empty, which also keeps reduce from throwing
                    // on an empty list.
                    Money(0)
                } else {
                    // Adds each line's own discount to its sale discount share, e.g. lines (2+1)
                    // and (3+0) give 6.
                    lines
                        .map { it.totalLineDiscountAmount.plus(it.saleDiscountAmount) }
                        .reduce { acc, money -> acc.plus(money) }
                }
            }

        // Conflated, so a burst of signals collapses into one pending value.
        val channel: Channel<Unit> = Channel(Channel.CONFLATED)
        val result = MediatorLiveData<Money>()

        result.addSource(model.lines, VatInclusiveLinesObserver(channel, calculateFromLines))
        result.addSource(model.discountAmount, VatInclusiveAmountObserver(channel, calculateFromLines))
        result.addSource(model.discountIsPercent, VatInclusiveIsPercentObserver(channel, calculateFromLines))
        result.addSource(model.discountPercent, VatInclusivePercentObserver(channel, calculateFromLines))


        // Every source change signals the channel; the total is recomputed once the changes settle for 150 ms.
        GlobalScope.launch {
            channel.debounce(150).consumeEach { result.postValue(calculateFromLines()) }
        }

        return result
    }

}

package com.zaldenex.zaldenex.cashups

import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.models.v3CustomCashUpLine

// Sums the mapped amounts of the lines, optionally only those in the "cash" category; throws on an empty selection.
@JvmOverloads
fun sumCashUpLines (lines: List<v3CustomCashUpLine>, mapping: (v3CustomCashUpLine) -> Money, cashOnly: Boolean = false): Money
{
    // reduce starts from the first mapped amount, so no zero Money is needed; cashOnly with no
    // cash lines also throws.
    return lines.filter { line -> if(cashOnly) { line.category == "cash" } else true }.map { line -> mapping.invoke(line) }.reduce { acc, money ->
        acc + money
    }
}

/*
 * Fills the summary's total row with the sums of declared, calculated and difference amounts
 * across all lines.
 */
package com.zaldenex.zaldenex.cashups

import android.widget.TextView
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.models.v3CustomCashUpLine

internal class UpdateTotalLine(private val fragment: CashUpSummaryFragment) {

    operator fun invoke(ln: List<v3CustomCashUpLine>) {

        timber.log.Timber.d("updateTotalLine() ")

        val totalDeclaredTv = fragment.view!!.findViewById<TextView>(R.id.cash_up_summary_total_declared)
        // Each total reduces with plus and needs at least one line, since reduce on an empty list
        // throws. Declared 40 and 60 show 100.
        totalDeclaredTv.text = ln.map { l -> l.declared }.reduce { t, money -> t.plus(money) }.toString()

        val totalCalculatedTv = fragment.view!!.findViewById<TextView>(R.id.cash_up_summary_total_calculated)
        // Summed the same way as the declared total.
        totalCalculatedTv.text = ln.map { l -> l.calculated }.reduce { t, money -> t.plus(money) }.toString()

        val totalDifferenceTv = fragment.view!!.findViewById<TextView>(R.id.cash_up_summary_total_difference)
        // This total matches the one UpdateOverUnderDifference colours, but here it is shown
        // unformatted, even when it is zero.
        totalDifferenceTv.text = ln.map { l -> l.difference }.reduce { t, money -> t.plus(money) }.toString()

    }

}

/*
 * Sums every line's difference and labels the result by its sign. Negative gives the under message
 * in red, positive the over message in orange, and zero the balanced message in green with a blank
 * total. Both views share the chosen colour.
 */
package com.zaldenex.zaldenex.cashups

import android.widget.TextView
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.models.v3CustomCashUpLine
import com.zaldenex.zaldenex.utils.Resource

internal class UpdateOverUnderDifference(private val fragment: CashUpSummaryFragment) {

    operator fun invoke(ln: List<v3CustomCashUpLine>) {

        // reduce has no initial value, so an empty line list throws here.
        val diff = ln.map { l -> l.difference }.reduce { t, money -> t.plus(money) }

        val overUnderText: String
        val diffColor: Int
        // Example: differences of -30 and +10 sum to -20, so the under message and red are chosen.
        when {
            diff.isNegative() -> { overUnderText = Resource.getString(R.string.you_are_under_by); diffColor = Resource.getColor(R.color.text_red) }
            diff.isPositive() -> { overUnderText = Resource.getString(R.string.you_are_over_by);  diffColor = Resource.getColor(R.color.text_orange) }
            else -> { overUnderText = Resource.getString(R.string.your_cash_up_balances);  diffColor = Resource.getColor(R.color.text_green) }
        }

        val diffTotalTv = fragment.view!!.findViewById<TextView>(R.id.cash_up_summary_difference_total)
        // A zero total is left blank so only the balanced label shows.
        diffTotalTv.text = if (diff.isZero()) "" else diff.toString()
        diffTotalTv.setTextColor(diffColor)

        val overUnderLabel = fragment.view!!.findViewById<TextView>(R.id.cash_up_summary_over_under_label)
        overUnderLabel.text = overUnderText
        overUnderLabel.setTextColor(diffColor)


    }

}

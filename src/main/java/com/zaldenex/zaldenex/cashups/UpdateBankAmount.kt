/*
 * Shows the sum of declared amounts over lines whose category is exactly "cash" in the fragment's
 * bank amount view.
 */
package com.zaldenex.zaldenex.cashups

import android.widget.TextView
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.models.v3CustomCashUpLine

internal class UpdateBankAmount(private val fragment: CashUpSummaryFragment) {

    operator fun invoke(ln: List<v3CustomCashUpLine>) {

        // fragment.view must be non-null, so this only works while the fragment has a view.
        val bankTv = fragment.view!!.findViewById<TextView>(R.id.cash_up_summary_bank_amount)
        // reduce throws if no line is "cash". Cash lines declaring 100 and 50 give 150.
        val cashTotal = ln.filter { l -> l.category == "cash" }.map { l -> l.declared }.reduce { accum, money -> accum.plus(money) }
        bankTv.text = cashTotal.toString()

    }

}

package com.zaldenex.zaldenex.cashups

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.cashups.adapters.TabletCashUpLineRecyclerAdapter
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.models.v3CustomCashUpLine
import io.realm.RealmList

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

// Fills a handset cash-up page: its heading, the lines in the tablet's rows (where a declared amount
// is corrected, audited) and the page's total.
fun showHandsetPage(view: View, heading: Int, lines: RealmList<v3CustomCashUpLine>, total: String)
{
    view.findViewById<TextView>(R.id.cash_up_handset_page_title).setText(heading)
    with(view.findViewById<RecyclerView>(R.id.cash_up_handset_page_recycle_view)) {
        layoutManager = LinearLayoutManager(context)
        adapter = TabletCashUpLineRecyclerAdapter(lines)
    }
    view.findViewById<TextView>(R.id.cash_up_handset_page_total_title).text = total
}

package com.zaldenex.zaldenex.handset.fragments

import android.content.DialogInterface
import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.handset.HandsetTenderLineRecycleAdapter
import com.zaldenex.zaldenex.models.PendingSale
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.TenderType
import com.zaldenex.zaldenex.tablet.fragments.till.TabletCheckoutPanelFragment
import com.zaldenex.zaldenex.utils.newAlert
import io.realm.Realm

/** The sum of the tenders' amounts; no tenders give zero. */
class TotalTenderedMapper : Function<List<Tender>?, Money> {
    override fun apply(tenders: List<Tender>?): Money = tenders.orEmpty().fold(Money(0)) { total, tender -> total.plus(tender.amount) }
}

/** Whether the tenders cover the sale, again whenever either changes. */
class CanCompleteSaleSource(fragment: TenderFragment) : MediatorLiveData<Boolean>() {
    init {
        val check = CanCompleteSaleCheck(fragment)
        addSource(fragment.totalTendered) { value = check() }
        addSource(fragment.viewModel.saleTotalVatInclusive) { value = check() }
    }
}

/** Tendered less the sale total, again whenever either changes. */
class ChangeAmountSource(fragment: TenderFragment) : MediatorLiveData<Money>() {
    init {
        val update = { value = (fragment.totalTendered.value ?: Money(0)).minus(fragment.viewModel.saleTotalVatInclusive.value ?: Money(0)) }
        addSource(fragment.totalTendered) { update() }
        addSource(fragment.viewModel.saleTotalVatInclusive) { update() }
    }
}

class TenderLinesObserver(private val adapter: HandsetTenderLineRecycleAdapter) : Observer<List<Tender>> {
    override fun onChanged(tenders: List<Tender>?) = adapter.submitList(tenders)
}

/** A tap on a tender type of the add-tender list adds a tender of that type. */
class TenderTypeClickListener(private val models: List<TenderType>, private val fragment: TenderFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = fragment.addTender(models[which])
}

/**
 * Completes the sale once, at the next delivery of the pending sale: an overpayment gets a change
 * tender, then the sale is completed as on the tablet; a short payment is refused.
 */
class CompleteSaleObserver(private val fragment: TenderFragment) : Observer<PendingSale?> {
    override fun onChanged(sale: PendingSale?) {
        fragment.viewModel.sale.removeObserver(this)
        if (sale == null) return
        if (sale.tendersTotalExcludingChangeTender >= sale.basketTotalsInclVAT) {
            if (sale.tendersTotalExcludingChangeTender > sale.basketTotalsInclVAT) {
                Realm.getDefaultInstance().use { realm -> realm.executeTransaction { sale.addChangeTender(realm) } }
            }
            TabletCheckoutPanelFragment.completeSale(fragment, fragment.viewModel)
        } else {
            newAlert(fragment.context) { setMessage(R.string.tender_insufficient) }
        }
    }
}

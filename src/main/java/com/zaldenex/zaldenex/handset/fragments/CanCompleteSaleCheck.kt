package com.zaldenex.zaldenex.handset.fragments

// The sale can be completed once the tendered amount covers a positive VAT-inclusive total.
class CanCompleteSaleCheck(private val fragment: TenderFragment): () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.totalTendered.value?.let {
            // If either value is missing the result is false, and a zero or negative total never
            // qualifies.
            fragment.viewModel.saleTotalVatInclusive.value?.let { total -> total.isPositive && (it >= total) } ?: false
        } ?: false
    }
}

/*
 * Represents one pending sale line in the basket, with its header, selection flag and optional
 * price list. Its recycle id comes from the line's id alone, while equality and hashing use
 * header, selection, updated_at and price list id.
 */
package com.zaldenex.zaldenex.tablet.adapters

import com.zaldenex.zaldenex.models.PendingSaleLine
import com.zaldenex.zaldenex.models.PriceListItem

data class BasketLine(
    var header: BasketHeader,
    var isSelected: Boolean,
    val line: PendingSaleLine,
    val priceList: PriceListItem? = null): BasketSlice() {

    override fun recycleId(): Long {
        return line.id!!.hashCode().toLong()
    }

    override fun equals(other: Any?): Boolean {
        return other is BasketLine &&
                other.header == header &&
                other.isSelected == isSelected &&
                other.line.updated_at == line.updated_at &&
                other.priceList?.id == priceList?.id;
    }

    override fun hashCode(): Int {
        var result = header.hashCode();
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + line.updated_at.hashCode()
        // A null price list or id adds 0, matching equals, where two null ids compare equal.
        result = 31 * result + (priceList?.id?.hashCode() ?: 0)
        return result
    }
}

package com.zaldenex.zaldenex.tablet.adapters

import com.zaldenex.zaldenex.models.PendingBasket

/** One row of the basket panel's flat list; recycleId is the row's stable id. */
abstract class BasketSlice {
    abstract fun recycleId(): Long
}

data class BasketHeader(var isFocused: Boolean, val basketId: String, val basket: PendingBasket) : BasketSlice() {
    override fun recycleId(): Long = basketId.hashCode().toLong()
}

/** The add-basket button at the end of the list. */
class BasketAddNew : BasketSlice() {
    override fun recycleId(): Long = Long.MAX_VALUE

    override fun equals(other: Any?) = other is BasketAddNew

    override fun hashCode() = 0
}

/*
 * Shows each PriceListItem as a row built in code, with DiffingRecyclerAdapter choosing updates
 * from id identity and four compared fields. Each button hands the row's currently bound item to
 * one listener method, so all editing is done by the listener and the adapter only displays
 * values.
 */
package com.zaldenex.zaldenex.tablet.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldenex.zaldenex.adapters.DiffingRecyclerAdapter
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.models.PriceListItem

/**
 * The items of a price list, one row each: product, then its price, discount %, minimum and
 * maximum quantity (each tapped to edit) and a remove button; the listener does the work.
 */
class EditPriceListItemRecycleAdapter(private val listener: PriceListItemActionListener)
    : DiffingRecyclerAdapter<PriceListItem, EditPriceListItemRecycleAdapter.ViewHolder>() {

    interface PriceListItemActionListener {
        fun promptEditDiscountPercentage(priceListItem: PriceListItem)
        fun promptEditMaxQuantity(priceListItem: PriceListItem)
        fun promptEditMinQuantity(priceListItem: PriceListItem)
        fun promptEditSellingPrice(priceListItem: PriceListItem)
        fun removePriceListItem(priceListItem: PriceListItem)
    }

    override fun areTheSameItem(a: PriceListItem, b: PriceListItem) = a.id == b.id

    /**
     * Only price, discount and the two quantities are compared, so a row whose product description
     * alone changed is not rebound.
     */
    override fun haveTheSameContents(a: PriceListItem, b: PriceListItem) =
            a.price_inclusive == b.price_inclusive && a.discount_percentage == b.discount_percentage &&
                    a.quantity_minimum == b.quantity_minimum && a.quantity_maximum == b.quantity_maximum

    /**
     * No layout file is used; the holder builds and adds every widget itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LinearLayout(parent.context))

    inner class ViewHolder(row: LinearLayout) : DiffingRecyclerAdapter.ViewHolder<PriceListItem>(row) {
        private lateinit var item: PriceListItem
        private val description = TextView(row.context)
        // The click reads item when the click happens, so a recycled holder reports the item it
        // was last bound to. item is lateinit, so bindTo must run before any click.
        private fun button(action: (PriceListItem) -> Unit) = Button(itemView.context).apply { setOnClickListener { action(item) } }
        private val price = button(listener::promptEditSellingPrice)
        private val discount = button(listener::promptEditDiscountPercentage)
        private val minimum = button(listener::promptEditMinQuantity)
        private val maximum = button(listener::promptEditMaxQuantity)
        private val remove = button(listener::removePriceListItem).apply { text = "Remove" }

        init {
            row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Weights split the width 2:1:1:1:1:1, so on a 700px row the description gets 200px
            // and each button 100px.
            row.addView(description, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f))
            listOf<View>(price, discount, minimum, maximum, remove).forEach { row.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
        }

        override fun bindTo(model: PriceListItem) {
            item = model
            description.text = model.product?.description
            // A null value shows "-". The price is formatted through Money, and a discount of 15
            // shows "15%".
            price.text = model.price_inclusive?.let { Money(it).toString() } ?: "-"
            discount.text = model.discount_percentage?.let { "$it%" } ?: "-"
            minimum.text = model.quantity_minimum?.toString() ?: "-"
            maximum.text = model.quantity_maximum?.toString() ?: "-"
        }
    }
}

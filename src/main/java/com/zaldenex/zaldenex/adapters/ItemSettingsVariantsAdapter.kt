/*
 * Shows item variants as read-only rows with description, stock code, cost price and selling
 * price, and bindTo disables every field. Rows match by id using a case-sensitive string
 * comparison. Contents are equal when the description, both prices (via equalValue) and the
 * variant attributes agree. Unlike the attributes adapter, holders here take no click callback.
 */
package com.zaldenex.zaldenex.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.views.MoneyEditText

class ItemSettingsVariantsAdapter : DiffingRecyclerAdapter<Item, ItemSettingsVariantsAdapter.ViewHolder>(){

    override fun areTheSameItem(a: Item, b: Item): Boolean {
        return a.id.equals(b.id, ignoreCase = false)
    }

    /**
     * The attribute check runs one way only: each of a's attributes must appear in b with the same
     * value. Extra attributes in b are not checked. For example, a {(1,"S")} and b
     * {(1,"S"),(2,"Red")} count as the same. If a has no variant attributes, the check is true.
     */
    override fun haveTheSameContents(a: Item, b: Item): Boolean {
        // Every variant attribute of a must have the same value under the same id in b
        val variantSpecificAttributesThatAreTheSame = a.variantAttributesSet.map {
            Pair(it.id, it.value)
        }.all {
            val bAttrValue =
                b.variantAttributesSet.map { Pair(it.id, it.value) }.firstOrNull { p -> p.first == it.first }?.second
            bAttrValue == it.second
        }

        val list = listOf(
            a.description.equals(b.description, ignoreCase = false),
            a.sellingPrice.equalValue(b.sellingPrice),
            a.costPrice.equalValue(b.costPrice),
            variantSpecificAttributesThatAreTheSame
        )

        // This ANDs the four results. All four are already computed, so nothing is skipped.
        val allContentsAreTheSame = list.fold(true, { acc, it -> acc && it })

        return allContentsAreTheSame
    }

    class ViewHolder(itemView: View) : DiffingRecyclerAdapter.ViewHolder<Item>(itemView) {

        override fun bindTo(model: Item) {
            itemView.findViewById<TextView>(R.id.settings_item_edit_variant_item_name).also {
                it.text = model.description
                // Every view is disabled after its value is set, which keeps the row display-only.
                // This includes the stock-code Button.
                it.isEnabled = false
            }
            itemView.findViewById<Button>(R.id.settings_item_edit_variant_item_code).also {
                it.text = model.stock_code
                it.isEnabled = false
            }

            itemView.findViewById<MoneyEditText>(R.id.settings_item_edit_variant_item_cost).also {
                it.setValue(model.costPrice)
                it.isEnabled = false
            }

            itemView.findViewById<MoneyEditText>(R.id.settings_item_edit_variant_item_selling).also {
                it.setValue(model.sellingPrice)
                it.isEnabled = false
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ItemSettingsVariantsAdapter.ViewHolder
    {
        val view = LayoutInflater
            .from(parent.getContext())
            .inflate(
                R.layout.settings_item_edit_variant_item_recycler,
                parent,
                false)

        // No click handler is passed, so taps on a variant row have no effect here.
        return ItemSettingsVariantsAdapter.ViewHolder(view)
    }

}

/*
 * Shows price lists in a recycler list, where each row sums up a list's name, item count, customer
 * and store scope and date range, and has edit and delete buttons. The diffing base class matches
 * rows by id and treats a row as changed only when updated_at differs. The adapter copies its
 * listeners into each view holder when the holder is created, so assign them before rows are
 * inflated.
 */
package com.zaldenex.zaldenex.tablet.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.adapters.DiffingRecyclerAdapter
import com.zaldenex.zaldenex.models.PriceList
import com.zaldenex.zaldenex.utils.format

class PriceListsRecyclerAdapter: DiffingRecyclerAdapter<PriceList, PriceListsRecyclerAdapter.PriceListViewHolder>() {

    /**
     * Only onCreateViewHolder reads this, so setting it later does not reach holders that already
     * exist.
     */
    var deleteListener: ((PriceList) -> Unit)? = null
    var editListener: ((PriceList) -> Unit)? = null

    override fun areTheSameItem(a: PriceList, b: PriceList): Boolean {
        return a.id == b.id
    }

    override fun haveTheSameContents(a: PriceList, b: PriceList): Boolean {
        // Other fields are not compared, so a changed list with the same updated_at is not
        // redrawn.
        return a.updated_at == b.updated_at
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceListViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.settings_price_list_manage_item, parent, false)
        return PriceListViewHolder(view, editListener, deleteListener)
    }

    class PriceListViewHolder(val view: View,
                              var editListener: ((PriceList) -> Unit)? = null,
                              var deleteListener: ((PriceList) -> Unit)? = null): DiffingRecyclerAdapter.ViewHolder<PriceList>(view) {
        /**
         * Set on every bind, so the click handlers, which read this field at click time, act on
         * the list a recycled row is currently showing.
         */
        lateinit var item: PriceList

        override fun bindTo(model: PriceList) {
            item = model
            itemView.findViewById<TextView>(R.id.settings_price_list_title).text = item.name
            itemView.findViewById<TextView>(R.id.item_count).text = String.format("%d Items", item.items.size)
            // An empty customers or stores collection means no restriction and shows the "all"
            // text. Otherwise it shows a plural count: no customers and 3 stores joins to the
            // all-customers text, ", ", then the 3-stores plural.
            val bounds: List<String> = listOf(if (item.customers.isEmpty()) {
                itemView.resources.getString(R.string.all_customers)
            } else {
                itemView.resources.getQuantityString(R.plurals.customers, item.customers.size, item.customers.size)
            }, if (item.stores.isEmpty()) {
                itemView.resources.getString(R.string.all_stores)
            } else {
                itemView.resources.getQuantityString(R.plurals.stores, item.stores.size, item.stores.size)
            })

            itemView.findViewById<TextView>(R.id.settings_price_list_parameter_bounds).text = bounds.joinToString(", ")
            // The label depends on which dates are set: both give a range, only the start gives
            // "from", only the end gives "until", and neither gives the all-time text.
            val dateBounds: String = if (item.date_start != null && item.date_end != null) {
                String.format(itemView.resources.getString(R.string.from_a_to_b), item.date_start?.let { it.format("dd MMMM yyyy") }
                        ?: "", item.date_end?.let { it.format("dd MMMM yyyy") } ?: "")
            } else if (item.date_start != null) {
                String.format(itemView.resources.getString(R.string.from_a), item.date_start?.let { it.format("dd MMMM yyyy") }
                        ?: "")
            } else if (item.date_end != null) {
                String.format(itemView.resources.getString(R.string.until_a), item.date_end?.let { it.format("dd MMMM yyyy") }
                        ?: "")
            } else {
                itemView.resources.getString(R.string.all_the_time)
            }

            itemView.findViewById<TextView>(R.id.settings_price_list_date_bounds).text = dateBounds


            // A null listener makes the button do nothing.
            itemView.findViewById<Button>(R.id.edit_button).setOnClickListener {editListener?.invoke(item)}
            itemView.findViewById<Button>(R.id.delete_button).setOnClickListener {deleteListener?.invoke(item)}
        }
    }
}

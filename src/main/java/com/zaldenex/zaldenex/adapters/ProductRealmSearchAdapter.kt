/*
 * The observed product list is cached in all. A change to that list, to the search text or to the
 * inactive switch re-runs filter, which rebuilds the visible subset from all and submits it for
 * diffing. Barcode matches are looked up in Realm at filter time and joined by product id, while
 * description and stock code are matched in memory. Each row holder keeps the item it was last
 * bound to, so a click reports the product that row currently shows.
 */
package com.zaldenex.zaldenex.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.models.Barcode
import com.zaldenex.zaldenex.models.Item
import io.realm.Realm

/**
 * Lists the products of [products] whose description, stock code or barcode contains the search
 * view's text, with code and price beneath. With [showInactive] disabled products are listed too and
 * marked; [showActiveOnly] hides them again.
 */
class ProductRealmSearchAdapter(owner: LifecycleOwner,
                                products: LiveData<List<Item>>,
                                private val search: SearchView,
                                private val clickListener: OnSearchItemClickListener<Item>,
                                private var showInactive: Boolean)
    : DiffingRecyclerAdapter<Item, ProductRealmSearchAdapter.ViewHolder>() {

    private var all: List<Item> = emptyList()

    init {
        // A null emission counts as no products, and the current query is applied again to the new
        // list.
        products.observe(owner, Observer { all = it.orEmpty(); filter() })
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // False leaves a submitted query to the SearchView's default handling; filtering
            // already happens on every text change.
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                filter()
                return true
            }
        })
    }

    fun showActiveOnly(activeOnly: Boolean) {
        showInactive = !activeOnly
        filter()
    }

    private fun filter() {
        val text = search.query.toString()
        // The barcode match is a case-sensitive substring test in Realm that skips deleted
        // barcodes, e.g. text "123" matches barcode "981234" and adds its product_id. An empty
        // query skips Realm and lets every product through the text test.
        val barcoded = if (text.isEmpty()) emptySet() else Realm.getDefaultInstance().use { realm ->
            realm.where(Barcode::class.java).contains("barcode", text).isNull("deleted_at").findAll().mapTo(HashSet()) { it.product_id }
        }
        // Description and stock code are compared ignoring case. With showInactive false, a
        // disabled product is dropped even when its text matches.
        submitList(all.filter { item ->
            (showInactive || item.enabled) &&
                    (text.isEmpty() || item.description?.contains(text, true) == true || item.stock_code?.contains(text, true) == true
                            || item.id in barcoded)
        })
    }

    override fun areTheSameItem(a: Item, b: Item) = a.id == b.id

    /**
     * Only updated_at and enabled are compared, so a change that leaves both the same does not
     * rebind the row.
     */
    override fun haveTheSameContents(a: Item, b: Item) = a.updated_at == b.updated_at && a.enabled == b.enabled

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_search_item, parent, false))

    inner class ViewHolder(view: View) : DiffingRecyclerAdapter.ViewHolder<Item>(view) {
        private var item: Item? = null

        init {
            // The click listener is set once per holder and reads item at click time, so a
            // recycled holder reports whichever product it last bound.
            view.findViewById<View>(R.id.search_item_layout).setOnClickListener { item?.let { clickListener.onClick(it) } }
        }

        override fun bindTo(model: Item) {
            item = model
            itemView.findViewById<TextView>(R.id.search_item_description).text = model.description
            itemView.findViewById<TextView>(R.id.search_item_sub_description).text = "${model.stock_code ?: ""}  ${model.sellingPrice}"
            // INVISIBLE keeps the tab's space, so rows line up the same whether the product is
            // active or not.
            itemView.findViewById<View>(R.id.search_item_inactive_tab).visibility = if (model.enabled) View.INVISIBLE else View.VISIBLE
        }
    }
}

/*
 * Dialog for searching and picking a product, which hands the choice to the listener field. The
 * caller must set that field before any item is picked. When the view is ready, it injects
 * ItemViewModel from the TillActivity scope, picks in-stock or enabled products by a preference,
 * and binds a search adapter to the list. Picking an item dismisses this dialog. An item with
 * variants opens a variant dialog whose chosen variant goes to the same listener.
 */
package com.zaldenex.zaldenex.tablet.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenex.zaldenex.LifecycleDialogFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.adapters.OnSearchItemClickListener
import com.zaldenex.zaldenex.adapters.ProductRealmSearchAdapter
import com.zaldenex.zaldenex.core.GeneralPreferences
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.viewmodels.ItemViewModel
import javax.inject.Inject
import toothpick.Toothpick

class SelectItemDialog : LifecycleDialogFragment() {

    @Inject lateinit var itemViewModel: ItemViewModel

    lateinit var listener: OnSearchItemClickListener<Item>

    private fun handleItemSelected(item: Item) {
        // The != true test treats missing arguments as false. Variant selection stays on unless
        // the caller passes disable_variant_selection as true.
        if (arguments?.getBoolean("disable_variant_selection", false) != true && item.has_variants) {
            val selectVariant = SelectItemVariantDialog()
            val arguments = Bundle()
            arguments.putString("item_id", item.id)
            selectVariant.arguments = arguments
            selectVariant.setOnVariantSelected { variant ->
                listener.onClick(variant)
            }
            selectVariant.show(fragmentManager, "select_variant")
        } else {
            listener.onClick(item)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.product_selection_activity, container, false)
    }

    override fun lifecycleViewReady(view: View) {
        val search = view.findViewById<SearchView>(R.id.product_selection_search)
        val results = view.findViewById<RecyclerView>(R.id.product_selection_results)

        // Injection must happen before itemViewModel is read below, or the lateinit property
        // throws.
        val scope = Toothpick.openScope(TillActivity::class.java)
        Toothpick.inject(this, scope)

        val products = if (GeneralPreferences.addProductOnlyShowInStockItems) {
            itemViewModel.inStockProducts
        } else {
            itemViewModel.enabledProductsWithVariants
        }

        // This local listener shadows the listener field. It detaches the adapter and closes the
        // dialog first, and handleItemSelected then reports to the field.
        val listener = object : OnSearchItemClickListener<Item> {
            override fun onClick(item: Item) {
                results.adapter = null
                dismiss()
                handleItemSelected(item)
            }
        }

        val adapter = ProductRealmSearchAdapter(this, products, search, listener, false)
        val manager = LinearLayoutManager(context)
        results.layoutManager = manager
        results.adapter = adapter
    }

    override fun lifecycleViewDestroyed() {
    }
}

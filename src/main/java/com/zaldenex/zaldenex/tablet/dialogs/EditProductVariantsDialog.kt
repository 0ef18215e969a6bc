/*
 * Looks up the product from the "product_id" argument through ItemViewModel, titles the dialog
 * with its description, and stacks two RecyclerViews in a vertical layout: attributes first, then
 * variants. itemViewModel must be assigned before lifecycleViewReady runs.
 */
package com.zaldenex.zaldenex.tablet.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenex.zaldenex.LifecycleDialogFragment
import com.zaldenex.zaldenex.adapters.ItemSettingsAttributesAdapter
import com.zaldenex.zaldenex.adapters.ItemSettingsVariantsAdapter
import com.zaldenex.zaldenex.viewmodels.ItemViewModel

/**
 * The attributes (with their values) and the variants of the product given by argument
 * "product_id".
 */
class EditProductVariantsDialog : LifecycleDialogFragment() {

    lateinit var itemViewModel: ItemViewModel

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun lifecycleViewReady(view: View) {
        // With a missing argument or an unknown product it returns early, leaving an empty,
        // untitled dialog.
        val item = itemViewModel.getProductById(arguments?.getString("product_id")) ?: return
        dialog?.setTitle(item.description)
        // toList copies the current attributes and variants, so the lists show a snapshot and do
        // not follow later changes to the product.
        val attributes = ItemSettingsAttributesAdapter().apply { submitList(item.attributes.toList()) }
        val variants = ItemSettingsVariantsAdapter().apply { submitList(item.variants.toList()) }
        // Both lists get default layout params and are added in order, so the attributes appear
        // above the variants.
        listOf(attributes, variants).forEach { listAdapter ->
            (view as LinearLayout).addView(RecyclerView(view.context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = listAdapter
            })
        }
    }

    override fun lifecycleViewDestroyed() {}
}

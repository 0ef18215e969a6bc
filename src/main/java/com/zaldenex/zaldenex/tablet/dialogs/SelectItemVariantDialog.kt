/*
 * A list dialog of one product's variants: once its lifecycle view is ready it looks the product
 * up through itemViewModel, which must be assigned by then since it is lateinit, and fills a plain
 * ListView with the variants' descriptions.
 */
package com.zaldenex.zaldenex.tablet.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.zaldenex.zaldenex.LifecycleDialogFragment
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.viewmodels.ItemViewModel

/**
 * Lists the variants of the product given by argument "item_id"; tapping one hands it to the
 * listener set with [setOnVariantSelected] and closes the dialog.
 */
class SelectItemVariantDialog : LifecycleDialogFragment() {

    lateinit var itemViewModel: ItemViewModel
    lateinit var session: Session

    private var onVariantSelected: ((Item?) -> Unit)? = null

    fun setOnVariantSelected(listener: (Item?) -> Unit) {
        onVariantSelected = listener
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ListView(inflater.context)

    override fun lifecycleViewReady(view: View) {
        // A missing id, an unknown product or a product without variants gives an empty list, so
        // the dialog shows no rows instead of failing.
        val variants = itemViewModel.getProductById(arguments?.getString("item_id"))?.variants?.toList() ?: emptyList()
        dialog?.setTitle("Select Variant")
        with(view as ListView) {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, variants.map { it.description })
            setOnItemClickListener { _, _, position, _ ->
                onVariantSelected?.invoke(variants[position])
                dismiss()
            }
        }
    }

    override fun lifecycleViewDestroyed() {}
}

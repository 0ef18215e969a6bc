/*
 * Shows the price lists from ManagePriceListViewModel in a RecyclerView above an Add button.
 * Editing a row and Add both open EditPriceListDialog in the child fragment manager, passing the
 * list's id or null as "price_list_id". Delete goes straight to the view model with no
 * confirmation. The adapter is refreshed from LiveData observed on the view lifecycle.
 */
package com.zaldenex.zaldenex.tablet.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenex.zaldenex.LifecycleDialogFragment
import com.zaldenex.zaldenex.models.PriceList
import com.zaldenex.zaldenex.tablet.adapters.PriceListsRecyclerAdapter
import com.zaldenex.zaldenex.viewmodels.ManagePriceListViewModel

/**
 * The price lists: edit or delete one, or add a new one (both in EditPriceListDialog).
 */
class ManagePriceListsDialog : LifecycleDialogFragment() {

    lateinit var viewModel: ManagePriceListViewModel

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun lifecycleViewReady(view: View) {
        dialog?.setTitle("Price Lists")
        val adapter = PriceListsRecyclerAdapter().apply {
            editListener = { editPriceList(it) }
            deleteListener = { viewModel.deletePriceList(it) }
        }
        val list = RecyclerView(view.context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val add = Button(view.context).apply {
            text = "Add Price List"
            setOnClickListener { editPriceList(null) }
        }
        (view as LinearLayout).addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        view.addView(add)
        // Observing on viewLifecycleOwner removes the observer when the view is destroyed, so a
        // destroyed adapter is never fed.
        viewModel.priceLists.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
    }

    private fun editPriceList(priceList: PriceList?) {
        EditPriceListDialog().apply {
            // For a new list the argument holds a null string rather than being left out.
            arguments = Bundle().apply { putString("price_list_id", priceList?.id) }
        }.show(childFragmentManager, "edit-price-list-dialog")
    }

    override fun lifecycleViewDestroyed() {}
}

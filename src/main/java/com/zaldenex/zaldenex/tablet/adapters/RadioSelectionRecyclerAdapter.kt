/*
 * Shows a list of radio choices and tracks which one is selected in the adapter's own list. A
 * row's check change goes through the holder to itemSelected, which reports the id to
 * listenerAction, then submits a copied list where only items with that id are selected. Diffing
 * then rebinds the rows whose selection flag changed.
 */
package com.zaldenex.zaldenex.tablet.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.adapters.DiffingRecyclerAdapter
import timber.log.Timber

class RadioSelectionRecyclerAdapter : DiffingRecyclerAdapter<RadioSelectionItem, RadioSelectionRecyclerAdapter.ViewHolder>() {

    var listenerAction: ((id: String) -> Unit)? = null

    /**
     * Ids are compared by content, so a row keeps its identity across submitted lists.
     */
    override fun areTheSameItem(a: RadioSelectionItem, b: RadioSelectionItem) =
            a.id.contentEquals(b.id)

    /**
     * Only the selection flag counts as contents, so a changed description alone does not rebind a
     * row.
     */
    override fun haveTheSameContents(a: RadioSelectionItem, b: RadioSelectionItem) =
            (a.isSelected == b.isSelected).also { Timber.d("$a == $b ? $it")  }

    // Notifies the listener, then marks only the item with the given id as selected
    private fun itemSelected(itemId: String) {
        listenerAction?.invoke(itemId)
        // For example, with a selected and c tapped, a, b, c become false, false, true.
        val newList = differ.currentList.map { it.copy(isSelected = it.id.contentEquals(itemId)) }
        Timber.d("$newList")
        submitList(newList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.radio_selection_item_view, parent, false)
        return ViewHolder(view, this::itemSelected)
    }

    class ViewHolder(view: View, onSelectAction: (String) -> Unit) : DiffingRecyclerAdapter.ViewHolder<RadioSelectionItem>(view) {
        lateinit var model: RadioSelectionItem

        init {
            val radioSelectionView: RadioButton = itemView.findViewById(R.id.radio_selection_item)
            // The isSelected guard ignores the check that bindTo sets on an already selected row,
            // so no listener call loops back.
            radioSelectionView.setOnCheckedChangeListener { _, newState ->
                if (newState && !model.isSelected) onSelectAction(model.id)
            }
        }

        override fun bindTo(model: RadioSelectionItem) {
            this.model = model
            val radioSelectionView: RadioButton = itemView.findViewById(R.id.radio_selection_item)
            radioSelectionView.text = model.description
            radioSelectionView.isChecked = model.isSelected
        }
    }
}

/*
 * Shows a list of item attributes, one row each, with the attribute name and its values on a
 * button. Tapping the button sends the row's current attribute to onAttributeValueClickedAction.
 * Rows are matched by id and redrawn when the name or value set changes.
 */
package com.zaldenex.zaldenex.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.models.ItemAttribute

class ItemSettingsAttributesAdapter : DiffingRecyclerAdapter<ItemAttribute, ItemSettingsAttributesAdapter.ViewHolder>(){


    class ViewHolder(itemView: View, onValuesClick: (attribute: ItemAttribute) -> Unit)
        : DiffingRecyclerAdapter.ViewHolder<ItemAttribute>(itemView)
    {
        init {
            val values = itemView.findViewById<Button>(R.id.settings_item_edit_attribute_item_values)
            // The attribute is read when the button is clicked, not when the holder is created, so
            // a recycled holder reports the last model bound to it. Before the first bindTo the
            // field is null, and a click does nothing.
            values.setOnClickListener { attribute?.let(onValuesClick) }
        }

        var attribute: ItemAttribute? = null

        override fun bindTo(model: ItemAttribute) {
            attribute = model

            val name = itemView.findViewById<TextView>(R.id.settings_item_edit_attribute_item_name)
            name.text = model.name
            val values = itemView.findViewById<Button>(R.id.settings_item_edit_attribute_item_values)
            // For example, values {"Red", "Blue"} show as "Red, Blue", in the iteration order of
            // valueSet.
            values.text = model.valueSet.joinToString(separator = ", ")
        }
    }

    override fun areTheSameItem(a: ItemAttribute, b: ItemAttribute): Boolean {
        return a.id == b.id
    }

    /**
     * The name comparison is case-sensitive, so "red" against "Red" counts as changed contents.
     */
    override fun haveTheSameContents(a: ItemAttribute, b: ItemAttribute): Boolean {
        return a.name.equals(b.name, ignoreCase = false) &&
               a.valueSet == b.valueSet
    }

    /**
     * Holders receive a reference to this method rather than the property. Setting
     * onAttributeValueClickedAction after holders exist still takes effect. While it is null,
     * clicks are ignored.
     */
    private fun onAttributeValuesClicked(attribute: ItemAttribute) {
        onAttributeValueClickedAction?.invoke(attribute)
    }
    var onAttributeValueClickedAction: ((attribute:ItemAttribute)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ItemSettingsAttributesAdapter.ViewHolder
    {
        val view = LayoutInflater
            .from(parent.getContext())
            .inflate(
                R.layout.settings_item_edit_attribute_item_recycler,
                parent,
                false)

        return ViewHolder(view, this::onAttributeValuesClicked)
    }
}

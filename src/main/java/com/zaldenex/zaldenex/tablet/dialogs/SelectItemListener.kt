package com.zaldenex.zaldenex.tablet.dialogs

import com.zaldenex.zaldenex.adapters.OnSearchItemClickListener
import com.zaldenex.zaldenex.models.Item

/** A SelectItemDialog listener told of the picked item, or of text typed instead of a pick. */
interface SelectItemListener : OnSearchItemClickListener<Item> {
    fun onItemSelected(item: Item)

    fun onTextEntered(text: String)

    override fun onClick(target: Item) = onItemSelected(target)
}

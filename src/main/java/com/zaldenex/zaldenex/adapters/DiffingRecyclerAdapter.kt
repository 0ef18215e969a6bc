/*
 * Subclasses supply the two equality tests, which the differ's ItemCallback forwards to.
 * submitList hands the new list to the differ, while the item count and binding both read
 * differ.currentList, so the rows follow the list the differ has applied, which can lag the one
 * just submitted.
 */
package com.zaldenex.zaldenex.adapters

import android.view.View
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list that is diffed in the background on each submitList; rows
 * bind through their ViewHolder's bindTo.
 */
abstract class DiffingRecyclerAdapter<T, VH : DiffingRecyclerAdapter.ViewHolder<T>> : RecyclerView.Adapter<VH>() {

    /**
     * DiffUtil first asks areItemsTheSame to match rows, then asks areContentsTheSame only for
     * matched pairs; a false result there rebinds the row in place.
     */
    val differ: AsyncListDiffer<T> = AsyncListDiffer(this, object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = areTheSameItem(oldItem, newItem)
        override fun areContentsTheSame(oldItem: T, newItem: T) = haveTheSameContents(oldItem, newItem)
    })

    abstract fun areTheSameItem(a: T, b: T): Boolean

    abstract fun haveTheSameContents(a: T, b: T): Boolean

    /**
     * A null list clears the adapter, the same as an empty one.
     */
    fun submitList(list: List<T>?) = differ.submitList(list)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bindTo(differ.currentList[position])

    abstract class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bindTo(model: T)
    }
}

/*
 * Sealed base for holders binding AttributeValueItem rows; subclasses must share this package and
 * module.
 */
package com.zaldenex.zaldenex.tablet.adapters

import android.view.View
import com.zaldenex.zaldenex.adapters.DiffingRecyclerAdapter

sealed class VariantSelectionViewHolder(itemView: View) : DiffingRecyclerAdapter.ViewHolder<AttributeValueItem>(itemView)

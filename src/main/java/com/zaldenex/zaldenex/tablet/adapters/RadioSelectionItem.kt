/*
 * A choice in a single-choice list: its id, label and selection state.
 */
package com.zaldenex.zaldenex.tablet.adapters

data class RadioSelectionItem(val id: String, val description: String, val isSelected: Boolean = false)

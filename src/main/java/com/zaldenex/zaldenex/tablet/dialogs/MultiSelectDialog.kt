package com.zaldenex.zaldenex.tablet.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Lets the user tick several items of a list. Arguments: "title", "pre-select" (keys ticked at
 * first) and "select-all" (offers a button that ticks every item). OK hands the ticked items to
 * the listener.
 */
class MultiSelectDialog : DialogFragment() {

    data class SelectableItem(val key: String, val description: String)

    private var collection: List<SelectableItem> = emptyList()
    private var onSelectionComplete: ((Collection<SelectableItem>) -> Unit)? = null

    fun setCollection(items: List<SelectableItem>) {
        collection = items
    }

    fun setOnSelectionCompleteListener(listener: (Collection<SelectableItem>) -> Unit) {
        onSelectionComplete = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        val preSelected = args.getStringArray("pre-select")?.toSet() ?: emptySet()
        val checked = BooleanArray(collection.size) { collection[it].key in preSelected }
        val builder = AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMultiChoiceItems(collection.map { it.description }.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok) { _, _ -> onSelectionComplete?.invoke(collection.filterIndexed { i, _ -> checked[i] }) }
        if (args.getBoolean("select-all")) builder.setNeutralButton("Select All", null)
        val dialog = builder.create()
        dialog.setOnShowListener {
            // Ticks every item and keeps the dialog open.
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.setOnClickListener {
                checked.indices.forEach { checked[it] = true; dialog.listView.setItemChecked(it, true) }
            }
        }
        return dialog
    }
}

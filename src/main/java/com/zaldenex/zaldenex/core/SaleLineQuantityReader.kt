/*
 * Reads a quantity from a text field and returns zero for empty or non-numeric text.
 */
package com.zaldenex.zaldenex.core

import android.widget.EditText
import java.math.BigDecimal

class SaleLineQuantityReader(private val edit: EditText) : () -> BigDecimal {
    override fun invoke(): BigDecimal {
        // Valid input becomes a BigDecimal built from the text itself, so "2.50" keeps scale 2.
        return when {
            // Empty field
            edit.text.isNullOrBlank() -> BigDecimal.ZERO
            // Non-numeric field
            edit.text.toString().toDoubleOrNull() == null -> BigDecimal.ZERO
            else -> BigDecimal(edit.text.toString())
        }
    }
}

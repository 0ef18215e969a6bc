/*
 * Reads a discount from a text field and returns zero for empty or non-numeric text; otherwise it
 * builds the BigDecimal from the parsed Double.
 */
package com.zaldenex.zaldenex.core

import android.widget.EditText
import java.math.BigDecimal

class SaleLineDiscountReader(private val edit: EditText) : () -> BigDecimal {
    override fun invoke(): BigDecimal {
        return when {
            // Empty field
            edit.text.isNullOrBlank() -> BigDecimal.ZERO
            // Non-numeric field
            edit.text.toString().toDoubleOrNull() == null -> BigDecimal.ZERO
            else -> BigDecimal(edit.text.toString().toDoubleOrNull() ?: 0.0)
        }
    }
}

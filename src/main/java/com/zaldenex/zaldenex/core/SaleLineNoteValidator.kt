/*
 * Checks that an EditText's note is at most 100 characters long.
 */
package com.zaldenex.zaldenex.core

import android.widget.EditText

class SaleLineNoteValidator {
    fun validate(editText: EditText): Boolean {
    return editText.text.length <= 100
    }
}

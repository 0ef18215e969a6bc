package com.zaldenex.zaldenex.utils

import android.util.Patterns

/**
 * Checks input against one of the app's rules: 1 an e-mail address; 3 the barcode character set
 * (digits, upper-case letters, - . $ / + % and space); 4 a MAC address (a printer serial that is
 * its network address). Other rules accept nothing.
 */
object Validator {
    private val barcodeCharacters = Regex("[0-9A-Z\\-.$/+% ]*")
    private val macAddress = Regex("([0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}")

    @JvmStatic
    fun isValid(text: String?, rule: Int): Boolean = text != null && when (rule) {
        1 -> Patterns.EMAIL_ADDRESS.matcher(text).matches()
        3 -> barcodeCharacters.matches(text)
        4 -> macAddress.matches(text)
        else -> false
    }
}

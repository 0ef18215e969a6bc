/*
 * Adapts a plain function into a serial-number listener, passing each received serial straight to
 * the handler.
 */
package com.zaldenex.zaldenex.core

class PromptSerialNumberListener(private val handler: (String) -> Unit) : SaleUIFunctions.OnProductSerialNumberReceivedListener {
    override fun onSerialNumberReceived(serialNumber: String) {
        handler(serialNumber)
    }
}

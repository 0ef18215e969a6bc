package com.zaldenex.zaldenex.pos_printers.discovery

import android.content.Context
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.models.ReceiptPrinter

abstract class ReceiptPrinterDiscoveryAdapterInterface(val context: Context, val session: Session) {

    //call this method with a handler closure, the first parameter will be the printer
    abstract fun onDeviceFound(handler: (printer: ReceiptPrinter) -> Unit)

    /**
     * Discovery results arrive through the onDeviceFound handler.
     */
    abstract fun beginSearch()

    abstract fun stopSearch()

}

/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.zaldenex.zaldenex.pos_printers;

public class PosPrinterQueueHandlerRx {
}

/*
 * Builds a printer model's display name by turning each underscore into a hyphen.
 */
package com.zaldenex.zaldenex.label_printer

import com.brother.ptouch.sdk.PrinterInfo

fun PrinterInfo.Model.modelName(): String = this.name.replace("_", "-")

package com.zaldenex.zaldenex.label_printer

import com.brother.ptouch.sdk.LabelInfo

/**
 * Label sizes the label printer prints on: the label is drawn landscape in dots (300 dpi printable
 * area) and rotated, and brotherLabel's ordinal is the printer's label index.
 */
enum class BrotherLabels(val width: Int, val height: Int, val brotherLabel: LabelInfo.QL700) {
    W17H54(566, 165, LabelInfo.QL700.W17H54)
}

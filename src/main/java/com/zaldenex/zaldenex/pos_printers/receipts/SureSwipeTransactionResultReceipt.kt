/*
 * Turns an HTML transaction result into printer commands. After an initial feed, it parses the
 * markup with Jsoup and walks only the top-level children of the body. Plain text, div, br and b
 * nodes become text, line, single-feed and bold calls. It finishes with a two-line feed and a cut.
 */
package com.zaldenex.zaldenex.pos_printers.receipts

import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter
import timber.log.Timber
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode

class SureSwipeTransactionResultReceipt (printer: PosPrinterAdapter): Receipt<String>(printer) {

    val width = 500.0

    override fun construct(htmlString: String) {
        printer.feed()
        val doc = Jsoup.parse(htmlString)
        for (node in doc.body().childNodes()) {
            Timber.d("checking node: $node")
            when(node) {
                is TextNode -> {
                    printer.text(node.text())
                }
                is Element -> {
                    Timber.d("$node is Element with tag: ${node.tagName()}")
                    // Any other tag is skipped along with its contents. For div and b, node.text()
                    // flattens any nested markup into one plain string.
                    when(node.tagName()) {
                        "div" -> {
                            printer.line(node.text())
                        }
                        "br" -> {
                            printer.feed(1)
                        }
                        "b" -> {
                            printer.text(node.text(), PosPrinterAdapter.Attribute.BOLD)
                        }
                    }
                }
            }
        }
        printer
            .feed(2)
            .cut()
    }
}

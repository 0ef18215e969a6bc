/*
 * Prints a printer test page: company header, a large centred title, the current store name, the
 * printer's description, make, model and address, the device brand and model, a fixed till version
 * line and branding, then feeds and cuts. The Realm opened for the store lookup is closed before
 * the final feed and cut.
 */
package com.zaldenex.zaldenex.pos_printers.receipts;

import android.os.Build;

import com.zaldenex.zaldenex.models.ReceiptPrinter;
import com.zaldenex.zaldenex.models.Store;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterException;

import io.realm.Realm;

public class TestReceipt extends Receipt<ReceiptPrinter> {

    public TestReceipt(PosPrinterAdapter printer) {
        super(printer);
    }

    @Override
    public void construct(ReceiptPrinter receiptPrinter) throws PosPrinterException {
        Realm db = Realm.getDefaultInstance();
        try {

        addCompanyHeader();
        // The title is printed at double width and height, and the scale is reset to normal before
        // the detail lines.
        printer.feed().setTextScale(2, 2).line("Printer Test", PosPrinterAdapter.Attribute.ALIGN_CENTER).setTextScale(1, 1).feed(2);
        printer.line(String.format("Site: %s", Store.getCurrent(db).realmGet$name()));
        printer.line(String.format("Printer: %s", receiptPrinter.realmGet$description()));
        printer.line(String.format("Make: %s", receiptPrinter.realmGet$make()));
        printer.line(String.format("Model: %s", receiptPrinter.realmGet$model()));
        printer.line(String.format("Address: %s", receiptPrinter.realmGet$address()));
        printer.line(String.format("Printed from %s %s", Build.BRAND, Build.MODEL));
        printer.line(String.format("Till version %s (%s)", "3376ca3", 20021701));

        printer.feed();

        addHumbleBranding();
        } finally {
            db.close();
        }

        printer.feed(2).cut();
    }
}

/*
 * Writes a pro-forma slip for a pending sale in this order: company header, title, current date,
 * each line's description with its VAT-inclusive total followed by its quantity, the basket total,
 * an optional QR code, the branding footer, then a feed and a cut.
 */
package com.zaldenex.zaldenex.pos_printers.receipts;

import android.graphics.Bitmap;

import com.zaldenex.zaldenex.models.PendingSale;
import com.zaldenex.zaldenex.models.PendingSaleLine;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterException;
import com.zaldenex.zaldenex.utils.DateFormatter;

import java.util.Date;

import io.realm.Realm;

/**
 * A quote for a sale still in progress: its lines and total, and the SnapScan QR code when the
 * extras carry one ("snapscan-qr-code").
 */
public class ProFormaReceipt extends Receipt<PendingSale> {

    public ProFormaReceipt(PosPrinterAdapter printer) {
        super(printer);
    }

    @Override
    public void construct(PendingSale sale) throws PosPrinterException {
        addCompanyHeader();
        printer.feed();
        addReceiptHeader("Pro-Forma Invoice", 0);
        printer.line(DateFormatter.format(new Date(), "dd-MM-yyyy HH:mm:ss"), PosPrinterAdapter.Attribute.ALIGN_CENTER)
                .line(horizontalDots());

        // Realm is open only while the lines are read and formatted. With a 32-column receipt and
        // a total of 12.50, the first 26 characters of each description share a line with the
        // total, and the rest wraps below.
        Realm realm = Realm.getDefaultInstance();
        for (PendingSaleLine line : sale.saleLines(realm)) {
            for (String s : getSplitLinesForSaleLine(line.description, line.getTotalVatInclusive().toString())) {
                printer.line(s);
            }
            printer.line("  x " + line.getQuantity(3).toPlainString());
        }
        realm.close();

        printer.line(horizontalDots())
                .line(LeftRightAlign("Total", sale.getBasketTotalsInclVAT().toString()), PosPrinterAdapter.Attribute.BOLD);

        // Null unless the caller passed extras with this key, since extras default to an empty
        // Bundle.
        Bitmap code = extras.getParcelable("snapscan-qr-code");
        if (code != null) {
            printer.feed().line("Scan to pay with SnapScan", PosPrinterAdapter.Attribute.ALIGN_CENTER)
                    .image(code, 0, 0, code.getWidth(), code.getHeight(), PosPrinterAdapter.Attribute.ALIGN_CENTER);
        }

        addHumbleBranding();
        printer.feed(2).cut();
    }
}

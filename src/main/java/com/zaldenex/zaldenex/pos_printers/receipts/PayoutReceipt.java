/*
 * Prints one pay-out slip and cuts. The slip holds a header, the pay-out's timestamp, cashier,
 * reason and amount, who received the cash, a signature line and a note that the cash-up was
 * adjusted. It reads only the PayOut's own fields and cashier and runs no Realm query of its own.
 */
package com.zaldenex.zaldenex.pos_printers.receipts;

import com.zaldenex.zaldenex.models.PayOut;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterException;
import com.zaldenex.zaldenex.utils.DateFormatter;

public class PayoutReceipt extends Receipt<PayOut> {

    public PayoutReceipt(PosPrinterAdapter printer) { super(printer); }

    @Override
    public void construct(PayOut model) throws PosPrinterException {
        this.addReceiptHeader("Pay Out Receipt", 0);

        // getCashier() and getAmount() are dereferenced directly in this chain, so a PayOut needs
        // both to print.
        this.printer.feed(2)
                .line(this.horizontalDots())
                .feed(1)
                .text("Date: ", PosPrinterAdapter.Attribute.BOLD)
                .line(DateFormatter.format(model.realmGet$timestamp(), "yyy-MM-dd 'at' HH:mm:ss"))
                .feed()
                .text("Cashier: ", PosPrinterAdapter.Attribute.BOLD)
                .line(model.getCashier().fullName())
                .feed()
                .text("Reason: ", PosPrinterAdapter.Attribute.BOLD)
                .line(model.getReason())
                .feed()
                .text("Amount: ", PosPrinterAdapter.Attribute.BOLD)
                .line(model.getAmount().toString())
                .feed()
                .line(this.horizontalDots())
                .feed()
                .text("Cash Issued To: ", PosPrinterAdapter.Attribute.BOLD)
                .line(model.getIssued_to())
                .feed(3)
                .line("Sign:")
                .line(this.horizontalDots())
                .feed(2)
                .line("Please note your Cash Up\nhas been adjusted accordingly", PosPrinterAdapter.Attribute.ALIGN_CENTER)
                .feed(4)
                .cut();
    }
}

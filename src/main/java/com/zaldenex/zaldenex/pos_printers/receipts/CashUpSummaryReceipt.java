/*
 * Prints a cash-up summary: date, cash-up type and user, the cashier for cashier cash-ups, then
 * declared, calculated and difference amounts per line, followed by totals, the note and branding.
 * One Realm stays open for all of construct because the User objects come from findFirst without
 * copying and are read while printing. The finally block closes it even when printing throws.
 */
package com.zaldenex.zaldenex.pos_printers.receipts;

import com.zaldenex.zaldenex.cashups.CashupFunctionsKt;
import com.zaldenex.zaldenex.models.CashUp;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.models.v3CustomCashUp;
import com.zaldenex.zaldenex.models.v3CustomCashUpLine;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterException;
import com.zaldenex.zaldenex.utils.DateFormatter;

import io.realm.Realm;
import io.realm.RealmQuery;

public class CashUpSummaryReceipt extends Receipt<v3CustomCashUp> {

    public CashUpSummaryReceipt(PosPrinterAdapter printer) { super(printer); }

    @Override
    public void construct(v3CustomCashUp model) throws PosPrinterException {
        Realm realm = Realm.getDefaultInstance();
        try {
        this.addReceiptHeader("Cash Up", 0);
        this.printer.feed()
                .text("Date & Time: ", PosPrinterAdapter.Attribute.BOLD)
                .line(DateFormatter.format(model.realmGet$datetime(), "dd-MM-yyyy HH:mm:ss"));


        // Only STORE prints "Store"; every other type, CASHIER included, prints "Cashier".
        String cashupType = ((model.realmGet$cashup_type()) == CashUp.Types.STORE) ? "Store" : "Cashier";
        RealmQuery<User> userQuery = realm.where(User.class);
        userQuery.equalTo("id", model.realmGet$user_id());
        User user = userQuery.findFirst();


        printer.text("Cash Up Type: ", PosPrinterAdapter.Attribute.BOLD).line(cashupType)
                .text("User: ", PosPrinterAdapter.Attribute.BOLD).line(user.fullName());

        // The extra Cashier row appears only for CASHIER and is looked up by cashier_id, while the
        // User row above uses user_id.
        if (model.realmGet$cashup_type() == CashUp.Types.CASHIER) {
            RealmQuery<User> cashierUserQuery = realm.where(User.class);
            cashierUserQuery.equalTo("id", model.realmGet$cashier_id());
            User cashier = cashierUserQuery.findFirst();

            this.printer.text("Cashier: ", PosPrinterAdapter.Attribute.BOLD).line(cashier.fullName());
        }

        printer.feed();

        // An empty lines list prints no per-line blocks, but the totals section below still
        // prints.
        for (v3CustomCashUpLine line : model.realmGet$lines()) {

            this.printer.line(line.realmGet$name(), PosPrinterAdapter.Attribute.BOLD)
                    .line(this.LeftRightAlign("You said you had this", line.getDeclared().toString()))
                    .line(this.LeftRightAlign("This is what you should have", line.getCalculated().toString()))
                    .line(this.LeftRightAlign("Overs and Unders", line.getDifference().toString()))
                    .line(this.horizontalDots());
        }

        // Each total re-sums every line through CashupFunctionsKt.sumCashUpLines. The Bank row
        // passes the declared amounts plus a true flag, which is the only difference from the
        // first total's call.
        this.printer.line("Total", PosPrinterAdapter.Attribute.BOLD)
                .line(this.LeftRightAlign("You said you had this",
                        CashupFunctionsKt.sumCashUpLines(model.realmGet$lines(),
                                v3CustomCashUpLine::getDeclared).toString()))
                .line(this.LeftRightAlign("This is what you should have",
                        CashupFunctionsKt.sumCashUpLines(model.realmGet$lines(),
                                v3CustomCashUpLine::getCalculated).toString()))
                .line(this.LeftRightAlign("Bank",
                        CashupFunctionsKt.sumCashUpLines(model.realmGet$lines(),
                                v3CustomCashUpLine::getDeclared, true).toString()))
                .line(this.horizontalDots());

        // A null or empty note prints "No Note" instead.
        if(model.realmGet$note() != null && model.realmGet$note().length() > 0) {
            this.printer.line("Note:", PosPrinterAdapter.Attribute.BOLD)
                    .line(model.realmGet$note());
        } else {
            this.printer.line("No Note", PosPrinterAdapter.Attribute.BOLD);
        }


        this.printer.line(this.horizontalDots());
        this.addHumbleBranding();
        this.printer.feed();
        this.printer.cut();
        } finally {
            realm.close();
        }
    }
}

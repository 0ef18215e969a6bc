/*
 * Prints an account payment as two slips, each ending in a cut: a customer copy, then a merchant
 * copy. printHeader loads the cashier and store from the default Realm by the payment's cashier_id
 * and site_id and prints store, date and cashier rows. construct calls printHeader once per copy
 * and adds the customer, reference, amount, tender and a signature line. The merchant copy also
 * carries a "Merchant Copy" heading and a closing note that the cash-up was adjusted.
 */
package com.zaldenex.zaldenex.pos_printers.receipts;

import com.zaldenex.zaldenex.models.Payment;
import com.zaldenex.zaldenex.models.Store;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterException;
import com.zaldenex.zaldenex.utils.DateFormatter;

import io.realm.Realm;
import io.realm.RealmQuery;

public class AccountPaymentReceipt extends Receipt<Payment> {

    public AccountPaymentReceipt(PosPrinterAdapter printer) { super(printer); }

    /**
     * Opens and closes its own Realm, so each of construct's two calls repeats both queries. The
     * Date row shows the payment's timestamp, not the print time.
     */
    private void printHeader(Payment model) throws PosPrinterException {
        Realm realm = Realm.getDefaultInstance();
        User cashier;
        Store store;
        try {
            RealmQuery<User> userQuery = realm.where(User.class);
            userQuery.equalTo("id", model.realmGet$cashier_id());
            cashier = realm.copyFromRealm(userQuery.findFirst());

            RealmQuery<Store> storeQuery = realm.where(Store.class);
            storeQuery.equalTo("id", model.realmGet$site_id());
            store = realm.copyFromRealm(storeQuery.findFirst());
        } finally {
            // cashier and store are read after this close, so whatever realm.copyFromRealm returns
            // must stay readable without this realm.
            realm.close();
        }
        String cashierName = cashier.fullName();
        this.printer.feed()
                .text("Store: ", PosPrinterAdapter.Attribute.BOLD).line(this.cleanString(store.realmGet$name()))
                .text("Reg Nr: ", PosPrinterAdapter.Attribute.BOLD).line(this.cleanString(store.realmGet$registration_number()))
                .text("Tel: ", PosPrinterAdapter.Attribute.BOLD).line(this.cleanString(store.realmGet$telephone_number()))
                .text("Email: ", PosPrinterAdapter.Attribute.BOLD).line(this.cleanString(store.realmGet$email()))
                .text("Address: ", PosPrinterAdapter.Attribute.BOLD);

        if((this.cleanString(store.realmGet$address_line1()).length() +
                this.cleanString(store.realmGet$address_line2()).length() +
                this.cleanString(store.realmGet$address_line3()).length()) > 0){
            // Printing partial address
            if(this.cleanString(store.realmGet$address_line1()).length() > 0) {
                printer.line(this.cleanString(store.realmGet$address_line1()));
            }
            if(this.cleanString(store.realmGet$address_line2()).length() > 0) {
                printer.line(" \t" + this.cleanString(store.realmGet$address_line2()));
            }
            if(this.cleanString(store.realmGet$address_line3()).length() > 0) {
                printer.line(" \t" + this.cleanString(store.realmGet$address_line3()));
            }
        }else{
            printer.feed();
        }

        printer.text("Tax Reference: ", PosPrinterAdapter.Attribute.BOLD).line(this.cleanString(store.realmGet$vat_number()))
                .text("Date: ", PosPrinterAdapter.Attribute.BOLD).line(DateFormatter.format(model.realmGet$timestamp(), "dd-MM-yyyy HH:mm:ss"))
                .text("Cashier: ", PosPrinterAdapter.Attribute.BOLD).line(this.cleanString(cashierName));
    }


    @Override
    public void construct(Payment model) throws PosPrinterException {
        // Customer Copy
        this.addReceiptHeader("Account Payment", 0);
        printer.feed(2);
        this.printHeader(model);


        // getAmount() and getTender() are dereferenced directly here and in the merchant copy, so
        // a payment needs both.
        printer.line(this.horizontalDots()).feed(1)
                .text("Customer: ", PosPrinterAdapter.Attribute.BOLD).line(model.realmGet$account_name()).feed()
                .text("Reference: ", PosPrinterAdapter.Attribute.BOLD).line(model.realmGet$reference()).feed()
                .text("Amount: ", PosPrinterAdapter.Attribute.BOLD).line(model.getAmount().toString()).feed()
                .text("Payment Type: ", PosPrinterAdapter.Attribute.BOLD).line(model.realmGet$tender().realmGet$reference())
                .feed(5)
                .line("Sign:")
                .line(this.horizontalDots())
                .feed(4)
                .cut();

        // Merchant Copy
        this.addReceiptHeader("Account Payment", 0);
        printer.feed(2);
        // The "Merchant Copy" heading is the only header difference from the customer copy. The
        // body below also adds the cash-up note before the cut.
        this.addReceiptHeader("Merchant Copy", 0);
        printer.feed(2);
        this.printHeader(model);
        printer.line(this.horizontalDots()).feed()
                .text("Customer: ", PosPrinterAdapter.Attribute.BOLD).line(model.realmGet$account_name()).feed()
                .text("Reference: ", PosPrinterAdapter.Attribute.BOLD).line(model.realmGet$reference()).feed()
                .text("Amount: ", PosPrinterAdapter.Attribute.BOLD).line(model.getAmount().toString()).feed()
                .text("Payment Type: ", PosPrinterAdapter.Attribute.BOLD).line(model.realmGet$tender().realmGet$reference())
                .feed(5)
                .line("Sign:")
                .line(this.horizontalDots())
                .feed(2)
                .line("Please note your Cash Up\nhas been adjusted accordingly", PosPrinterAdapter.Attribute.ALIGN_CENTER)
                .feed(2)
                .cut();
    }
}

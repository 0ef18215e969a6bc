/*
 * Lays out a sale tax invoice on a receipt printer, in the order set by construct: company and
 * receipt headers, document number, store and staff details, each basket with its lines, the
 * totals block, the tenders block, a barcode and a footer. Each of the five section methods opens
 * its own default Realm instance and closes it before returning, so no Realm state is kept between
 * sections. Amount columns line up by padding each amount with spaces to the printed width of the
 * widest amount. All output goes through the shared printer adapter in the order the methods are
 * called.
 */
package com.zaldenex.zaldenex.pos_printers.receipts;

import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.models.Community;
import com.zaldenex.zaldenex.models.Item;
import com.zaldenex.zaldenex.models.ReceiptLine;
import com.zaldenex.zaldenex.models.Sale;
import com.zaldenex.zaldenex.models.SaleLine;
import com.zaldenex.zaldenex.models.SaleType;
import com.zaldenex.zaldenex.models.Store;
import com.zaldenex.zaldenex.models.Tender;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterException;
import com.zaldenex.zaldenex.utils.DateFormatter;

import timber.log.Timber;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.math.RoundingMode;
import java.util.Locale;

/**
 * Receipt for a Sale; construct is the entry point, and the other methods are the steps it calls
 * in a fixed order.
 */
public class SaleTaxInvoiceReceipt extends Receipt<Sale> {

    public SaleTaxInvoiceReceipt(PosPrinterAdapter printer) {
        super(printer);
    }

    @Override
    public void construct(Sale sale) throws PosPrinterException {
        // Any error is logged first. PosPrinterException and unchecked exceptions are then
        // rethrown unchanged, and other checked exceptions are wrapped in RuntimeException, so the
        // throws clause stays limited to PosPrinterException.
        try {
            addCompanyHeader();
            printer.feed();
            addReceiptHeader("Tax Invoice", 8);
            printer.feed();
            // The document number is optional; when it is absent, no number line is printed and
            // the barcode falls back to the timestamp.
            if (sale.realmGet$document_number() != null) {
                printer.line(sale.realmGet$document_number(), PosPrinterAdapter.Attribute.ALIGN_RIGHT, PosPrinterAdapter.Attribute.BOLD);
            }
            printSaleInfo(sale);
            printSaleBaskets(sale);
            printSaleTotals(sale);
            printSaleTenders(sale);
            // Without a document number, the barcode encodes the sale timestamp as a
            // fourteen-digit year-to-second string, so every sale still gets a barcode.
            addBarcode(sale.realmGet$document_number() == null ? DateFormatter.format(sale.realmGet$timestamp(), "yyyyMMddHHmmss") : sale.realmGet$document_number());
            printSaleFooter(sale);
        } catch (Exception e) {
            Timber.e(e);
            if (e instanceof PosPrinterException) throw (PosPrinterException) e;
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints each basket of the sale in turn. The basket's line with basket_line 0 first prints a
     * header naming either the customer or the sale type, plus an optional note, email and
     * telephone. Every line then prints its description with its total, then quantity, unit and
     * unit price, then an optional serial and note. The Realm is closed in the finally block even
     * when printing fails.
     */
    private void printSaleBaskets(Sale sale) throws PosPrinterException {
        Realm realm = Realm.getDefaultInstance();
        try {
        printer.line(horizontalDots(16));

        // One line per distinct basket, in line order
        RealmResults<SaleLine> baskets = sale.saleLines(realm).where().distinct("basket_id").sort("line_number", Sort.ASCENDING).findAll();
        for (SaleLine sl : baskets) {
            // Holds all lines of the current basket, ordered by position inside the basket; this
            // same result is summed for the basket total below.
            RealmResults<SaleLine> basketSales = sale.saleLines(realm).where().equalTo("basket_id", sl.realmGet$basket_id()).sort("basket_line", Sort.ASCENDING).findAll();
            for (SaleLine basketLine : basketSales) {
                // The first line of a basket carries the basket header details
                if (basketLine.realmGet$basket_line() == 0) {
                    Timber.d(basketLine.toString());

                    // A non-empty customer id takes precedence over the sale type, and the
                    // customer's tax reference is added only when it is non-empty.
                    if (basketLine.realmGet$customer_id() != null && !basketLine.realmGet$customer_id().isEmpty()) {
                        Community customer = realm.where(Community.class).equalTo("id", basketLine.realmGet$customer_id()).findFirst();
                        printer.line(customer.realmGet$description(), PosPrinterAdapter.Attribute.BOLD);
                        if (customer.realmGet$tax_reference() != null && !customer.realmGet$tax_reference().isEmpty()) {
                            printer.line("Tax Reference: " + customer.realmGet$tax_reference());
                        }
                    } else {
                        // Without a customer, the basket is headed by its sale type name, or by
                        // "Over-The-Counter" when no sale type matches the id.
                        SaleType saleType = realm.where(SaleType.class).equalTo("id", basketLine.realmGet$sale_type_id()).findFirst();
                        if (saleType != null) {
                            String basketTypeName = saleType.realmGet$name();
                            printer.line(basketTypeName, PosPrinterAdapter.Attribute.BOLD);
                        } else {
                            Timber.w("Basket type was null, falling back to Over-The-Counter");
                            printer.line("Over-The-Counter", PosPrinterAdapter.Attribute.BOLD);
                        }
                    }

                    if (basketLine.realmGet$basket_note() != null && !basketLine.realmGet$basket_note().isEmpty()) {
                        Timber.d("Printing basket note: %s", basketLine.realmGet$basket_note());
                        printer.line("Note: " + basketLine.realmGet$basket_note());
                    }

                    if (basketLine.realmGet$email() != null && !basketLine.realmGet$email().isEmpty()) {
                        Timber.d("Printing basket email: %s", basketLine.realmGet$email());
                        printer.line("Email: " + basketLine.realmGet$email());
                    }

                    if (basketLine.realmGet$telephone() != null && !basketLine.realmGet$telephone().isEmpty()) {
                        Timber.d("Printing basket telephone: %s", basketLine.realmGet$telephone());
                        printer.line("Tel: " + basketLine.realmGet$telephone());
                    }

                    printer.line(horizontalDots());
                }

                String slipLine = basketLine.realmGet$product_description();
                // The line total is the selling price of the whole line, and it is passed with the
                // description to getSplitLinesForSaleLine, whose rows are printed in bold.
                String saleLineTotal = basketLine.getSellingPrice().toString();
                Item item = realm.where(Item.class).equalTo("id", basketLine.realmGet$product_id()).findFirst();
                // A null unit becomes an empty string, which leaves two spaces between the
                // quantity and "@".
                String unit = item.getUnit() == null ? "" : item.getUnit();

                // When the helper returns a single row, only that first row is printed; otherwise
                // every returned row is printed.
                for (String s : getSplitLinesForSaleLine(slipLine, saleLineTotal).length > 1 ? getSplitLinesForSaleLine(slipLine, saleLineTotal) : new String[]{getSplitLinesForSaleLine(slipLine, saleLineTotal)[0]}) {
                    printer.line(s, PosPrinterAdapter.Attribute.BOLD);
                }

                // A zero discount selects the plain format; otherwise the percentage is appended
                // with two decimals, so a discount of 12.5 prints as "- 12.50%".
                if (basketLine.realmGet$discount_percentage() == 0) {
                    // Quantity is printed with three decimals using half-even rounding, so 2.5
                    // prints as "2.500" and 1.0005 as "1.000".
                    printer.line(String.format("  %s %s @ %s", basketLine.getQuantity().setScale(3, RoundingMode.HALF_EVEN).toPlainString(), unit, basketLine.getUnitSellingPrice()));
                } else {
                    printer.line(String.format("  %s %s @ %s - %s%%", basketLine.getQuantity().setScale(3, RoundingMode.HALF_EVEN).toPlainString(), unit, basketLine.getUnitSellingPrice(), basketLine.getDiscountPercentage().setScale(2, RoundingMode.HALF_EVEN).toPlainString()));
                }

                if (basketLine.realmGet$serial_number() != null && !basketLine.realmGet$serial_number().isEmpty()) {
                    printer.text("  Serial: ", PosPrinterAdapter.Attribute.BOLD).line(basketLine.realmGet$serial_number());
                }

                if (basketLine.realmGet$comments() != null && !basketLine.realmGet$comments().isEmpty()) {
                    printer.text("  Note: ", PosPrinterAdapter.Attribute.BOLD).line(basketLine.realmGet$comments());
                }

            }
            // A basket subtotal appears only when the sale has more than one basket, and it sums
            // selling_price over this basket's lines.
            if (baskets.size() > 1) {
                Money basketTotal = new Money(basketSales.sum("selling_price").doubleValue());
                printer.line(String.format(Locale.ENGLISH, "Basket Total = %s", basketTotal.toString()), PosPrinterAdapter.Attribute.ALIGN_RIGHT);
            }
            printer.line(horizontalDots());
        }
        } finally {
            realm.close();
        }
    }

    /**
     * Prints the top receipt lines, then store, staff, time and customer tax details. The cashier,
     * agent and store are taken out of Realm with copyFromRealm, so their fields can still be read
     * after the Realm is closed below.
     */
    private void printSaleInfo(Sale sale) throws PosPrinterException {
        Realm realm = Realm.getDefaultInstance();
        User cashier = realm.copyFromRealm(realm.where(User.class).equalTo("id", sale.realmGet$cashier_id()).findFirst());
        User agent = realm.copyFromRealm(realm.where(User.class).equalTo("id", sale.realmGet$agent_id()).findFirst());
        Store store = realm.copyFromRealm(realm.where(Store.class).equalTo("id", sale.realmGet$site_id()).findFirst());

        String cashierName = cashier.fullName();
        String agentName = agent.fullName();

        RealmResults<ReceiptLine> receiptLines;
        // Only live, undeleted receipt lines flagged is_top go above the store details, in index
        // order; the footer prints the lines with is_top false.
        receiptLines = realm.where(ReceiptLine.class).equalTo("is_top", true).equalTo("is_live", true).isNull("deleted_at").sort("index", Sort.ASCENDING).findAll();
        printer.feed(1);
        for (ReceiptLine receiptLine : receiptLines) {
            printer.line(receiptLine.realmGet$slip_line());
        }
        // The Realm is closed before the store details are printed, because those are read from
        // the unmanaged copies made above.
        realm.close();

        printer.text("Store: ", PosPrinterAdapter.Attribute.BOLD).line(cleanString(store.realmGet$name()));
        printer.text("Reg Nr: ", PosPrinterAdapter.Attribute.BOLD).line(cleanString(store.realmGet$registration_number()));
        printer.text("Tel: ", PosPrinterAdapter.Attribute.BOLD).line(cleanString(store.realmGet$telephone_number()));
        printer.text("Email: ", PosPrinterAdapter.Attribute.BOLD).line(cleanString(store.realmGet$email()));
        printer.text("Address: ", PosPrinterAdapter.Attribute.BOLD);
        // When all three address parts are blank after cleaning, a feed ends the "Address: " row.
        // Otherwise each non-blank part gets its own line: the first one printed lands on the
        // "Address: " row, and parts two and three are prefixed by a space and tab.
        if (cleanString(store.realmGet$address_line1()).length() + cleanString(store.realmGet$address_line2()).length() + cleanString(store.realmGet$address_line3()).length() > 0) {
            if (cleanString(store.realmGet$address_line1()).length() > 0)
                printer.line(cleanString(store.realmGet$address_line1()));
            if (cleanString(store.realmGet$address_line2()).length() > 0)
                printer.line(" \t" + cleanString(store.realmGet$address_line2()));
            if (cleanString(store.realmGet$address_line3()).length() > 0)
                printer.line(" \t" + cleanString(store.realmGet$address_line3()));
        } else {
            printer.feed();
        }
        printer.text("Tax Reference: ", PosPrinterAdapter.Attribute.BOLD).line(cleanString(store.realmGet$vat_number()));
        printer.text("Cashier: ", PosPrinterAdapter.Attribute.BOLD).line(cleanString(cashierName));
        printer.text("Sale Assistant: ", PosPrinterAdapter.Attribute.BOLD).line(cleanString(agentName));
        // The date is printed day-first to the second, unlike the year-first string used by the
        // barcode fallback.
        printer.text("Date & Time: ", PosPrinterAdapter.Attribute.BOLD).line(DateFormatter.format(sale.realmGet$timestamp(), "dd-MM-yyyy HH:mm:ss"));

        // The customer tax reference line is printed only when the sale carries a non-empty tax
        // number.
        if (sale.realmGet$customer_tax_number() != null && !sale.realmGet$customer_tax_number().isEmpty()) {
            printer.text("Customer Tax Reference: ", PosPrinterAdapter.Attribute.BOLD).line(sale.realmGet$customer_tax_number());
        }
    }

    /**
     * Prints the gross total at double width, then the excluding-VAT, VAT and including-VAT
     * amounts aligned under it, then the customer name for each account tender.
     */
    private void printSaleTotals(Sale sale) throws PosPrinterException {
        Realm realm = Realm.getDefaultInstance();
        try {
        Money gross = new Money(sale.realmGet$gross_total());
        Money net = new Money(sale.realmGet$nett_total());
        Money vat = new Money(sale.realmGet$vat_total());

        int longest = 0;

        // longest starts at zero, so it takes the gross width, and the net and VAT widths are
        // measured against it.
        if (gross.toString().length() > longest) {
            longest = gross.toString().length();
        }
        int finalVatLength = vat.toString().length();
        // When VAT or net prints wider than gross, the difference is negative and the loop below
        // runs zero times, so that value gets no padding. For example, gross "115.00" has width 6
        // and VAT "15.00" has width 5, giving one space.
        int finalLongestVat = longest - finalVatLength;
        int finalLongestNet = longest - net.toString().length();
        // Pad the net and VAT amounts so they line up with the gross amount
        String vatWhiteSpace = "";
        String netWhiteSpace = "";
        for (int i = 0; i < finalLongestVat; i++) {
            vatWhiteSpace = vatWhiteSpace + " ";
        }

        for (int i = 0; i < finalLongestNet; i++) {
            netWhiteSpace = netWhiteSpace + " ";
        }

        // Gross is printed bold at double width, and the scale is reset straight after so later
        // lines print at normal size.
        printer.setTextScale(2, 1).line(gross.toString(), PosPrinterAdapter.Attribute.ALIGN_RIGHT, PosPrinterAdapter.Attribute.BOLD);
        printer.setTextScale(1, 1);

        // The rule is twice the gross string's length because the gross above was drawn at twice
        // the character width.
        printer.line(horizontalDots(gross.toString().length() * 2), PosPrinterAdapter.Attribute.ALIGN_RIGHT);
        printer.line("Excl. VAT  = " + netWhiteSpace + net);
        printer.line("VAT amount = " + vatWhiteSpace + vat);
        printer.line("Incl. VAT  = " + gross);

        for (Tender t : sale.tenders(realm)) {
            // Only tenders of type "acc" print a customer, looked up in Community by the tender's
            // account id.
            if (t.realmGet$type().equals("acc")) {
                Community community = realm.copyFromRealm(realm.where(Community.class).equalTo("id", t.realmGet$account_id()).findFirst());
                printer.text("Customer   = ", PosPrinterAdapter.Attribute.BOLD);
                // Names longer than 28 characters are cut to their first 29, so a 35-character
                // name prints 29 characters.
                if (community.realmGet$description().length() > 28) {
                    printer.line(community.realmGet$description().substring(0, 29));
                    Timber.d("printSaleTotals %s", community.realmGet$description().substring(0, 29));
                } else {
                    printer.line(community.realmGet$description());
                    Timber.d("printSaleTotals %s", community.realmGet$description());
                }
            }
        }

        printer.feed();

        } finally {
            realm.close();
        }
    }

    /**
     * Prints the sale id centred, then the live, undeleted non-top receipt lines in index order,
     * then branding, and cuts the paper, which makes it the last step of construct. The Realm is
     * closed before branding and cutting.
     */
    public void printSaleFooter(Sale sale) throws PosPrinterException {
        printer.feed().line(sale.realmGet$id(), PosPrinterAdapter.Attribute.ALIGN_CENTER).feed();

        Realm db = Realm.getDefaultInstance();
        try {

        RealmResults<ReceiptLine> receiptLines;
        receiptLines = db.where(ReceiptLine.class).equalTo("is_top", false).equalTo("is_live", true).isNull("deleted_at").sort("index", Sort.ASCENDING).findAll();
        printer.feed(1);
        for (ReceiptLine receiptLine : receiptLines) {
            printer.line(receiptLine.realmGet$slip_line());
        }
        } finally {
            db.close();
        }

        addHumbleBranding();

        printer.feed().cut();
    }

    /**
     * Prints one right-aligned row per tender other than change, then a total tender row, then a
     * change row preceded by dots.
     */
    public void printSaleTenders(Sale sale) throws PosPrinterException {
        Realm realm = Realm.getDefaultInstance();
        try {
        Money change = sale.getChange();
        Money gross = new Money(sale.realmGet$gross_total());

        // The alignment width is the widest of the gross amount and every tender amount; change
        // tenders count here because this first loop does not skip them.
        int longest = gross.toString().length();

        for (Tender tender : sale.tenders(realm)) {
            int len = tender.getAmount().toString().length();
            if (len > longest)
                longest = len;
        }

        // Right-align each tender amount to the longest amount
        for (Tender tender : sale.tenders(realm)) {
            if (tender.realmGet$type().equalsIgnoreCase("change")) continue;
            String whiteSpace = "";
            // Spaces are added until amount plus padding reaches the longest width, so with a
            // longest width of 7 an amount of width 5 gets two spaces.
            while (longest - (tender.getAmount().toString().length() + whiteSpace.length()) != 0) {
                whiteSpace += " ";
            }
            printer.line(String.format(Locale.ENGLISH, "%s Tender: %s%s", Tender.getTenderDescription(tender.realmGet$type()), whiteSpace, tender.getAmount().toString()), PosPrinterAdapter.Attribute.ALIGN_RIGHT);
        }

        // The total tender row prints the sale's gross total, not a sum of the tenders.
        printer.line(String.format(Locale.ENGLISH, "Total Tender: %s", gross), PosPrinterAdapter.Attribute.ALIGN_RIGHT);
        String whiteSpace = "";
        // Padding for the change row is sized from the printed width of a zero amount, not from
        // the change amount itself.
        while (longest - (new Money(0).toString().length() + whiteSpace.length()) != 0) {
            whiteSpace += " ";
        }

        String changeLine = String.format(Locale.ENGLISH, "  Change Given: %s%s", whiteSpace, change);

        // Dots fill the rest of the row, so on a 48-character receipt a 24-character change line
        // is preceded by 24 dots.
        printer.text(horizontalDots(printer.getReceiptWidth() - changeLine.length())).line(changeLine, PosPrinterAdapter.Attribute.ALIGN_RIGHT);

        } finally {
            realm.close();
        }
    }
}

/*
 * Prints a kitchen slip holding only what changed on a pending sale since its last slip for this
 * printer. Categories routed to the printer decide which sale lines it handles. For each such
 * line, the gap between its current quantity and printed_quantity is printed with an [ADD] or
 * [REMOVE] tag, and printed_quantity is then set to the current quantity. If no line changed,
 * cancelJob is called after the cut. One Realm serves every query and write and is closed in
 * finally.
 */
package com.zaldenex.zaldenex.pos_printers.receipts;

import com.zaldenex.zaldenex.models.Item;
import com.zaldenex.zaldenex.models.PendingSale;
import com.zaldenex.zaldenex.models.PendingSaleLine;
import com.zaldenex.zaldenex.models.ProductCategory;
import com.zaldenex.zaldenex.models.Store;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterException;
import com.zaldenex.zaldenex.utils.DateFormatter;

import timber.log.Timber;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class KitchenSlipReceipt extends Receipt<PendingSale> {

    public KitchenSlipReceipt(PosPrinterAdapter printer){
        super(printer);
    }

    /**
     * Pads text with spaces up to width, on the left when padLeft is true. Text already at or over
     * width, and any width of 0 or less, comes back unchanged. Example: fixedWidth(7, "1.000",
     * false) gives "1.000  ".
     */
    String fixedWidth(int width, String text, boolean padLeft) {
        while (text.length()< width) {
            if (padLeft) {
                text = " " + text;
            } else {
                text = text + " ";
            }
        }
        return text;
    }

    @Override
    public void construct(PendingSale model) throws PosPrinterException {
        Realm realm = Realm.getDefaultInstance();
        try {
        realm.executeTransaction(model::loadRelations);
        int printedLines = 0;

        // document_number is optional in extras; when present it tops the slip, bold and centred.
        if(this.extras.containsKey("document_number")) {
            this.printer.line(this.extras.getString("document_number"),
                    PosPrinterAdapter.Attribute.BOLD,
                    PosPrinterAdapter.Attribute.ALIGN_CENTER);
        }

        // Header
        this.printer.text("Printer: ", PosPrinterAdapter.Attribute.BOLD)
                .line(this.printer.properties.realmGet$description(), PosPrinterAdapter.Attribute.BOLD)
                .line(String.format("Description: %s", model.realmGet$description()), PosPrinterAdapter.Attribute.BOLD)
                .line(String.format("Cashier: %s", model.realmGet$cashier().fullName()), PosPrinterAdapter.Attribute.BOLD)
                .text("Print Time: ", PosPrinterAdapter.Attribute.BOLD)
                .line(DateFormatter.format(new Date(), "yyyy-MM-dd 'at' HH:mm:ss"), PosPrinterAdapter.Attribute.BOLD)
                .line(String.format("Sale ID: %s", model.realmGet$id()))
                .line(String.format("Site: %s", Store.getCurrent(realm).realmGet$name()))
                .line(this.horizontalDots())
                .feed();


        RealmQuery<ProductCategory> productCategoryQuery = realm.where(ProductCategory.class);
        // properties is this printer's own record, so only categories routed to it are processed.
        // With no such category, no line prints and cancelJob is reached.
        productCategoryQuery.equalTo("kitchen_printer_id", this.printer.properties.realmGet$id());
        RealmResults<ProductCategory> productCategories = productCategoryQuery.findAll();
        Timber.i("Number of categories for printer %s; %s",
                this.printer.properties.realmGet$description(),
                productCategories.size());
        for(Iterator<ProductCategory> j = productCategories.iterator(); j.hasNext();) {
            ProductCategory productCategory = j.next();

            Timber.i("Retrieving lines for sale");
            RealmQuery<PendingSaleLine> pendingSaleLineQuery = realm.where(PendingSaleLine.class);
            pendingSaleLineQuery.equalTo("sale_id", model.realmGet$id());
            RealmResults<PendingSaleLine> pendingSaleLines = pendingSaleLineQuery.findAll();
            Timber.i("%s lines found for sale", pendingSaleLines.size());

            List<String> itemIds = new ArrayList<>();
            RealmQuery<Item> itemQuery = realm.where(Item.class);
            itemQuery.equalTo("item_category_id", productCategory.realmGet$id());
            RealmResults<Item> items = itemQuery.findAll();

            for(Iterator<Item> i = items.iterator(); i.hasNext();) {
                Item item = i.next();
                itemIds.add(item.getId());
            }

            // Narrows the sale's lines to those whose product_id is one of this category's item
            // ids.
            RealmQuery<PendingSaleLine> supportedItemsQuery = pendingSaleLines.where();
            supportedItemsQuery.in("product_id",
                    itemIds.toArray(new String[0]));
            RealmResults<PendingSaleLine> categoryLines = supportedItemsQuery.findAll();

            Timber.i("%s lines found for category from sale", categoryLines.size());

            for (Iterator<PendingSaleLine> i = categoryLines.iterator(); i.hasNext();) {
                PendingSaleLine pendingSaleLine = i.next();
                BigDecimal printedQuantity = (new BigDecimal(pendingSaleLine.realmGet$printed_quantity()).setScale(3, RoundingMode.HALF_EVEN));
                // A deleted line counts as quantity 0 for the kitchen.
                boolean deleted = pendingSaleLine.realmGet$deleted_at() != null;
                BigDecimal quantity = deleted ? BigDecimal.ZERO.setScale(3) : pendingSaleLine.getQuantity(3);

                // A line is printed when its quantity differs from a non-zero printed_quantity, or
                // when nothing of it is printed yet and it is not deleted. compareTo ignores scale,
                // so 2.00 matches 2.000.
                if(printedQuantity.signum() == 0 ? !deleted : printedQuantity.compareTo(quantity) != 0) {

                    // Examples with quantities at scale 3: printed 2.000 and quantity 3.000 print
                    // "1.000  " with [ADD]. Printed 3.000 and quantity 1.000 print "-2.000 " with
                    // [REMOVE]. Printed 0 and quantity 2.000 print "2.000  " with no tag, since
                    // add needs a non-zero printed_quantity. A deleted line printed at 2.000
                    // prints "-2.000 " with [REMOVE].
                    String newQuantity = fixedWidth(7, quantity.subtract(printedQuantity).toString(), false);
                    String itemName = String.format(" %s", pendingSaleLine.realmGet$description());
                    boolean remove = deleted || quantity.compareTo(printedQuantity) < 0;
                    boolean add = quantity.compareTo(printedQuantity) > 0 && pendingSaleLine.realmGet$printed_quantity() != 0;

                    // The tag is left-padded to fill the room left after the quantity and name,
                    // which pushes it to the right edge. Example: width 48, a 7-character quantity
                    // and " Burger" (7 characters) give 34 characters, so 29 spaces then "[ADD]".
                    // A name too long for the row leaves the tag unpadded.
                    String addText = fixedWidth(this.printer.getReceiptWidth()-newQuantity.length()-itemName.length(), "[ADD]", true);
                    String removeText = fixedWidth(this.printer.getReceiptWidth()-newQuantity.length()-itemName.length(), "[REMOVE]", true);

                    printer.text(newQuantity, PosPrinterAdapter.Attribute.BOLD)
                            .text(itemName);

                    if(remove) {
                        printer.text(removeText);
                    } else if (add) {
                        printer.text(addText);
                    }


                    printer.feed();

                    // Storing the printed quantity is what makes the next slip show only later
                    // changes. It is written after the line is sent to the printer, in one
                    // transaction per line.
                    realm.executeTransaction((r) -> {
                        pendingSaleLine.realmSet$printed_quantity(quantity.doubleValue());
                    });

                    printedLines++;
                }
            }
        }
        printer.line(this.horizontalDots())
                .feed()
                .cut();

        // cancelJob runs only after the dots and cut have been sent, and only when no line
        // printed.
        if (printedLines == 0) {
            this.printer.cancelJob();
        }
        } finally {
            realm.close();
        }
    }
}

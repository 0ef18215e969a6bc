package com.zaldenex.zaldenex.pos_printers.receipts;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.zaldenex.zaldenex.models.Store;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterException;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * Base of every receipt: an adapter builds one by reflection through the (PosPrinterAdapter)
 * constructor and calls constructWithExtras, and the subclass writes itself to the printer.
 */
public abstract class Receipt<T> {
    protected PosPrinterAdapter printer;
    protected Bundle extras = new Bundle();

    public Receipt(PosPrinterAdapter printer) {
        this.printer = printer;
    }

    public abstract void construct(T item) throws PosPrinterException;

    public void constructWithExtras(T item, Bundle extras) throws PosPrinterException {
        this.extras = extras == null ? new Bundle() : extras;
        construct(item);
    }

    /** The current site's logo, or its name when it has none. */
    protected void addCompanyHeader() throws PosPrinterException {
        Realm realm = Realm.getDefaultInstance();
        Store store = Store.getCurrent(realm);
        Bitmap logo = store == null ? null : store.getLogo(printer.getContext());
        String name = store == null ? null : store.realmGet$name();
        realm.close();
        if (logo != null) {
            printer.image(logo, 0, 0, logo.getWidth(), logo.getHeight(), PosPrinterAdapter.Attribute.ALIGN_CENTER);
        } else if (name != null) {
            printer.setTextScale(2, 2).line(name, PosPrinterAdapter.Attribute.ALIGN_CENTER).setTextScale(1, 1);
        }
    }

    /** The title, centred and bold; a rule of {@code ruleLength} dots under it when above zero. */
    protected void addReceiptHeader(String title, int ruleLength) throws PosPrinterException {
        printer.line(title, PosPrinterAdapter.Attribute.ALIGN_CENTER, PosPrinterAdapter.Attribute.BOLD);
        if (ruleLength > 0) printer.line(horizontalDots(ruleLength), PosPrinterAdapter.Attribute.ALIGN_CENTER);
    }

    /** The footer naming the app that printed the slip. */
    protected void addHumbleBranding() throws PosPrinterException {
        CharSequence label = printer.getContext().getApplicationInfo().loadLabel(printer.getContext().getPackageManager());
        printer.feed().line("Printed by " + label, PosPrinterAdapter.Attribute.ALIGN_CENTER);
    }

    protected void addBarcode(String data) throws PosPrinterException {
        printer.feed().barcode(data, PosPrinterAdapter.Attribute.ALIGN_CENTER).feed();
    }

    protected String horizontalDots() {
        return horizontalDots(printer.getReceiptWidth());
    }

    protected String horizontalDots(int count) {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < count; i++) dots.append('.');
        return dots.toString();
    }

    protected String cleanString(String text) {
        return text == null ? "" : text.trim();
    }

    /** Left and right text on one line, padded to the receipt width (one space at least). */
    protected String LeftRightAlign(String left, String right) {
        int gap = Math.max(1, printer.getReceiptWidth() - left.length() - right.length());
        return left + String.format("%" + gap + "s", "") + right;
    }

    /** The description wrapped to the receipt width, the total right-aligned on its first line. */
    protected String[] getSplitLinesForSaleLine(String description, String total) {
        int width = printer.getReceiptWidth();
        int first = Math.max(1, width - total.length() - 1);
        String text = cleanString(description);
        List<String> lines = new ArrayList<>();
        String head = text.length() > first ? text.substring(0, first) : text;
        lines.add(LeftRightAlign(head, total));
        for (int i = head.length(); i < text.length(); i += Math.max(1, width)) {
            lines.add(text.substring(i, Math.min(text.length(), i + Math.max(1, width))).trim());
        }
        return lines.toArray(new String[0]);
    }
}

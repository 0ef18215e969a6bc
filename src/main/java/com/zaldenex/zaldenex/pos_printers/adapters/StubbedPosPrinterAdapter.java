/*
 * Stands in when no known printer is set up. Every build method accepts its arguments and returns
 * this without output, and processJob always records a failed PosPrinterResult telling the user to
 * set up a printer. A Receipt driven through this adapter therefore runs to completion, and only
 * the result reports the problem.
 */
package com.zaldenex.zaldenex.pos_printers.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.zaldenex.zaldenex.models.ReceiptPrinter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterException;
import com.zaldenex.zaldenex.pos_printers.PosPrinterResult;
import com.zaldenex.zaldenex.pos_printers.receipts.Receipt;

public class StubbedPosPrinterAdapter extends PosPrinterAdapter {

    public StubbedPosPrinterAdapter(Context context) {
        super(context);
    }

    @Override
    public PosPrinterAdapter getPrinterInstance(ReceiptPrinter printer) throws PosPrinterException {
        return this;
    }

    @Override
    public int getReceiptWidth() {
        // Zero columns means width-based padding adds no spaces. KitchenSlipReceipt's fixedWidth,
        // for example, gets a negative target and returns the tag unchanged.
        return 0;
    }

    @Override
    public void processJob() {
        // Set unconditionally, so a job on this adapter never reports success, whatever was added.
        this.setPrintResult(new PosPrinterResult(false, "Unknown printer, check you have correctly set up a printer"));
    }

    @Override
    public void cancelJob() {

    }

    @Override
    public PosPrinterAdapter setTextScale(int width, int height) {
        return this;
    }

    @Override
    public PosPrinterAdapter text(String text, PosPrinterAdapter.Attribute... attributes) throws PosPrinterException {
        return this;
    }

    @Override
    public PosPrinterAdapter barcode(String code, PosPrinterAdapter.Attribute... attributes) throws PosPrinterException {
        return this;
    }

    @Override
    public PosPrinterAdapter image(Bitmap bitmap, int height, int hmultiplier, int width, int offset, PosPrinterAdapter.Attribute... attributes) throws PosPrinterException {
        return this;
    }

    @Override
    public PosPrinterAdapter drawer() throws PosPrinterException {
        return this;
    }

    @Override
    public PosPrinterAdapter cut() throws PosPrinterException {
        return this;
    }

    @Override
    public PosPrinterAdapter feed(int modifier) throws PosPrinterException {
        return this;
    }

    @Override
    public <T> PosPrinterAdapter addReceipt(Class<? extends Receipt<T>> receipt, T model, Bundle extras) throws PosPrinterException {
        return this;
    }
}

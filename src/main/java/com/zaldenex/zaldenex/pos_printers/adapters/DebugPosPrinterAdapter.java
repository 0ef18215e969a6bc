/*
 * Printer adapter that draws the receipt into a bitmap with RasterReceiptBuilder instead of
 * sending it to hardware. Text, barcode, image and feed calls append to the one builder.
 * processJob shows the finished bitmap in an alert dialog on the main thread. cut, drawer and
 * cancelJob do nothing, and getPrinterInstance returns the same adapter.
 */
package com.zaldenex.zaldenex.pos_printers.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.zaldenex.zaldenex.models.ReceiptPrinter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterException;
import com.zaldenex.zaldenex.pos_printers.PosPrinterResult;
import com.zaldenex.zaldenex.pos_printers.RasterReceiptBuilder;
import com.zaldenex.zaldenex.pos_printers.receipts.Receipt;
import com.zaldenex.zaldenex.utils.Utils;

import timber.log.Timber;

import java.lang.reflect.Constructor;

public class DebugPosPrinterAdapter extends PosPrinterAdapter {
    private RasterReceiptBuilder builder;

    /**
     * Current text scale, applied to every later text call until setTextScale changes it.
     */
    private int textWidthScale = 1, textHeightScale = 1;
    public DebugPosPrinterAdapter(Context context) {
        super(context);

        // getReceiptWidth is called here during construction; it returns a constant, so it needs
        // no instance fields to be set.
        builder = new RasterReceiptBuilder(context, getReceiptWidth(), 576, 25);
    }

    @Override
    public int getReceiptWidth() {
        return 38;
    }

    @Override
    public <T> PosPrinterAdapter addReceipt(Class<? extends Receipt<T>> activeReceipt, T data, Bundle extras) throws PosPrinterException {
        Timber.w("Added receipt: %s", activeReceipt.getSimpleName());

        try {
            // getConstructor only finds public constructors, so every receipt class must declare a
            // public constructor taking a single PosPrinterAdapter.
            Constructor<? extends Receipt<T>> con = activeReceipt.getConstructor(PosPrinterAdapter.class);
            Receipt<T> instance = con.newInstance(this);

            instance.constructWithExtras(data, extras);
        } catch (PosPrinterException e) {
            throw e;
        } catch (Exception error) {
            Timber.i(error);
        }

        return this;
    }

    @Override
    public PosPrinterAdapter barcode(String barcodeData, Attribute ... barcodeType) throws PosPrinterException {
        builder.appendBarcode(barcodeData);

        return this;
    }

    @Override
    public void cancelJob() {

    }

    @Override
    public PosPrinterAdapter cut() throws PosPrinterException {
        return this;
    }

    @Override
    public PosPrinterAdapter drawer() throws PosPrinterException {
        return this;
    }

    @Override
    public PosPrinterAdapter feed(int lines) throws PosPrinterException {
        // Each line appends a newline at 1x1 scale, whatever the current text scale; zero or
        // negative counts append nothing.
        for (int i = 0; i < lines; i++) {
            builder.appendText("\n", 1, 1);
        }

        return this;
    }

    @Override
    public PosPrinterAdapter image(Bitmap image, int x, int y, int width, int height, Attribute ... options) throws PosPrinterException {
        // Position and size are ignored; only the bitmap and alignment options reach the builder.
        builder.appendImage(image, options);

        return this;
    }

    @Override
    public PosPrinterAdapter getPrinterInstance(ReceiptPrinter printerProperties) throws PosPrinterException {
        return this;
    }

    @Override
    public void processJob() {
        // The dialog is posted to the main looper so it is built on the UI thread even when
        // processJob runs on a worker thread.
        Handler handler = new Handler(Looper.getMainLooper());

        handler.post(() -> Utils.displayContextSafeAlertDialog(this.getContext(), dialog -> {
            dialog.setTitle("DEBUG PRINTER RECEIPT VIEW");

            ImageView imageView = new ImageView(this.getContext());
            imageView.setImageBitmap(builder.build());

            dialog.setView(imageView);
            dialog.setPositiveButton(android.R.string.ok, null);
            // The dialog callback returns null as its result.
            return null;
        }));

        // Success is recorded at once, before the posted dialog has been shown.
        setPrintResult(new PosPrinterResult(true));
    }

    @Override
    public PosPrinterAdapter setTextScale(int width, int height) {
        this.textWidthScale = width;
        this.textHeightScale = height;

        return this;
    }

    @Override
    public PosPrinterAdapter text(String data, Attribute ... options) throws PosPrinterException {
        builder.appendText(data, textWidthScale, textHeightScale, options);

        return this;
    }
}

/*
 * Abstract base for receipt printer adapters: the static adapterFor factory picks a concrete
 * adapter by printer make, falling back to a stubbed one. Callers then chain building calls such
 * as text, line, image, barcode, feed and cut, each returning the adapter. print() detaches the
 * Realm-managed printer properties and offers the adapter to the PosPrinterQueue taken from the
 * TillActivity Toothpick scope. Adapters record their outcome through setPrintResult, and one
 * completion listener can be attached before printing.
 */
package com.zaldenex.zaldenex.pos_printers;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.models.ReceiptPrinter;
import com.zaldenex.zaldenex.pos_printers.adapters.EpsonPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.adapters.QubedPosPADPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.adapters.StarPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.adapters.StubbedPosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.receipts.Receipt;

import timber.log.Timber;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import toothpick.Scope;
import toothpick.Toothpick;

public abstract class PosPrinterAdapter {
    private Context context;
    /**
     * Package-private, so classes in this package can read the listener and result directly.
     */
    PosPrinterCompletionListener completionListener;
    PosPrinterResult printerResult;
    public ReceiptPrinter properties;

    public PosPrinterAdapter(Context context) {
        this.context = context;
    }

    public abstract int getReceiptWidth();

    public Context getContext() {
        return this.context;
    }

    /**
     * Get the correct printer adapter for the given printer make
     *
     * @param context - the context used by the adapter
     * @param receiptPrinter - the receipt printer properties, or null for a stubbed printer
     * @return a receipt printer adapter for the correct make
     */
    public static PosPrinterAdapter adapterFor(Context context, ReceiptPrinter receiptPrinter) {
        PosPrinterAdapter adapter;

        // With no printer, a stubbed adapter is used and given a placeholder ReceiptPrinter with
        // address "stubbed", so properties is never null when print() reads it.
        if(receiptPrinter == null) {
            adapter = new StubbedPosPrinterAdapter(context).getPrinterInstance(receiptPrinter);

            receiptPrinter = new ReceiptPrinter();
            receiptPrinter.setAddress("stubbed");
        } else {
            Timber.i("Getting printer adapter for make=%s",receiptPrinter.getMake());

            // Makes are matched case-insensitively, so "Epson" and "EPSON" both pick the Epson
            // adapter; "stmicroelectronics" falls through to the same adapter as "wintec".
            switch (receiptPrinter.getMake().toLowerCase()) {
                case("epson"): adapter = new EpsonPrinterAdapter(context).getPrinterInstance(receiptPrinter); break;
                case("star"): adapter = new StarPrinterAdapter(context).getPrinterInstance(receiptPrinter); break;
                case("stmicroelectronics"):
                case("wintec"): adapter = new QubedPosPADPrinterAdapter(context).getPrinterInstance(receiptPrinter); break;
                // Any unrecognised make gets the stubbed adapter and the same "stubbed"
                // placeholder properties as the null case.
                default: adapter = new StubbedPosPrinterAdapter(context).getPrinterInstance(receiptPrinter);

                    receiptPrinter = new ReceiptPrinter();
                    receiptPrinter.setAddress("stubbed");
            }
        }

        boolean isStubbed = adapter instanceof StubbedPosPrinterAdapter;

        // getPrinterInstance may return null, so the stubbed adapter is used instead; in that case
        // properties keeps the real printer record rather than the placeholder.
        if(adapter == null) adapter = new StubbedPosPrinterAdapter(context).getPrinterInstance(receiptPrinter);
        adapter.properties = receiptPrinter;

        return adapter;
    }

    /**
     * True when the device reports any of arm64-v8a, armeabi-v7a, armeabi or x86_64, so a device
     * listing only x86 returns false. Above API 20 the full SUPPORTED_ABIS list is checked; older
     * devices only expose CPU_ABI and CPU_ABI2.
     */
    public static boolean isPrintingSupported() {
        List<String> supported;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            supported = Arrays.asList(Build.SUPPORTED_ABIS);
        } else {
            supported = new ArrayList<>(2);
            supported.add(Build.CPU_ABI);
            supported.add(Build.CPU_ABI2);
        }

        return supported.contains("arm64-v8a") || supported.contains("armeabi-v7a") || supported.contains("armeabi") || supported.contains("x86_64");
    }

    /**
     * Printing to the main printer needs both a supported ABI and a main ReceiptPrinter to exist.
     */
    public static boolean canPrintMain() {
        return isPrintingSupported() && ReceiptPrinter.getMain() != null;
    }

    public abstract PosPrinterAdapter getPrinterInstance(ReceiptPrinter printerProperties) throws PosPrinterException;

    public abstract <T> PosPrinterAdapter addReceipt(Class<? extends Receipt<T>> receiptType, T item, Bundle args) throws PosPrinterException;

    public abstract PosPrinterAdapter barcode(String barcodeData, Attribute ... barcodeType) throws PosPrinterException;

    public abstract void cancelJob();

    public abstract PosPrinterAdapter cut() throws PosPrinterException;

    public abstract PosPrinterAdapter drawer() throws PosPrinterException;

    public abstract PosPrinterAdapter feed(int lines) throws PosPrinterException;

    public abstract PosPrinterAdapter image(Bitmap image, int x, int y, int width, int height, Attribute ... options) throws PosPrinterException;

    public abstract void processJob();

    public abstract PosPrinterAdapter setTextScale(int width, int height);

    public abstract PosPrinterAdapter text(String text, Attribute ... options) throws PosPrinterException;


    /**
     * Only one listener is held; a second call replaces the first.
     */
    public final PosPrinterAdapter addCompletionListener(PosPrinterCompletionListener listener) {
        this.completionListener = listener;

        return this;
    }

    public final <T> PosPrinterAdapter addReceipt(Class<? extends Receipt<T>> receiptType, T item) throws PosPrinterException {
        return addReceipt(receiptType, item, null);
    }

    public PosPrinterAdapter feed() throws PosPrinterException {
        return feed(1);
    }

    /**
     * The cast makes the call pass a null options array, rather than an array holding one null
     * Attribute.
     */
    public PosPrinterAdapter image(Bitmap image, int x, int y, int width, int height) throws PosPrinterException {
        return image(image, x, y, width, height, (Attribute[]) null);
    }

    /**
     * Same as text, with a newline appended, so line("Total") sends "Total\n".
     */
    public PosPrinterAdapter line(String text, Attribute ... options) throws PosPrinterException {
        return text(text+"\n", options);
    }

    public void print() {
        Timber.i("Copying realm objects to unmanaged objects, for threaded use...");

        // Realm objects are bound to the thread that loaded them, so a managed record is copied to
        // a plain object before the adapter is handed to the queue and used on another thread.
        if(properties.isManaged()) {
            Realm realm = Realm.getDefaultInstance();
            properties = realm.copyFromRealm(properties);
            realm.close();
        }

        Timber.d("Sending item to queue");
        // The queue comes from the TillActivity scope, so all adapters printed while that scope
        // exists share one queue instance.
        Scope scope = Toothpick.openScopes(TillActivity.class);
        PosPrinterQueue queue = scope.getInstance(PosPrinterQueue.class);
        queue.offer(this);
    }

    public final PosPrinterResult getPrintResult() {
        return printerResult;
    }

    public final void setPrintResult(PosPrinterResult printerResult) {
        this.printerResult = printerResult;
    }

    public enum Attribute {
        BOLD, UNDERLINE, ALIGN_LEFT, ALIGN_RIGHT, ALIGN_CENTER, ALIGN_JUSTIFIED
    }

    public interface PosPrinterCompletionListener {
        void onPrinterResult(PosPrinterResult result);
    }
}

/*
 * Sends receipt commands directly to a Wintec printer on a serial port as each builder method is
 * called; nothing is queued until processJob. getPrinterInstance must run first, because it
 * creates and initialises the printer field that every other method uses, and it ignores the
 * ReceiptPrinter it is given. Text styling is applied and reset around each text call. The receipt
 * width is fixed at 48 columns.
 */
package com.zaldenex.zaldenex.pos_printers.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import cn.wintec.wtandroidjar.ComIO;
import cn.wintec.wtandroidjar.Cashbox;
import cn.wintec.wtandroidjar.Printer;

import com.zaldenex.zaldenex.models.ReceiptPrinter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterException;
import com.zaldenex.zaldenex.pos_printers.PosPrinterResult;
import com.zaldenex.zaldenex.pos_printers.receipts.Receipt;

/**
 * Drives a Wintec printer over a fixed serial device at 38400 baud. processJob reports success
 * before calling printer.PRN_Close(), and cancelJob does nothing.
 */
public class QubedPOS100PrinterAdapter extends PosPrinterAdapter {
    /**
     * The baud rate is looked up by enum constant name, so an unknown name would throw
     * IllegalArgumentException when the adapter is constructed.
     */
    ComIO.Baudrate baud = ComIO.Baudrate.valueOf("BAUD_38400");
    String charset = "UTF-8";
    String printerPath = "/dev/ttySAC1";
    /**
     * The drawer shares the printer's serial path. drawer() opens a new Cashbox on it for every
     * pulse.
     */
    String drawerPath = "/dev/ttySAC1";
    Printer printer;

    /**
     * Package-private, so only code in this package can create the adapter.
     */
    QubedPOS100PrinterAdapter(Context context) {
        super(context);
    }

    @Override
    public <T> PosPrinterAdapter addReceipt(Class<? extends Receipt<T>> receipt, T receiptItems, Bundle extra) throws PosPrinterException {
        timber.log.Timber.w("Added receipt: %s", receipt.getSimpleName());
        // A public constructor taking a PosPrinterAdapter is required. Any failure other than a
        // PosPrinterException is only logged, and the adapter is returned as is.
        try {
            Receipt<T> receiptBuilder = receipt.getConstructor(PosPrinterAdapter.class).newInstance(this);
            receiptBuilder.constructWithExtras(receiptItems, extra);
        } catch (PosPrinterException exception) {
            throw exception;
        } catch (Exception exception) {
            timber.log.Timber.i(exception);
        }
        return this;
    }

    @Override
    public PosPrinterAdapter text(String text, Attribute... attributes) throws PosPrinterException {
        // The text is written in the charset field's encoding, between a style setup and a reset,
        // so bold, underline and alignment last only for this text.
        setTextStyleFromAttributes(attributes);
        printer.PRN_Print(text, charset, false);
        resetTextStyleToDefault();
        return this;
    }

    @Override
    public PosPrinterAdapter image(Bitmap bitmap, int width, int height, int x, int y, Attribute... attributes) throws PosPrinterException {
        // Only alignment is used; the size and position arguments are ignored, and the first
        // alignment attribute decides the result.
        printer.PRN_PrintDotBitmap(bitmap, getAlignmentFromAttributes(attributes));
        return this;
    }

    @Override
    public PosPrinterAdapter barcode(String data, Attribute... attributes) throws PosPrinterException {
        // Barcodes are always printed with the same width and type; attributes are ignored.
        printer.PRN_BarCodeWidth(2);
        printer.PRN_BarCodeWidth(2);
        printer.PRN_PrintBarcode(4, data);
        return this;
    }

    @Override
    public PosPrinterAdapter feed(int lines) throws PosPrinterException {
        printer.PRN_FeedLine(lines);
        return this;
    }

    @Override
    public PosPrinterAdapter drawer() throws PosPrinterException {
        // Opens a new Cashbox on the shared serial path for each pulse, separate from the printer
        // object.
        new Cashbox(drawerPath, baud).CB_Open();
        return this;
    }

    @Override
    public PosPrinterAdapter cut() throws PosPrinterException {
        printer.PRN_CutPaper();
        return this;
    }

    @Override
    public PosPrinterAdapter setTextScale(int horizontal, int vertical) {
        // Any value above 1 turns that doubling on and anything else turns it off, so (3, 1) gives
        // double width at normal height.
        if (horizontal > 1) {
            printer.PRN_EnableDoubleWidth();
        } else {
            printer.PRN_DisableDoubleWidth();
        }
        if (vertical > 1) {
            printer.PRN_EnableDoubleHeight();
        } else {
            printer.PRN_DisableDoubleHeight();
        }
        return this;
    }

    @Override
    public PosPrinterAdapter getPrinterInstance(ReceiptPrinter properties) throws PosPrinterException {
        // This replaces any earlier printer without closing it, then initialises the device and
        // sets the left margin to zero.
        printer = new Printer(printerPath, baud);
        printer.PRN_Init();
        printer.PRN_SetLeftMargin(0);
        return this;
    }

    @Override
    public void processJob() {
        setPrintResult(new PosPrinterResult(true));
        printer.PRN_Close();
    }

    @Override
    public void cancelJob() {

    }

    @Override
    public int getReceiptWidth() {
        return 48;
    }

    private void setTextStyleFromAttributes(Attribute... attributes) throws PosPrinterException {
        // Alignment codes are 0 for left, 1 for centre and 2 for right. Because each alignment
        // attribute is sent as it is read, the last one wins. Any exception from the device calls
        // comes back as a PosPrinterException.
        if (attributes != null) {
            try {
                for (Attribute attribute : attributes) {
                    switch (attribute) {
                        case ALIGN_CENTER:
                            printer.PRN_Alignment(1);
                            break;
                        case ALIGN_LEFT:
                            printer.PRN_Alignment(0);
                            break;
                        case ALIGN_RIGHT:
                            printer.PRN_Alignment(2);
                            break;
                        case UNDERLINE:
                            printer.PRN_EnableUnderline();
                            break;
                        case BOLD:
                            printer.PRN_Bold(1);
                            break;
                    }
                }
            } catch (Exception exception) {
                throw new PosPrinterException(exception);
            }
        }
    }

    private void resetTextStyleToDefault() throws PosPrinterException {
        try {
            // Bold, underline and alignment are switched back to off, off and left, so the next
            // call starts from plain text.
            printer.PRN_Bold(0);

            printer.PRN_DisableUnderline();
            printer.PRN_Alignment(0);
        } catch (Exception exception) {
            throw new PosPrinterException(exception);
        }
    }

    private int getAlignmentFromAttributes(Attribute... attributes) {
        if (attributes != null) {
            // The loop returns on the first alignment attribute and skips the others, defaulting
            // to left (0). For example, (BOLD, ALIGN_RIGHT, ALIGN_CENTER) gives 2.
            for (Attribute attribute : attributes) {
                switch (attribute) {
                    case ALIGN_CENTER:
                        return 1;
                    case ALIGN_LEFT:
                        return 0;
                    case ALIGN_RIGHT:
                        return 2;

                }
            }
        }
        return 0;
    }
}

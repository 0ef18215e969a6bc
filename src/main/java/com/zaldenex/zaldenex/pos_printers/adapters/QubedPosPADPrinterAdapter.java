/*
 * Wraps HPRTPrinterHelper's static calls behind PosPrinterAdapter so receipts can print on a USB
 * printer. getPrinterInstance looks up the UsbDevice by the printer's address, checks USB
 * permission and opens the port only when permission is held. text() refuses to print on a closed
 * port. Each text() call applies its attributes, prints, then resets the style, so no styling
 * carries over between calls. processJob closes the port and reports success unless permission was
 * denied, in which case the failure result set earlier stays.
 */
package com.zaldenex.zaldenex.pos_printers.adapters;

import HPRTAndroidSDK.HPRTPrinterHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;

import com.zaldenex.zaldenex.models.ReceiptPrinter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterException;
import com.zaldenex.zaldenex.pos_printers.PosPrinterResult;
import com.zaldenex.zaldenex.pos_printers.receipts.Receipt;

import timber.log.Timber;

/**
 * Drives a USB printer through HPRTPrinterHelper. getPrinterInstance must run first: it sets
 * usbDevice and opens the port, and getReceiptWidth() and text() depend on both.
 */
public class QubedPosPADPrinterAdapter extends PosPrinterAdapter {

    HPRTPrinterHelper printerHelper;
    UsbDevice usbDevice;
    UsbManager usbManager;
    String printerName = "TP801";
    /**
     * Set in getPrinterInstance and read in processJob, so a denied permission keeps its failure
     * result rather than having it overwritten with success.
     */
    private boolean permissionDenied;

    public QubedPosPADPrinterAdapter(Context context) {
        super(context);
    }

    /**
     * Applies attributes in order, so with ALIGN_LEFT then ALIGN_CENTER the later justification,
     * 1, wins. Only BOLD and UNDERLINE are switched on, and nothing here switches them off, which
     * is why text() calls resetTextStyleToDefault afterwards. Attribute values outside these five
     * cases do nothing.
     */
    private void setTextStyleFromAttributes(PosPrinterAdapter.Attribute... attributes) throws PosPrinterException {
        if (attributes == null) {
            return;
        }
        try {
            for (PosPrinterAdapter.Attribute attribute : attributes) {
                switch (attribute) {
                    case BOLD:
                        HPRTPrinterHelper.SetBold(true);
                        break;
                    case UNDERLINE:
                        HPRTPrinterHelper.SetUnderline(true);
                        break;
                    case ALIGN_LEFT:
                        HPRTPrinterHelper.SetJustification(0);
                        break;
                    case ALIGN_CENTER:
                        HPRTPrinterHelper.SetJustification(1);
                        break;
                    case ALIGN_RIGHT:
                        HPRTPrinterHelper.SetJustification(2);
                        break;
                }
            }
        } catch (Exception e) {
            throw new PosPrinterException(e);
        }
    }

    /**
     * Sets the same HPRTPrinterHelper calls as BOLD, UNDERLINE and ALIGN_LEFT, but with false and
     * 0, so the next text() starts from plain left-aligned output.
     */
    private void resetTextStyleToDefault() throws PosPrinterException {
        try {
            HPRTPrinterHelper.SetBold(false);
            HPRTPrinterHelper.SetUnderline(false);
            HPRTPrinterHelper.SetJustification(0);
        } catch (Exception e) {
            throw new PosPrinterException(e);
        }
    }


    @Override
    public PosPrinterAdapter getPrinterInstance(ReceiptPrinter printer) throws PosPrinterException {
        try {
            printerHelper = new HPRTPrinterHelper(getContext(), printerName);
            usbManager = (UsbManager) getContext().getSystemService(Context.USB_SERVICE);
            // getDeviceList is keyed by device name, so the printer's stored address must hold
            // that name for the lookup to find the device.
            usbDevice = usbManager.getDeviceList().get(printer.realmGet$address());
            permissionDenied = !usbManager.hasPermission(usbDevice);
            // Without permission the port stays closed, so later text() calls throw "Port is not
            // open" instead of printing.
            if(permissionDenied) {
                this.setPrintResult(new PosPrinterResult(false, "Permission to access USB device not granted. Grant permissions from Receipt Printer settings."));
            } else {
                HPRTPrinterHelper.PortOpen(usbDevice); // OPEN PORT
            }

        } catch (Exception e) {
            throw new PosPrinterException(e);
        }
        return this;
    }

    @Override
    public int getReceiptWidth() {
        // A device with product ID 0x7008 gets 32 columns and every other device gets 48. Receipts
        // pad against this width, as KitchenSlipReceipt does when right-aligning its tags.
        if(usbDevice.getProductId() != 0x7008) {
            return 48;
        }
        return 32;
    }

    @Override
    public void processJob() {
        try {
            // A failure here is only passed to Timber.e. The job is still reported as successful
            // below.
            HPRTPrinterHelper.PortClose();
        } catch(Exception e) {
            Timber.e(e);
        }
        if (!permissionDenied) {
            this.setPrintResult(new PosPrinterResult(true));
        }
    }

    @Override
    public void cancelJob() {

    }

    @Override
    public PosPrinterAdapter setTextScale(int width, int height) {
        // Any value above 1 sets the same bit, so 2 and 3 scale alike. For example, width 2 and
        // height 2 give 0x10 | 0x01 = 0x11, width 2 and height 1 give 0x10, and 1, 1 gives 0.
        // Failures are only logged, because this override declares no exception.
        int width_scale = (width > 1) ? 0x10 : 0x0;
        int height_scale = (height > 1) ? 0x1 : 0x0;
        try {
            HPRTPrinterHelper.SetCharacterSize((byte)  (width_scale | height_scale ));
        } catch (Exception e) {
            Timber.e(e);
        }
        return this;
    }

    @Override
    public PosPrinterAdapter text(String text, PosPrinterAdapter.Attribute... attributes) throws PosPrinterException {
        try {
            // The "Port is not open" exception thrown in the else branch is caught by the catch
            // below and wrapped again in a new PosPrinterException.
            if(HPRTPrinterHelper.IsOpened()) {
                this.setTextStyleFromAttributes(attributes);
                HPRTPrinterHelper.PrintText(text);
                // The reset runs after printing so the style covers only this text. If PrintText
                // throws, the reset is skipped and the style stays set.
                this.resetTextStyleToDefault();
            } else {
                throw new PosPrinterException("Port is not open");
            }
        } catch (Exception e) {
            throw new PosPrinterException(e);
        }
        return this;
    }

    @Override
    public PosPrinterAdapter barcode(String code, PosPrinterAdapter.Attribute... attributes) throws PosPrinterException {
        try {
            // The attributes are not used; the code and the fixed arguments go straight to
            // PrintBarCode.
            HPRTPrinterHelper.PrintBarCode((byte) 0x45, code, 4, 50, 50, 0x01);
        } catch (Exception e) {
            throw new PosPrinterException(e);
        }
        return this;
    }

    @Override
    public PosPrinterAdapter image(Bitmap bitmap, int height, int hmultiplier, int width, int offset, PosPrinterAdapter.Attribute... attributes) throws PosPrinterException {
        try {
            // Only the bitmap reaches the printer; height, hmultiplier, width, offset and
            // attributes are not used.
            HPRTPrinterHelper.PrintBitmap(bitmap, (byte) 0, (byte) 0, 203);
        } catch (Exception e) {
            throw new PosPrinterException(e);
        }
        return this;
    }

    @Override
    public PosPrinterAdapter drawer() throws PosPrinterException {
        try {
            HPRTPrinterHelper.OpenCashdrawer(65);
        } catch (Exception e) {
            throw new PosPrinterException(e);
        }

        return this;
    }


    @Override
    public PosPrinterAdapter cut() throws PosPrinterException {
        try {
            this.feed(2);
            HPRTPrinterHelper.CutPaper(1);
        } catch (Exception e) {
            throw new PosPrinterException(e);
        }
        return this;
    }

    @Override
    public PosPrinterAdapter feed(int lines) throws PosPrinterException {
        // Issues one PrintAndLineFeed per line, so lines of 0 or less prints nothing. The first
        // failure stops the loop.
        for (int i = 0; i < lines; i++) {
            try {
                HPRTPrinterHelper.PrintAndLineFeed();
            } catch (Exception e) {
                throw new PosPrinterException(e);
            }
        }
        return this;
    }

    @Override
    public <T> PosPrinterAdapter addReceipt(Class<? extends Receipt<T>> receipt, T model, Bundle extras) throws PosPrinterException {
        Timber.w("Added receipt: %s", receipt.getSimpleName());
        try {
            // getConstructor needs a public constructor taking a PosPrinterAdapter. An exception
            // thrown inside that constructor arrives wrapped in InvocationTargetException, so only
            // a PosPrinterException from constructWithExtras takes the rethrow branch. Any other
            // exception is logged with Timber.i, and the adapter is returned as though the receipt
            // had been added.
            Receipt<T> retrievedReceipt = receipt.getConstructor(PosPrinterAdapter.class).newInstance(this);
            retrievedReceipt.constructWithExtras(model, extras);
        } catch (PosPrinterException e) {
            throw e;
        } catch (Exception e) {
            Timber.i(e);
        }
        return this;
    }

}

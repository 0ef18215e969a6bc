/*
 * Turns the app's receipt-building calls into Epson ePOS2 printer commands and sends them as one
 * job. getPrinterInstance must run first: it creates the Printer for the model's series, registers
 * this adapter as its receive listener and picks the address. text, image, barcode, feed, cut,
 * drawer and setTextScale then only queue commands in that Printer's buffer, and do nothing when
 * printing support is off. processJob connects, checks status, opens a transaction, sends the
 * buffer and blocks on printThreadLock until onPtrReceive, on a helper thread, disconnects and
 * notifies it. disconnectPrinter then drops the Printer, so the next job needs a fresh
 * getPrinterInstance call.
 */
package com.zaldenex.zaldenex.pos_printers.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.epson.epos2.Epos2CallbackCode;
import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.epson.epos2.printer.ReceiveListener;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.models.ReceiptPrinter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterException;
import com.zaldenex.zaldenex.pos_printers.PosPrinterResult;
import com.zaldenex.zaldenex.pos_printers.receipts.Receipt;
import com.zaldenex.zaldenex.utils.Resource;
import com.zaldenex.zaldenex.utils.Validator;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class EpsonPrinterAdapter
        extends PosPrinterAdapter
        implements ReceiveListener {

    private String address;
    private Printer printer;
    /**
     * Set by cancelJob and read once in processJob, just after beginTransaction; a cancel that
     * arrives after sendData has no effect on the job.
     */
    private boolean cancelled = false;
    /**
     * Becomes true once beginTransaction succeeds; disconnectPrinter calls endTransaction and
     * records a successful result only while this is true.
     */
    private boolean inTransaction = false;
    /**
     * Character columns per line reported by getReceiptWidth; nothing in this class changes it.
     */
    private int columns = 48;
    /**
     * The thread running processJob, also used as the monitor that onPtrReceive's helper thread
     * notifies; it stays null until processJob reaches the send step.
     */
    private Thread printThreadLock;

    public EpsonPrinterAdapter(Context context) {
        super(context);
    }

    /**
     * onValue and offValue wrap Printer.TRUE and Printer.FALSE, which serve both as style flags
     * and as values to compare status fields against.
     */
    private int onValue() {
        return Printer.TRUE;
    }

    private int offValue() {
        return Printer.FALSE;
    }

    @Override
    public <T> PosPrinterAdapter addReceipt(Class<? extends Receipt<T>> receipt, T receiptItems, Bundle extra)
            throws PosPrinterException {
        Timber.w("Added receipt: %s", receipt.getSimpleName());
        try {
            // The receipt class needs a public constructor taking a PosPrinterAdapter. That
            // receipt then calls back into this adapter's builder methods while
            // constructWithExtras runs.
            Receipt<T> receiptBuilder = receipt.getConstructor(PosPrinterAdapter.class)
                    .newInstance(EpsonPrinterAdapter.this);
            receiptBuilder.constructWithExtras(receiptItems, extra);
        } catch (PosPrinterException exception) {
            throw exception;
        } catch (Exception exception) {
            Timber.i(exception);
        }
        return this;
    }

    @Override
    public PosPrinterAdapter text(String text, Attribute... attributes)
            throws PosPrinterException {
        Timber.w("Added text");
        if (isPrintingSupported()) {
            try {
                // Style is set just before the text and reset just after, so attributes affect
                // only this text and never the next element.
                setTextStyleFromAttributes(attributes);
                printer.addText(text);
                resetTextStyleToDefault();
            } catch (Epos2Exception exception) {
                throw new PosPrinterException(exception.getMessage(), exception.getCause());
            }
        }

        return this;
    }

    @Override
    public PosPrinterAdapter image(Bitmap bitmap, int x, int y, int width,
                                   int height, Attribute... attributes)
            throws PosPrinterException {
        Timber.w("Added image");
        if (isPrintingSupported()) {
            try {
                setTextStyleFromAttributes(attributes);
                // The bitmap is placed in the given x, y, width and height box; the remaining
                // arguments are the same fixed values for every image.
                printer.addImage(bitmap, x, y, width, height,
                        Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT, 2, -2.0, 0);
                resetTextStyleToDefault();
            } catch (Epos2Exception exception) {
                throw new PosPrinterException(exception.getMessage(), exception.getCause());
            }
        }

        return this;
    }

    private void setTextStyleFromAttributes(Attribute... attributes) throws Epos2Exception {
        // Without attributes the style is plain and left-aligned; a null array is treated the same
        // way.
        int bold = offValue(), underline = offValue(), alignment = Printer.ALIGN_LEFT;

        if (attributes != null) {
            for (Attribute attribute : attributes) {
                // Attributes are read in order, so the last alignment wins and bold or underline
                // can only be switched on. For example, (BOLD, ALIGN_RIGHT, ALIGN_CENTER) gives
                // bold, centred text.
                switch (attribute) {
                    case ALIGN_CENTER:
                        alignment = Printer.ALIGN_CENTER;
                        break;
                    case ALIGN_LEFT:
                        alignment = Printer.ALIGN_LEFT;
                        break;
                    case ALIGN_RIGHT:
                        alignment = Printer.ALIGN_RIGHT;
                        break;
                    case UNDERLINE:
                        underline = onValue();
                        break;
                    case BOLD:
                        bold = onValue();
                        break;

                }
            }
        }

        // The first style flag is always off and the colour argument is always 1; only underline
        // and bold come from the attributes.
        printer.addTextStyle(offValue(), underline, bold, 1);
        printer.addTextAlign(alignment);
    }

    private void resetTextStyleToDefault() throws Epos2Exception {
        // Restores the same plain, left-aligned state that setTextStyleFromAttributes starts from.
        printer.addTextStyle(offValue(), offValue(), offValue(), 1);
        printer.addTextAlign(Printer.ALIGN_LEFT);
    }

    @Override
    public PosPrinterAdapter feed(int lines) throws PosPrinterException {
        Timber.w("Added line feed");
        if (isPrintingSupported()) {
            try {
                // Queued only; the paper advances when processJob sends the buffer.
                printer.addFeedLine(lines);
            } catch (Epos2Exception exception) {
                throw new PosPrinterException(exception.getMessage(), exception.getCause());
            }
        }
        return this;
    }

    @Override
    public PosPrinterAdapter drawer() throws PosPrinterException {
        Timber.w("Added drawer pulse");
        if (!isPrintingSupported()) {
            return this;
        }
        try {
            // The drawer pulse is queued with the library's default pin and pulse time, like every
            // other command.
            printer.addPulse(Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT);
        } catch (Epos2Exception exception) {
            throw new PosPrinterException(exception.getMessage(), exception.getCause());
        }
        return this;
    }

    @Override
    public PosPrinterAdapter cut() throws PosPrinterException {
        Timber.w("Added paper cut feed");
        if (!isPrintingSupported()) {
            return this;
        }
        try {
            printer.addCut(1);
        } catch (Epos2Exception exception) {
            throw new PosPrinterException(exception.getMessage(), exception);
        }
        return this;
    }

    @Override
    public PosPrinterAdapter barcode(String data, Attribute... attributes) throws PosPrinterException {
        Timber.w("Added barcode");
        if (!isPrintingSupported()) {
            return this;
        }
        try {
            setTextStyleFromAttributes(attributes);
            // The barcode is drawn with fixed type and size arguments. Of the attributes,
            // alignment applies through the text style set just above.
            printer.addBarcode(data, 6, 2, 0, 2, 70);
            resetTextStyleToDefault();
        } catch (Epos2Exception epos2Exception) {
            throw new PosPrinterException(epos2Exception.getMessage(), epos2Exception);
        }
        return this;
    }

    /**
     * Turns a model name into the series code that the Printer constructor expects. Case does not
     * matter, because the name is upper-cased first and compared with equalsIgnoreCase. A null
     * model throws NullPointerException.
     */
    private int getPrinterSeries(String model) {
        // Unknown models fall back to 6, the same code as the TM-T20 prefix.
        Integer series = 6;
        String name = model.toUpperCase();

        // New printers go here
        if (name.equalsIgnoreCase("TM-M10")) {
            series = 0;
        } else if (name.equalsIgnoreCase("TM-M30")) {
            series = 1;
        } else if (name.equalsIgnoreCase("TM-P20")) {
            series = 2;
        } else if (name.equalsIgnoreCase("TM-P60")) {
            series = 3;
        } else if (name.equalsIgnoreCase("TM-P60II")) {
            series = 4;
        } else if (name.equalsIgnoreCase("TM-P80")) {
            series = 5;
        } else if (name.equalsIgnoreCase("TM-T60")) {
            series = 7;
        } else if (name.equalsIgnoreCase("TM-T83III")) {
            series = 19;
        } else if (name.equalsIgnoreCase("TM-T90")) {
            series = 13;
        } else if (name.equalsIgnoreCase("TM-T100")) {
            series = 20;
        } else if (name.equalsIgnoreCase("TM-U300")) {
            series = 16;
        } else if (name.equalsIgnoreCase("TM-L90")) {
            series = 17;
        }

        // Consecutive machines that match the prefix can go here too
        else if (name.startsWith("TM-T20")) {
            // Prefix checks run only after every exact name has failed. So "TM-T83III" gets 19
            // from its exact match, "TM-T83II" falls through to the TM-T83 prefix and gets 11, and
            // "TM-T88V" gets 12.
            series = 6;
        } else if (name.startsWith("TM-T70")) {
            series = 8;
        } else if (name.startsWith("TM-T81")) {
            series = 9;
        } else if (name.startsWith("TM-T82")) {
            series = 10;
        } else if (name.startsWith("TM-T83")) {
            series = 11;
        } else if (name.startsWith("TM-T88")) {
            series = 12;
        } else if (name.startsWith("TM-U220")) {
            series = 15;
        } else if (name.startsWith("TM-H6000")) {
            series = 18;
        }

        return series;
    }

    /**
     * Printer model names mapped to their Epson series
     */
    public static androidx.collection.ArrayMap<String, Integer> printerModels() {
        // Keys are localized display names; the values use the same codes as getPrinterSeries, so
        // two names can share a code, as both T20 entries share 6. If two resources resolved to
        // the same text, the later put would replace the earlier one.
        androidx.collection.ArrayMap<String, Integer> list = new androidx.collection.ArrayMap<>();
        list.put(Resource.getString(R.string.printername_p60), 3);
        list.put(Resource.getString(R.string.printername_p60ii), 4);
        list.put(Resource.getString(R.string.printername_p80), 5);
        list.put(Resource.getString(R.string.printername_t20), 6);
        list.put(Resource.getString(R.string.printername_t20ii), 6);
        list.put(Resource.getString(R.string.printername_t70), 8);
        list.put(Resource.getString(R.string.printername_t81ii), 9);
        list.put(Resource.getString(R.string.printername_t82), 10);
        list.put(Resource.getString(R.string.printername_t88v), 12);
        list.put(Resource.getString(R.string.printername_t90ii), 13);
        list.put(Resource.getString(R.string.printername_u220), 15);
        list.put(Resource.getString(R.string.printername_m10), 0);
        list.put(Resource.getString(R.string.printername_m30), 1);
        return list;
    }

    @Override
    public PosPrinterAdapter getPrinterInstance(ReceiptPrinter properties) throws PosPrinterException {

        if (isPrintingSupported()) {
            try {
                // A new Printer is built on every call, and it replaces any previous one without
                // disconnecting it.
                this.printer = new Printer(getPrinterSeries(properties.realmGet$model()), 0, getContext());
                this.printer.setReceiveEventListener(this);
                // The layout is queued before any content, so it sits at the head of the command
                // buffer.
                this.printer.addLayout(0, 580, 0, 0, 0, 0, 0);

                // The serial number becomes the address when Validator accepts it with the
                // argument 4; otherwise the stored address is used.
                if (Validator.isValid(properties.realmGet$serial_number(), 4)) {
                    this.address = properties.realmGet$serial_number();
                } else {
                    this.address = properties.realmGet$address();
                }

            } catch (Epos2Exception exception) {
                Timber.e(exception, "Epson error %s", exception.getErrorStatus());
                Crashlytics.log(String.format("Epson error %s status %s", exception.getMessage(), exception.getErrorStatus()));
                throw new PosPrinterException(exception.getMessage(), exception);
            }
        } else {
            Timber.i("POS Printer Support is disabled");
        }

        return this;
    }

    @Override
    public void processJob() {
        Timber.i("processJob()");
        if (isPrintingSupported()) {

            try {
                // Network printers get "TCP:" plus the address chosen in getPrinterInstance. When
                // the type is "bluetooth" in any case, the stored address is used with "BT:"
                // instead, never the serial number.
                String target = "TCP:" + address;
                if (properties.realmGet$type().toLowerCase().equals("bluetooth")) {
                    target = "BT:" + properties.realmGet$address();
                }

                Timber.i("Connecting to printer at %s (...)", target);
                printer.connect(target, Printer.PARAM_DEFAULT);

                PrinterStatusInfo status = printer.getStatus();

                Timber.i("Checking printer status...");
                Timber.d("Debug printer error status: %s", status.getErrorStatus());

                // The job stops here if the printer is not connected or not online. Because no
                // transaction is open yet, disconnectPrinter closes the link without recording
                // success, and the status messages become the failure result.
                if (status.getConnection() == offValue() || status.getOnline() == offValue()) {
                    Timber.i("Printer is NOT connected");
                    setPrintResult(new PosPrinterResult(false, getStatusMessages(status)));
                    disconnectPrinter();
                    return;
                }

                printer.beginTransaction();
                inTransaction = true;

                if (!cancelled) {
                    Timber.i("Beginning printer transaction...");
                    // wait returns on notify from onPtrReceive, on the 30 s timeout, or on
                    // interrupt. Without a result by then the connection is closed here; otherwise
                    // the callback's thread does that.
                    printThreadLock = Thread.currentThread();
                    try {
                        // sendData runs while this thread holds the monitor, and wait releases it.
                        // So the helper thread in onPtrReceive cannot reach notify before this
                        // thread is waiting, and a fast reply is never missed.
                        synchronized (printThreadLock) {
                            printer.sendData(Printer.PARAM_DEFAULT);
                            printThreadLock.wait(30 * 1000); // 30 seconds
                        }
                    } catch (InterruptedException e) {
                        Timber.w(e, "Epson printing wait lock interrupt");
                    }
                    Timber.i("After wait lock set");
                    // Without an answer before the timeout there is no result yet; the listeners
                    // get a failed one.
                    if (getPrintResult() == null) {
                        // The failure result is set after disconnectPrinter, which itself records
                        // success when a transaction is open, so the timeout failure is the last
                        // result set.
                        disconnectPrinter();
                        setPrintResult(new PosPrinterResult(false, new String[]{"The printer did not answer in time."}));
                    }
                } else {
                    Timber.i("Print job was cancelled before print()");
                    disconnectPrinter();
                    setPrintResult(new PosPrinterResult(false, new String[]{"Print job was cancelled."}));
                }

            } catch (Epos2Exception e) {
                // Connect, status, transaction and send failures all land here. The connection is
                // torn down before the failure result is set, and the exception is attached to it.
                disconnectPrinter();
                Timber.e(e, "Epson error %s", e.getErrorStatus());
                Timber.e(new PosPrinterException(e), "Epson error %s", e.getErrorStatus());

                setPrintResult(new PosPrinterResult(false,
                        new String[]{"Encountered an error communicating with the printer"}, e));
            }

        } else {
            // We won't process the job if printing support is disabled
            Timber.i("POS Printer Support is disabled");
            // Unlike the builder methods, which just skip work, processJob always leaves a result,
            // so listeners still hear back when support is off.
            setPrintResult(new PosPrinterResult(false, new String[]{"POS Printer Support is disabled"}));
        }
    }

    @Override
    public void cancelJob() {
        // Only sets the flag; nothing is interrupted or disconnected here.
        cancelled = true;
    }

    @Override
    public PosPrinterAdapter setTextScale(int width, int height) {
        if (!isPrintingSupported()) {
            return this;
        }
        try {
            printer.addTextSize(width, height);
            return this;

        } catch (Epos2Exception epos2Exception) {
            // setTextScale declares no throws clause, so PosPrinterException must be unchecked for
            // this throw to compile.
            throw new PosPrinterException(epos2Exception.getMessage(), epos2Exception);
        }
    }

    @Override
    public int getReceiptWidth() {
        return columns;
    }

    /**
     * Cleanly finalize printer object.
     */
    private void finalizeObject() {
        if (printer == null) {
            Timber.i("No printer to finalise");
            return;
        }

        // The command buffer is cleared and the listener detached before the reference is dropped.
        // Builder calls after this need a new getPrinterInstance, since printer is null.
        printer.clearCommandBuffer();
        printer.setReceiveEventListener(null);
        printer = null;
    }

    /**
     * Ends the transaction if one was started and closes the connection to the printer
     */
    private void disconnectPrinter() {

        // A null printer means the printer was already finalized, so a second call, for example
        // from onPtrReceive after processJob, does nothing.
        if (printer == null) {
            return;
        }

        try {
            Timber.i("Finishing print job at %s", address);

            if (inTransaction) {
                // A successful endTransaction is what records the successful result. Callers that
                // want a failure set it after this method returns.
                printer.endTransaction();
                setPrintResult(new PosPrinterResult(true));
            }

        } catch (Epos2Exception exception) {
            Timber.e(exception, "Epson error during endTransaction: %s", exception.getErrorStatus());
        }

        // Disconnect is tried even when endTransaction failed, and the printer is finalized even
        // when disconnect fails, so the Printer is always released.
        try {
            Timber.i("Disconnecting from printer at %s", address);
            printer.disconnect();
        } catch (Epos2Exception exception) {
            Timber.e(exception, "Epson error during disconnect: %s", exception.getErrorStatus());
        }

        finalizeObject();
    }

    @Override
    public void onPtrReceive(Printer printer, int errorStatus, PrinterStatusInfo printerStatus, String printJobId) {
        Timber.i("Epson error status: %s", printerStatus.getErrorStatus());

        // Disconnect off the callback thread, then wake the thread waiting in processJob()
        new Thread(() -> {
            // Once disconnectPrinter has recorded success for the open transaction, a failure
            // callback replaces it with the status messages. A successful callback keeps the
            // success.
            disconnectPrinter();
            if (errorStatus != Epos2CallbackCode.CODE_SUCCESS) {
                setPrintResult(new PosPrinterResult(false, getStatusMessages(printerStatus)));
            }

            // Relies on processJob having stored printThreadLock before sendData; notify wakes the
            // wait there before its 30-second timeout.
            synchronized (printThreadLock) {
                printThreadLock.notify();
            }
        }).start();
    }

    private String[] getStatusMessages(PrinterStatusInfo status) {
        // Each check that matches adds its messages, so several can be reported together, and a
        // status with no problems yields an empty array.
        List<String> messages = new ArrayList<>();

        if (status.getCoverOpen() == onValue()) {
            messages.add(Resource.getString(R.string.epson_err_cover_open, properties.realmGet$description()));
        }

        if (status.getPaper() == 2) {
            messages.add(Resource.getString(R.string.epson_err_receipt_end, properties.realmGet$description()));
        }

        if (status.getPaperFeed() == onValue() || status.getPanelSwitch() == 1) {
            messages.add(Resource.getString(R.string.epson_err_paper_feed));
        }

        if (status.getErrorStatus() == 1 || status.getErrorStatus() == 2) {
            messages.add(Resource.getString(R.string.epson_err_autocutter));
        }

        if (status.getErrorStatus() == 3) {
            messages.add(Resource.getString(R.string.epson_err_unrecover));
        }

        // Error status 4 adds messages by auto-recover code. Codes 0, 1 and 2 each add the
        // overheat message and a second message, so code 1 gives overheat plus motor. Code 3 adds
        // only the wrong-paper message.
        if (status.getErrorStatus() == 4) {
            if (status.getAutoRecoverError() == 0) {
                messages.add(Resource.getString(R.string.epson_err_overheat));
                messages.add(Resource.getString(R.string.epson_err_head));
            }
            if (status.getAutoRecoverError() == 1) {
                messages.add(Resource.getString(R.string.epson_err_overheat));
                messages.add(Resource.getString(R.string.epson_err_motor));
            }
            if (status.getAutoRecoverError() == 2) {
                messages.add(Resource.getString(R.string.epson_err_overheat));
                messages.add(Resource.getString(R.string.epson_err_battery));
            }
            if (status.getAutoRecoverError() == 3) {
                messages.add(Resource.getString(R.string.epson_err_wrong_paper));
            }
        }

        if (status.getBatteryLevel() == 0) {
            messages.add(Resource.getString(R.string.epson_err_battery_real_end));
        }

        if (status.getOnline() == offValue()) {
            messages.add(Resource.getString(R.string.epson_err_offline));
        }

        if (status.getConnection() == offValue()) {
            messages.add(Resource.getString(R.string.epson_err_no_response));
        }

        // The same array is used for the not-connected check in processJob and for failed
        // callbacks in onPtrReceive.
        return messages.toArray(new String[0]);
    }
}

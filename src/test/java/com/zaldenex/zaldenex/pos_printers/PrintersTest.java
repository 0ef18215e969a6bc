/*
 * Drives the tablet till under Robolectric against a stub server and printer libraries that log
 * each job as a line of text in a static JOURNAL list, and checks receipt and label printing
 * through those logs. The class setup names the printers the libraries and server report through
 * system properties. Most tests walk the settings screens, while the adapter tests call
 * PosPrinterAdapter directly. Each test clears the journal it reads just before the action it
 * checks, so index 0 is that action's job. The LabelCanvas shadow records label drawing, and the
 * row and containing helpers find printer rows on screen.
 */
package com.zaldenex.zaldenex.pos_printers;

import static com.zaldenex.zaldenex.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import HPRTAndroidSDK.HPRTPrinterHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.epson.epos2.printer.Printer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code39Reader;
import com.zaldenex.stubserver.StarPrinter;
import com.zaldenex.stubserver.StubServer;
import com.zaldenex.zaldenex.Driver;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.models.ReceiptPrinter;
import com.zaldenex.zaldenex.pos_printers.adapters.EpsonPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.adapters.StarPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.adapters.StubbedPosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.receipts.Receipt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/** P1 and P2: receipt and label printers, from the tablet shell's settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Driver.TABLET, shadows = PrintersTest.LabelCanvas.class)
public class PrintersTest {
    private static StubServer server;
    /** The Star stand-in's address: the library talks to fixed ports, so each test run takes a loopback address of its own. */
    private static final long PID = ProcessHandle.current().pid();
    /**
     * Only the low 24 bits of the PID are used, one byte per octet, because >> binds tighter than
     * &; PID 70000 gives 127.1.17.112.
     */
    private static final String STAR = "127." + (PID >> 16 & 255) + "." + (PID >> 8 & 255) + "." + (PID & 255);

    @BeforeClass
    public static void start() throws Exception {
        // Set before startServer, so it is already in place when the server starts.
        System.setProperty(StarPrinter.PROPERTY, "TSP100," + STAR);
        server = startServer();
        // The label printer's hardware address is what the label printer test later finds its row
        // by.
        System.setProperty("brother.printers", "QL-810W,00:80:77:12:34:56,K1Z123456");
        System.setProperty("epson.printers", "TM-T20II,127.0.0.1,00:01:90:AA:BB:CC,");
    }

    @AfterClass
    public static void stop() {
        server.stop();
        // Only the Star property is cleared here.
        System.clearProperty(StarPrinter.PROPERTY);
    }

    @Test
    public void receiptPrintersAreFoundSelectedTestedAndRenamed() {
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        // Shadow.newInstanceOf builds the device without a constructor, so its name and maker are
        // set by reflection on the private fields.
        UsbDevice device = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(device, "mName", "/dev/bus/usb/001/004");
        ReflectionHelpers.setField(device, "mManufacturerName", "Wintec");
        // The true flag grants the app access to the device, so the till can print to it over USB.
        shadowOf(usb).addOrUpdateUsbDevice(device, true);
        signInToTill();
        selectReceiptPrinter("Epson TM-T20II");
        // The toggle in the printer's row shows which printer the till uses.
        assertTrue(((ToggleButton) row("Epson TM-T20II").findViewById(R.id.settings_printer_selected)).isChecked());

        Printer.JOURNAL.clear();
        tap(row("Epson TM-T20II").findViewById(R.id.settings_printer_test));
        waitFor("the test receipt", () -> !Printer.JOURNAL.isEmpty());
        String job = Printer.JOURNAL.get(0);
        // The job starts with the connection, which for a network Epson printer begins with TCP:.
        assertTrue(job, job.startsWith("TCP:") && job.contains("Printer Test") && job.contains("Model: TM-T20II"));
        waitFor("the result", () -> text("Printer Test Successful") != null);

        HPRTPrinterHelper.JOURNAL.clear();
        tap(row("Qubed POS PAD").findViewById(R.id.settings_printer_test));
        waitFor("the USB test receipt", () -> !HPRTPrinterHelper.JOURNAL.isEmpty());
        // The test expects the Wintec device as the Qubed POS PAD row, with its make written in
        // lower case on the receipt.
        assertTrue(HPRTPrinterHelper.JOURNAL.get(0), HPRTPrinterHelper.JOURNAL.get(0).startsWith("/dev/bus/usb/001/004\n") && HPRTPrinterHelper.JOURNAL.get(0).contains("Make: wintec"));

        tap(row("Epson TM-T20II").findViewById(R.id.settings_printer_edit));
        // The edit dialog's first EditText is taken as the name field.
        EditText name = (EditText) find(v -> v instanceof EditText);
        name.setText("Front counter");
        tap("Save");
        waitFor("the new name", () -> text("Front counter") != null);
        // Back on the page, discovery finds the printer again and it keeps its name.
        press("General");
        press("Receipt printers");
        waitFor("the printers", () -> row("Qubed POS PAD") != null);
        // The old description must be gone everywhere on screen, so the new name replaces it and
        // is not shown beside it.
        assertTrue(row("Front counter") != null && containing("Epson TM-T20II") == null);

        // The till prints to the printer chosen: the drawer opens through it.
        Printer.JOURNAL.clear();
        press("Till");
        tap(R.id.tablet_control_open_drawer);
        waitFor("the drawer", () -> !Printer.JOURNAL.isEmpty());
        // The drawer job's first line must equal the test job's, so it went over the same
        // connection, followed only by the drawer command.
        assertEquals(job.substring(0, job.indexOf('\n')) + "\n[drawer]\n", Printer.JOURNAL.get(0));
    }

    @Test
    public void aStarPrinterOfTheSiteIsTestPrintedAndOpensTheDrawer() {
        signInToTill(ADMIN, ADMIN_PASSWORD, "Harbour Street Main");
        press("Settings");
        press("Receipt printers");
        // The library's search finds no printer on loopback: the site's Star printer comes from the server.
        waitFor("the site's Star printer", () -> text("Star TSP100") != null);
        // Selecting the Star row makes it the till's printer, which the drawer check below depends
        // on.
        tap(row("Star TSP100").findViewById(R.id.settings_printer_selected));
        StarPrinter.JOURNAL.clear();
        tap(row("Star TSP100").findViewById(R.id.settings_printer_test));
        waitFor("the result", () -> text("Printer Test Successful") != null);
        String job = StarPrinter.JOURNAL.get(0);
        // The test receipt is two raster images with a cut between them, logged after the
        // printer's address.
        assertTrue(job, job.matches(STAR + " \\[raster \\d+\\] \\[cut\\] \\[raster \\d+\\]"));

        StarPrinter.JOURNAL.clear();
        press("Till");
        tap(R.id.tablet_control_open_drawer);
        waitFor("the drawer", () -> !StarPrinter.JOURNAL.isEmpty());
        assertTrue(StarPrinter.JOURNAL.get(0), StarPrinter.JOURNAL.get(0).startsWith(STAR + " [drawer]"));
    }

    @Test
    public void aPrinterOfAnUnknownMakeFailsItsTest() {
        signInToTill(ADMIN, ADMIN_PASSWORD, "Harbour Street Main");
        press("Settings");
        press("Receipt printers");
        // This site printer's make is one that no adapter drives.
        waitFor("the site's printer from the server", () -> text("Back office printer") != null);
        tap(row("Back office printer").findViewById(R.id.settings_printer_test));
        waitFor("the failure", () -> containing("Unknown printer, check you have correctly set up a printer") != null);
    }

    @Test
    public void labelPrinterIsFoundTestedAndPrintsAProductLabel() throws Exception {
        signInToTill();
        press("Settings");
        press("General");
        await(R.id.enable_label_printing).performClick(); // a check box toggles without a click listener
        press("Label printers");
        waitFor("the Brother printer", () -> text("00:80:77:12:34:56") != null);
        View row = row("00:80:77:12:34:56");
        // The row is tapped before its test button is looked up again, since the list may be
        // rebuilt.
        tap(row);
        com.brother.ptouch.sdk.Printer.JOURNAL.clear();
        tap(row("00:80:77:12:34:56").findViewById(R.id.settings_printer_test));
        waitFor("the test label", () -> !com.brother.ptouch.sdk.Printer.JOURNAL.isEmpty());

        press("Products");
        press("Cola 330ml");
        tap(R.id.settings_product_edit_barcode_button);
        com.brother.ptouch.sdk.Printer.JOURNAL.clear();
        LabelCanvas.DRAWN.clear();
        tap(R.id.barcode_list_print_label);
        ((EditText) find(v -> v instanceof EditText && "1".contentEquals(((EditText) v).getText()))).setText("2");
        tap("Print Labels");
        waitFor("two labels", () -> com.brother.ptouch.sdk.Printer.JOURNAL.size() == 2);
        // Each label is logged as its own job, so the second one is at index 1.
        assertTrue(com.brother.ptouch.sdk.Printer.JOURNAL.get(1).startsWith("00:80:77:12:34:56 [label "));
        // What the label shows: the product, its price and its barcode.
        assertTrue(LabelCanvas.DRAWN.toString(), LabelCanvas.DRAWN.contains("Cola 330ml") && LabelCanvas.DRAWN.contains("15.00"));
        assertEquals("6001234500017", LabelCanvas.barcode());
        tap("Close"); // the barcode editor gives the scanner back
    }

    @Test
    public void aPrintersMakeAndModelPickItsAdapter() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(PosPrinterAdapter.adapterFor(context, printer("EPSON", "TM-T20II")) instanceof EpsonPrinterAdapter);
        assertTrue(PosPrinterAdapter.adapterFor(context, printer("Star", "TSP100")) instanceof StarPrinterAdapter);
        // The Star model's paper gives the receipt's columns.
        assertEquals(32, PosPrinterAdapter.adapterFor(context, printer("Star", "SM-S210i")).getReceiptWidth());
        // A Star model that no paper size is known for, a make no adapter drives, and no printer at all.
        assertTrue(PosPrinterAdapter.adapterFor(context, printer("Star", "FVP10")) instanceof StubbedPosPrinterAdapter);
        assertTrue(PosPrinterAdapter.adapterFor(context, printer("Citizen", "CT-S310II")) instanceof StubbedPosPrinterAdapter);
        // A null printer still yields an adapter rather than null, with the address stubbed.
        assertEquals("stubbed", PosPrinterAdapter.adapterFor(context, null).properties.realmGet$address());
    }

    @Test
    public void receiptLinesKeepToTheColumnsWrapLongDescriptionsAndAlignTotalsRight() {
        Printer.JOURNAL.clear();
        PosPrinterAdapter.adapterFor(RuntimeEnvironment.getApplication(), printer("Epson", "TM-T20II"))
                .addReceipt(SaleLineReceipt.class, new String[]{"Hand-roasted single origin coffee beans, 1kg bag, whole", "1234.50"})
                .processJob();
        // The first line of the job is the connection line, so the receipt's lines start at index
        // 1.
        String[] lines = Printer.JOURNAL.get(0).split("\n");
        // 48 columns: the description's first part with the total at the right edge, then the rest of it.
        assertEquals("Hand-roasted single origin coffee beans, 1234.50", lines[1]);
        assertEquals("1kg bag, whole", lines[2]);
        // That is 5 characters for Total, 36 spaces and 7 for the amount, which is 48.
        assertEquals("Total" + " ".repeat(36) + "1234.50", lines[3]);
        assertEquals(48, lines[3].length());
    }

    @Test
    public void anEpsonPrinterPrintsAnImageAtItsOwnWidthAndHeight() {
        Printer.JOURNAL.clear();
        Bitmap logo = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        PosPrinterAdapter.adapterFor(RuntimeEnvironment.getApplication(), printer("Epson", "TM-T20II"))
                .image(logo, 0, 0, logo.getWidth(), logo.getHeight()).processJob();
        // An image is logged with the bitmap's own size, 300 by 100, which is the width and height
        // passed in.
        assertEquals("TCP:127.0.0.1\n[image 300x100]\n", Printer.JOURNAL.get(0));
    }

    /** A sale line and a total, as the sale receipts lay them out. */
    public static class SaleLineReceipt extends Receipt<String[]> {
        /**
         * Receipt supplies the printer field and the layout helpers this class uses.
         */
        public SaleLineReceipt(PosPrinterAdapter printer) {
            super(printer);
        }

        @Override
        public void construct(String[] line) throws PosPrinterException {
            // The description is split to the printer's width, and each piece is printed as its
            // own line.
            for (String s : getSplitLinesForSaleLine(line[0], line[1])) printer.line(s);
            // The total is padded to the full receipt width, then the paper is cut.
            printer.line(LeftRightAlign("Total", line[1])).cut();
        }
    }

    /**
     * Builds a printer record in memory with a network type and loopback address, so an Epson
     * adapter logs TCP:127.0.0.1.
     */
    private static ReceiptPrinter printer(String make, String model) {
        ReceiptPrinter printer = new ReceiptPrinter();
        printer.make = make;
        printer.model = model;
        printer.type = "ip";
        printer.address = "127.0.0.1";
        return printer;
    }

    /** Keeps what is drawn: a label is an image, this reads its texts and barcode back. */
    @Implements(Canvas.class)
    public static class LabelCanvas extends ShadowLegacyCanvas {
        /**
         * The list is static and shared by every canvas and every test, so a test clears it before
         * the drawing it checks.
         */
        static final List<Object> DRAWN = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        protected void drawText(String text, float x, float y, Paint paint) {
            DRAWN.add(text);
            // Calling the super method keeps the usual shadow behaviour, so recording changes
            // nothing the app sees.
            super.drawText(text, x, y, paint);
        }

        @Implementation
        protected void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            DRAWN.add(bitmap);
            super.drawBitmap(bitmap, left, top, paint);
        }

        /** The Code 39 barcode drawn last, decoded. */
        static String barcode() throws Exception {
            Bitmap b = null;
            // The loop keeps the last bitmap drawn. With none drawn, b stays null and the next
            // line throws NullPointerException.
            for (Object o : DRAWN) if (o instanceof Bitmap) b = (Bitmap) o;
            int[] pixels = new int[b.getWidth() * b.getHeight()];
            b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
            // The pixels are converted to luminance and binarized, and a Code 39 reader decodes
            // them. The reader throws if no barcode is found.
            return new Code39Reader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
        }
    }

    /** The shown text view whose text holds the given part. */
    private static TextView containing(String part) {
        // The match is on part of the text, so a longer label that includes the part also matches.
        return (TextView) find(v -> v instanceof TextView && ((TextView) v).getText().toString().contains(part));
    }

    /** The list row that shows the printer's description (the list is scrolled to it: rows past the screen's end are not laid out). */
    private static View row(String description) {
        scrollToRow(R.id.settings_printer_item_container, description);
        View view = containing(description);
        while (view != null && view.getId() != R.id.settings_printer_item_container) view = (View) view.getParent();
        return view;
    }
}

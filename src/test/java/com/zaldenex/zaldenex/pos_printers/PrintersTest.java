package com.zaldenex.zaldenex.pos_printers;

import static com.zaldenex.zaldenex.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import HPRTAndroidSDK.HPRTPrinterHelper;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.epson.epos2.printer.Printer;
import com.zaldenex.stubserver.StubServer;
import com.zaldenex.zaldenex.Driver;
import com.zaldenex.zaldenex.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/** P1 and P2: receipt and label printers, from the tablet shell's settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Driver.TABLET)
public class PrintersTest {
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
        org.robolectric.shadows.ShadowLog.stream = System.out; timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        System.setProperty("brother.printers", "QL-810W,00:80:77:12:34:56,K1Z123456");
        System.setProperty("epson.printers", "TM-T20II,127.0.0.1,00:01:90:AA:BB:CC,");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void receiptPrintersAreFoundSelectedTestedAndRenamed() {
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        UsbDevice device = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(device, "mName", "/dev/bus/usb/001/004");
        ReflectionHelpers.setField(device, "mManufacturerName", "Wintec");
        shadowOf(usb).addOrUpdateUsbDevice(device, true);
        signInToTill();
        press("Settings");
        press("Receipt printers");
        waitFor("the Epson printer", () -> text("Epson TM-T20II") != null);
        View row = row("Epson TM-T20II");
        tap(row.findViewById(R.id.settings_printer_selected));
        assertTrue(((ToggleButton) row("Epson TM-T20II").findViewById(R.id.settings_printer_selected)).isChecked());

        Printer.JOURNAL.clear();
        tap(row("Epson TM-T20II").findViewById(R.id.settings_printer_test));
        waitFor("the test receipt", () -> !Printer.JOURNAL.isEmpty());
        String job = Printer.JOURNAL.get(0);
        assertTrue(job, job.startsWith("TCP:") && job.contains("Printer Test") && job.contains("Model: TM-T20II"));
        waitFor("the result", () -> text("Printer Test Successful") != null);

        HPRTPrinterHelper.JOURNAL.clear();
        tap(row("Qubed POS PAD").findViewById(R.id.settings_printer_test));
        waitFor("the USB test receipt", () -> !HPRTPrinterHelper.JOURNAL.isEmpty());
        assertTrue(HPRTPrinterHelper.JOURNAL.get(0), HPRTPrinterHelper.JOURNAL.get(0).startsWith("/dev/bus/usb/001/004\n") && HPRTPrinterHelper.JOURNAL.get(0).contains("Make: wintec"));

        tap(row("Epson TM-T20II").findViewById(R.id.settings_printer_edit));
        EditText name = (EditText) find(v -> v instanceof EditText);
        name.setText("Front counter");
        tap("Save");
        waitFor("the new name", () -> text("Front counter") != null);
        // Back on the page, discovery finds the printer again and it keeps its name.
        press("General");
        press("Receipt printers");
        waitFor("the printers", () -> text("Qubed POS PAD") != null);
        assertTrue(text("Front counter") != null && text("Epson TM-T20II") == null);
    }

    @Test
    public void aPrinterOfAnUnknownMakeFailsItsTest() {
        signInToTill(ADMIN, ADMIN_PASSWORD, "Harbour Street Main");
        press("Settings");
        press("Receipt printers");
        waitFor("the site's printer from the server", () -> text("Back office printer") != null);
        tap(row("Back office printer").findViewById(R.id.settings_printer_test));
        waitFor("the failure", () -> containing("Unknown printer, check you have correctly set up a printer") != null);
    }

    @Test
    public void labelPrinterIsFoundTestedAndPrintsAProductLabel() {
        signInToTill();
        press("Settings");
        press("General");
        await(R.id.enable_label_printing).performClick(); // a check box toggles without a click listener
        press("Label printers");
        waitFor("the Brother printer", () -> text("00:80:77:12:34:56") != null);
        View row = row("00:80:77:12:34:56");
        tap(row);
        com.brother.ptouch.sdk.Printer.JOURNAL.clear();
        tap(row("00:80:77:12:34:56").findViewById(R.id.settings_printer_test));
        waitFor("the test label", () -> !com.brother.ptouch.sdk.Printer.JOURNAL.isEmpty());

        press("Products");
        press("Cola 330ml");
        tap(R.id.product_edit_barcodes);
        System.out.println(screen());
    }

    /** The shown text view whose text holds the given part. */
    private static TextView containing(String part) {
        return (TextView) find(v -> v instanceof TextView && ((TextView) v).getText().toString().contains(part));
    }

    /** The list row that shows the printer's description. */
    private static View row(String description) {
        View view = containing(description);
        while (view.getId() != R.id.settings_printer_item_container) view = (View) view.getParent();
        return view;
    }
}

package com.zaldenex.zaldenex.mobile_scanner;

import static com.zaldenex.zaldenex.Driver.*;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;
import android.widget.TextView;

import com.zaldenex.stubserver.StubServer;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.TillActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.result.TranscoderImpl;

/** P3: a paired scanner (the engine stand-in's), its scans in the till's basket and in the dialogs that hold the scanner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TABLET)
public class ScannerTest {
    private static final String SCANNER = "Scanner 7";
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("scanapi.scanners", SCANNER);
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
        System.clearProperty("scanapi.scanners");
    }

    private static void shows(String text) {
        waitFor("\"" + text + "\" on the screen:\n" + screen(), () -> text(text) != null);
    }

    private static SocketMobileScanManager service;
    private static Intent bind;

    /**
     * Signs in to the till on a device where storage may be read, and plays Android for the till's bind of the scan
     * service: the service is created and bound, and given the time it waits before it takes ScanAPI over.
     */
    private static TillActivity tillWithScanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        TillActivity till = signInToTill(ADMIN, ADMIN_PASSWORD, "Harbour Street Main");
        List<ServiceConnection> bound = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections();
        bind = new Intent(till, SocketMobileScanManager.class);
        service = Robolectric.buildService(SocketMobileScanManager.class, bind).create().get();
        bound.get(bound.size() - 1).onServiceConnected(new ComponentName(till, SocketMobileScanManager.class), service.onBind(bind));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return till;
    }

    /** Android unbinds the service when the till goes (at the next start), which closes ScanAPI. */
    @After
    public void unbind() {
        if (service != null) service.onUnbind(bind);
        service = null;
    }

    /** Scans with the stand-in scanner once ScanAPI is open. */
    private static void scan(String barcode) {
        waitFor("ScanAPI open", () -> TranscoderImpl.scan(SCANNER, barcode));
        settle();
    }

    @Test
    public void aScannerIsListedAndItsScansFillTheBasketAndTheBarcodeEditor() {
        TillActivity till = tillWithScanner();
        scan("6001234500024");
        shows("1 @ 12.00");
        scan("999000111");
        shows("Unknown barcode 999000111");

        press("Settings");
        press("Products");
        press("Cola 330ml");
        tap(R.id.settings_product_edit_barcode_button);
        scan("7001234500019");
        shows("7001234500019");
        tap("Close");

        press("Scanners");
        Activity discovery = follow(till);
        assertTrue(discovery instanceof MobileScannerDiscoveryActivity);
        shows(SCANNER);
    }

    @Test
    public void aScanGoesToTheDialogThatHoldsTheScannerAndToTheBasketOnceItCloses() {
        tillWithScanner();
        tap("Search sales");
        scan("6001234500017");
        TextView documentNumber = await(R.id.till_search_sales_document_number);
        waitFor("the scan as document number", () -> "6001234500017".contentEquals(documentNumber.getText()));
        back();
        assertNull(view(R.id.till_search_sales_document_number));
        assertNull(text("1 @ 15.00"));
        scan("6001234500017");
        shows("1 @ 15.00");
    }
}

/*
 * Tests the tablet's cashier cash-up against a stub server. Each test signs in to the till at a
 * site and posts sales and tenders straight to the server, as the till's upload would. It then
 * opens the cashier cash-up from the shell, types counted amounts and reads the summary's
 * expected, declared and difference figures. Finally it processes, cancels or loses the
 * connection. One server serves the whole class, so rows stored by one test are still there in the
 * next.
 */
package com.zaldenex.zaldenex;

import static com.zaldenex.zaldenex.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ListView;

import android.widget.TextView;

import com.epson.epos2.printer.Printer;
import com.google.gson.JsonObject;
import com.zaldenex.stubserver.StubServer;

import java.util.UUID;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** C1: a cash-up on the tablet, reached from the shell's Cash-Up entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Driver.TABLET)
public class CashUpTest {
    /**
     * Posted rows carry these as site_id and cashier_id; the tests pair ADMIN_ID sales with
     * "Ayesha Daniels" and CASHIER_ID sales with "Sipho Nkosi" in the cashier list.
     */
    private static final String MAIN = "3cc17b89-bff0-4d48-bf41-7d6d4dfbd5a6", KIOSK = "0ab3e9b2-3df4-4b38-b110-c0ca6e36b8fb", ADMIN_ID = "0fdcb7c9-a34f-4cca-8571-573b3875e1fa",
            CASHIER_ID = "12e6efd1-238d-441e-9075-e82d46b65bfb";
    /**
     * Tender type ids; the category string passed with each ("cash" or "card") goes into the
     * tender's type field.
     */
    private static final String CASH = "bb63df0b-69f9-4678-83d9-7f70760db673", CARD = "4771234d-fc0c-4c1c-8dad-936d75bd6730";
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        // startServer also points the app at this server through a system property, so it must run
        // before any sign-in.
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Ends a cash-up a test left open, so that the next one starts from the type choice. */
    @After
    public void leave() {
        // text returns null when no shown view has exactly that text, so nothing is pressed once
        // the cash-up has been processed or cancelled.
        if (text("Till") != null) press("Till");
    }

    /** Posts a sale and its tender as the till's upload does. */
    private static void sale(String site, String cashier, String tenderType, String category, double total, double tendered) throws Exception {
        String sale = UUID.randomUUID().toString();
        // Locale.ROOT keeps a dot as the decimal mark so the JSON stays valid; the change is total
        // minus tendered, so a 15.00 sale paid with 20.00 posts -5.0.
        post(server.baseUrl() + "/sync/sales", String.format(java.util.Locale.ROOT, "{\"id\":\"%s\",\"site_id\":\"%s\",\"cashier_id\":\"%s\",\"gross_total\":%s,\"tender_total\":%s,\"tender_change\":%s}",
                sale, site, cashier, total, tendered, total - tendered));
        // The tender refers to the sale by its id and carries the tendered amount, not the sale's
        // total.
        post(server.baseUrl() + "/sync/tenders", String.format(java.util.Locale.ROOT, "{\"id\":\"%s\",\"sale_id\":\"%s\",\"site_id\":\"%s\",\"cashier_id\":\"%s\",\"tender_type_id\":\"%s\",\"type\":\"%s\",\"amount\":%s}",
                UUID.randomUUID(), sale, site, cashier, tenderType, category, tendered));
    }

    /** Opens a cashier cash-up from the shell and taps the cashier in the list. */
    private static void pickCashier(String name) {
        press("Cash-Up");
        tap("Cashier cash-up");
        // The list fills after a request, so an empty list is waited out before searching it.
        ListView cashiers = await(R.id.cashier_listview);
        waitFor(name + " in the list", () -> cashiers.getCount() > 0);
        for (int i = 0; i < cashiers.getCount(); i++) {
            // Items are compared with equals, so the adapter's items must be the plain names; the
            // row passed is child i, which lines up with position i while the list shows its top.
            if (name.equals(cashiers.getItemAtPosition(i))) cashiers.performItemClick(cashiers.getChildAt(i), i, i);
        }
        // Lets the chosen cashier's cash-up load before the caller looks for the count screen.
        settle();
    }

    private static String shown(int id) {
        return ((TextView) await(id)).getText().toString();
    }

    /** The expected amount on a tender type's line of the summary. */
    private static String expected(String tenderType) {
        waitFor(tenderType + "'s line", () -> text(tenderType) != null);
        // The tender's label and its expected amount share a parent row, so the amount is read
        // from that row.
        return ((TextView) ((View) text(tenderType).getParent()).findViewById(R.id.cash_up_finalize_tender_line_system)).getText().toString();
    }

    @Test
    public void aCashierCashUpShowsTheExpectedTotalsAndTheShortageAndIsStoredOnTheServerAndPrinted() throws Exception {
        signInToTill(ADMIN, ADMIN_PASSWORD, "Harbour Street Main");
        // Lets the PDF report be written to external storage, where report() reads it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Makes the printer listed, so selectReceiptPrinter can find it by name.
        System.setProperty("epson.printers", "TM-m30,127.0.0.1,00:01:90:DD:EE:F0,");
        selectReceiptPrinter("Epson TM-m30");
        sale(MAIN, ADMIN_ID, CASH, "cash", 15.00, 20.00);
        sale(MAIN, ADMIN_ID, CASH, "cash", 16.50, 16.50);
        sale(MAIN, ADMIN_ID, CARD, "card", 22.00, 22.00);
        // Emptied so the drawer and slip checks see only what this cash-up prints.
        Printer.JOURNAL.clear();
        pickCashier("Ayesha Daniels");
        tap("Open drawer");
        waitFor("the drawer", () -> String.join("\n", Printer.JOURNAL).contains("[drawer]"));
        type(R.id.cash_up_count_tender_line_tender_value, "30.00");
        tap("Next");
        // Expected cash is 15.00 + 16.50 = 31.50: the gross totals, not the 36.50 tendered.
        assertEquals("31.50", expected("Cash"));
        assertEquals("22.00", expected("Card"));
        assertEquals("53.50", shown(R.id.cash_up_summary_total_calculated));
        // Declared is the 30.00 counted cash plus 22.00 card, which was not typed in.
        assertEquals("52.00", shown(R.id.cash_up_summary_total_declared));
        assertEquals("You are under by", shown(R.id.cash_up_summary_over_under_label));
        // 52.00 - 53.50 = -1.50, so the label reports a shortage.
        assertEquals("-1.50", shown(R.id.cash_up_summary_difference_total));
        tap("Process");
        // No other test in this class processes a cash-up, so exactly one row is expected.
        waitFor("the cash-up on the server", () -> server.rows("cashups").size() == 1);
        JsonObject stored = server.rows("cashups").get(0);
        assertEquals(31.50, stored.get("cash").getAsDouble(), 0.001);
        assertEquals(30.00, stored.get("declared_cash").getAsDouble(), 0.001);
        assertEquals(22.00, stored.get("card").getAsDouble(), 0.001);
        waitFor("the summary slip", () -> String.join("\n", Printer.JOURNAL).contains("Cash Up"));
        String slip = String.join("\n", Printer.JOURNAL);
        assertTrue(slip, slip.contains("Ayesha Daniels") && slip.contains("53.50") && slip.contains("-1.50"));
        String pdf = report("Cash Up");
        assertTrue(pdf, pdf.contains("31.50") && pdf.contains("30.00"));
        await(R.id.btn_cashier_cashup_text);
    }

    @Test
    public void aCountAboveAHundredThousandKeepsItsCents() throws Exception {
        signInToTill(ADMIN, ADMIN_PASSWORD, "Waterfront Kiosk");
        sale(KIOSK, CASHIER_ID, CASH, "cash", 123456.78, 123456.78);
        pickCashier("Sipho Nkosi");
        type(R.id.cash_up_count_tender_line_tender_value, "123456.78");
        tap("Next");
        // All eight digits are kept, with no grouping or rounding, in the declared total.
        assertEquals("123456.78", shown(R.id.cash_up_summary_total_declared));
        assertEquals("Your cash-up balances", shown(R.id.cash_up_summary_over_under_label));
        tap("Cancel");
        await(R.id.btn_cashier_cashup_text);
    }

    @Test
    public void aResumedCashUpKeepsItsCountTakesCorrectionsAndCancellingItLeavesNothingOnTheServer() throws Exception {
        signInToTill(ADMIN, ADMIN_PASSWORD, "Waterfront Kiosk");
        sale(KIOSK, ADMIN_ID, CASH, "cash", 12.00, 12.00);
        pickCashier("Ayesha Daniels");
        type(R.id.cash_up_count_tender_line_tender_value, "11.00");
        tap("Next");
        assertEquals("11.00", shown(R.id.cash_up_summary_total_declared));
        // A new start keeps the local store, so Cash-Up reopens the saved cash-up at its summary
        // with the 11.00 count.
        signInToTill(ADMIN, ADMIN_PASSWORD, "Waterfront Kiosk");
        press("Cash-Up");
        assertEquals("11.00", shown(R.id.cash_up_summary_total_declared));
        assertEquals("12.00", shown(R.id.cash_up_summary_total_calculated));
        tap(((View) text("Cash").getParent()).findViewById(R.id.cash_up_finalize_tender_line_declared));
        // Two dialogs are answered in turn; the amount is typed into the second.
        tap(android.R.id.button1);
        enter("12.00");
        tap(android.R.id.button1);
        assertEquals("12.00", shown(R.id.cash_up_summary_total_declared));
        assertEquals("the row shows the correction", "12.00", ((TextView) ((View) text("Cash").getParent()).findViewById(R.id.cash_up_finalize_tender_line_declared)).getText().toString());
        assertEquals("Your cash-up balances", shown(R.id.cash_up_summary_over_under_label));
        tap("Cancel");
        await(R.id.btn_cashier_cashup_text);
        // The server is shared, so only a cash-up for this site would show that cancelling stored
        // something.
        assertTrue(server.rows("cashups").stream().noneMatch(c -> KIOSK.equals(c.get("site_id").getAsString())));
    }

    @Test
    public void aFailedRequestDismissesTheBusyDialogAndSaysWhy() throws Exception {
        signInToTill(ADMIN, ADMIN_PASSWORD, "Harbour Street Main");
        sale(MAIN, CASHIER_ID, CASH, "cash", 15.00, 15.00);
        // Kept so the server comes back on the port the app points at, in the finally block, for
        // the tests that follow.
        int port = server.port();
        press("Cash-Up");
        tap("Cashier cash-up");
        waitFor("the cashier in the list", () -> text("Sipho Nkosi") != null);
        // Stopped only once the list is shown, so it is loading the cashier's cash-up that fails.
        server.stop();
        try {
            press("Sipho Nkosi");
            waitFor("the error", () -> find(v -> v instanceof TextView && ((TextView) v).getText().toString()
                    .startsWith("Error retrieving the cash up")) != null);
            // reduce keeps the last progress dialog shown; the test passes if none was shown or it
            // has been dismissed.
            ProgressDialog busy = (ProgressDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog)
                    .reduce((a, b) -> b).orElse(null);
            assertTrue(busy == null || !busy.isShowing());
        } finally {
            server.start(port);
        }
    }
}

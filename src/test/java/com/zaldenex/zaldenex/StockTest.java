/*
 * Exercises the tablet stock screens: supplier invoices, adjustments in, serialised lines and
 * stock takes. Each test signs in, opens a stock page and builds a movement through helpers that
 * chain from openStockPage to newSupplierInvoice, addLine, setQuantity and process. One stub
 * server serves the whole class, so stock levels and movements carry over between tests. Tests
 * that add stock therefore read the server's on-hand figure first and check the change. Stock take
 * tests check absolute counts instead, and the kiosk take keeps its own site.
 */
package com.zaldenex.zaldenex;

import static com.zaldenex.zaldenex.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.stubserver.StubServer;
import com.zaldenex.zaldenex.event_bus_events._ScanEvent;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** K1 and K2: stock movements and stock takes from the tablet shell's Stock entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Driver.TABLET)
public class StockTest {
    /**
     * MAIN is the site reached by signing in at "Harbour Street Main", where the tests read stock
     * on hand. READER is the product whose lines take serials.
     */
    private static final String MAIN = "3cc17b89-bff0-4d48-bf41-7d6d4dfbd5a6";
    private static final String COLA = "a44be6ce-3fb7-4780-9332-3dd4807649f0", BREAD = "5e5a9f76-d518-452d-8905-8d7186169050",
            READER = "b7c0e2d4-58a1-4f39-8e6d-1a2b3c4d5e6f";
    /**
     * Static and started once per class, so each test inherits the stock left by earlier tests.
     */
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    /** Leaves the stock screen, as its stock take holds the scanner while it is shown. */
    @After
    public void leave() {
        // Does nothing when no "Till" entry is shown.
        if (text("Till") != null) press("Till");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Signs in at the site, opens the stock screen from the shell and picks a page in its menu. */
    private static void openStockPage(String site, String page) {
        signInToTill(ADMIN, ADMIN_PASSWORD, site);
        // Granted after sign-in and before any page is opened, because the tests download PDF
        // reports.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        press("Stock");
        press(page);
    }

    /** Starts a supplier invoice with a reference and opens its lines. */
    private static void newSupplierInvoice(String reference) {
        openStockPage("Harbour Street Main", "Supplier invoices");
        tap("New Supplier Invoice");
        type(R.id.stock_management_reference, reference);
        // Opens the line list that addLine and setQuantity work in; callers close it with the
        // dialog's positive button.
        tap(R.id.stock_management_select_items);
    }

    /** Finds a product in the item picker by its description and picks it. */
    private static void addLine(String description) {
        tap("Add Item");
        ((SearchView) await(R.id.product_selection_search)).setQuery(description, false);
        // Taps the search result showing the description, which adds it as a line.
        press(description);
    }

    /** Taps a button of a line in the movement's line list. */
    private static void tapInLine(String description, int button) {
        // Assumes the description text and the line's buttons share one parent row.
        tap(((View) text(description).getParent()).findViewById(button));
    }

    private static void setQuantity(String description, String quantity) {
        tapInLine(description, R.id.stock_management_move_line_quantity);
        ((EditText) find(v -> v instanceof EditText)).setText(quantity);
        // button1 is the dialog's positive button, which confirms the typed quantity.
        tap(android.R.id.button1);
    }

    private static void process() {
        // Opens the process confirmation, which the second tap accepts.
        tap(R.id.stock_management_process_form);
        tap("Process");
    }

    @Test
    public void aProcessedSupplierInvoiceRaisesTheServersStockOnHand() throws IOException {
        // Read before the test, since earlier tests in the class may already have changed these
        // levels.
        double cola = server.stock.onHand(COLA, MAIN), bread = server.stock.onHand(BREAD, MAIN);
        newSupplierInvoice("INV-1001");
        addLine("Cola 330ml");
        addLine("Brown bread 700g");
        setQuantity("Cola 330ml", "24");
        setQuantity("Brown bread 700g", "10");
        // Closes the line list before processing.
        tap(android.R.id.button1);
        process();
        // Processing reaches the server asynchronously, so the test waits for the exact raised
        // figure before checking bread.
        waitFor("the processed invoice on the server", () -> server.stock.onHand(COLA, MAIN) == cola + 24);
        assertEquals(bread + 10, server.stock.onHand(BREAD, MAIN), 0.001);
        // The transaction PDF must carry the reference and the line's product.
        String pdf = report("Supplier Transaction");
        assertTrue(pdf, pdf.contains("INV-1001") && pdf.contains("Cape Beverages") && pdf.contains("Cola 330ml"));
    }

    @Test
    public void aProcessedAdjustmentInRaisesTheServersStockOnHand() {
        double cola = server.stock.onHand(COLA, MAIN);
        openStockPage("Harbour Street Main", "Adjustments in");
        tap("New Adjustment In");
        type(R.id.stock_management_reference, "ADJ-1001");
        tap(R.id.stock_management_select_items);
        addLine("Cola 330ml");
        setQuantity("Cola 330ml", "5");
        tap(android.R.id.button1);
        process();
        // Waits for any change and then asserts the exact +5, so a wrong amount fails with both
        // values shown instead of as a timeout.
        waitFor("the processed adjustment on the server", () -> server.stock.onHand(COLA, MAIN) != cola);
        assertEquals(cola + 5, server.stock.onHand(COLA, MAIN), 0.001);
    }

    @Test
    public void aSupplierInvoiceWithoutTaxKeepsItOffWhenOpenedAgain() {
        newSupplierInvoice("INV-1005");
        addLine("Cola 330ml");
        setQuantity("Cola 330ml", "12");
        tap(android.R.id.button1);
        TextView tax = await(R.id.stock_management_cost_tax_amount);
        // Waits for a non-zero tax first, so the later 0.00 comes from unticking the box and not
        // from a line not yet priced.
        waitFor("the line's tax", () -> !"0.00".contentEquals(tax.getText()));
        tap(R.id.stock_management_include_tax_checkbox);
        waitFor("no tax", () -> "0.00".contentEquals(tax.getText()));
        // Reopens the saved invoice from its list row, to check the tax choice was stored with it.
        press("Reference: INV-1005");
        settle();
        assertFalse(((CheckBox) view(R.id.stock_management_include_tax_checkbox)).isChecked());
        assertEquals("0.00", ((TextView) view(R.id.stock_management_cost_tax_amount)).getText().toString());
        // With no tax, the exclusive and inclusive costs must show the same figure.
        assertEquals(((TextView) view(R.id.stock_management_cost_exclusive)).getText().toString(),
                ((TextView) view(R.id.stock_management_cost_inclusive)).getText().toString());
    }

    @Test
    public void aSerialisedLineTakesItsSerials() {
        double readers = server.stock.onHand(READER, MAIN);
        newSupplierInvoice("INV-1002");
        addLine("Card reader");
        tapInLine("Card reader", R.id.stock_management_move_line_serials);
        // Each serial added raises the line's quantity by one, so two serials give the quantity
        // "2" checked below.
        for (String serial : new String[]{"RDR-0001", "RDR-0002"}) {
            type(R.id.settings_barcode_new_barcode_edit_text, serial);
            tap("Add Serial");
        }
        tap(R.id.popup_common_close);
        assertEquals("2", ((android.widget.Button) ((View) text("Card reader").getParent())
                .findViewById(R.id.stock_management_move_line_quantity)).getText().toString());
        tap(android.R.id.button1);
        process();
        waitFor("the serials on the server", () -> server.stock.onHand(READER, MAIN) == readers + 2);
        // Processing must store both serials at the site, and not only raise the count by two.
        assertEquals(2, server.stock.serials(READER, MAIN).size());
        assertTrue(server.stock.serials(READER, MAIN).containsAll(java.util.List.of("RDR-0001", "RDR-0002")));
    }

    @Test
    public void aSerialScannedTwiceIsTakenOnce() {
        newSupplierInvoice("INV-1004");
        addLine("Card reader");
        tapInLine("Card reader", R.id.stock_management_move_line_serials);
        // The scanner reports the same code twice, as a second pull of its trigger does.
        for (int i = 0; i < 2; i++) {
            // Posting on the event bus stands for the scanner. settle() after each event lets the
            // first scan be handled before the second arrives, so the repeat is seen as a
            // duplicate.
            EBus.post(new _ScanEvent(_ScanEvent.Event.SCAN, null, "RDR-0101"));
            settle();
        }
        waitFor("the scanned serial", () -> text("RDR-0101") != null);
        tap(R.id.popup_common_close);
        // One serial despite two scans, so the quantity stays at 1.
        assertEquals("1", ((android.widget.Button) ((View) text("Card reader").getParent())
                .findViewById(R.id.stock_management_move_line_quantity)).getText().toString());
    }

    @Test
    public void aMovementWithNoLinesCannotBeProcessedAndCancellingRemovesIt() {
        newSupplierInvoice("INV-1003");
        tap(android.R.id.button1);
        RecyclerView open = (RecyclerView) view(R.id.stock_movement_list);
        // Counted once the movement is saved without lines, so cancelling it later must bring the
        // list down by one.
        int count = open.getAdapter().getItemCount();
        // With no lines the process button is disabled; adding one line enables it.
        assertFalse(view(R.id.stock_management_process_form).isEnabled());
        tap(R.id.stock_management_select_items);
        addLine("Cola 330ml");
        tap(android.R.id.button1);
        assertTrue(view(R.id.stock_management_process_form).isEnabled());
        tap(R.id.stock_management_cancel_form);
        // Confirms the cancel dialog.
        tap(android.R.id.button1);
        assertEquals(count - 1, open.getAdapter().getItemCount());
    }

    @Test
    public void aStockTakeCountedByHandSetsTheServersStockOnHand() throws IOException {
        openStockPage("Harbour Street Main", "Stock take");
        tap("Start stock take");
        waitFor("the dashboard", () -> view(R.id.stock_take_product_in_take_count) != null);
        tap("View items");
        for (String[] count : new String[][]{{"Cola 330ml", "45"}, {"Brown bread 700g", "20"}}) {
            press(count[0]);
            // In the count list the name sits one level deeper, so the row holding the count field
            // is the text's grandparent.
            View row = (View) text(count[0]).getParent().getParent();
            ((EditText) row.findViewById(R.id.increment_view_value_view)).setText(count[1]);
            settle();
        }
        Toolbar toolbar = await(R.id.stock_movement_toolbar);
        // The toolbar's ImageButton sends the counts; the "2 already counted" text confirms that
        // both have reached the server.
        tap(find(v -> v.getParent() == toolbar && v instanceof android.widget.ImageButton));
        waitFor("the server's counts", () -> text("2 already counted") != null);
        tap("Difference report");
        assertTrue(report("Stock Take Differences Report").contains("Cola 330ml"));
        tap("Complete");
        // Completing the take sets stock to the counted figures outright, so 45 and 20 are exact
        // values, not changes.
        waitFor("the completed take on the server", () -> server.stock.onHand(COLA, MAIN) == 45);
        assertEquals(20, server.stock.onHand(BREAD, MAIN), 0.001);
        String pdf = report("Stock Take");
        assertTrue(pdf, pdf.contains("Cola 330ml") && pdf.contains("45.00"));
    }

    @Test
    public void anEmptyTakesDashboardShowsNoProgressAndTheTakeCanBeDeleted() {
        // At this site the take lists no products, so the dashboard shows 0 products and 0.00%
        // complete.
        openStockPage("Waterfront Kiosk", "Stock take");
        tap("Start stock take");
        waitFor("the dashboard", () -> text("0 products in this Stock Take") != null);
        assertTrue(screen(), text("This Stock Take is 0.00% complete") != null);
        tap("Delete");
        // Confirms the delete, after which the page offers a new take again.
        tap(android.R.id.button1);
        waitFor("the start button again", () -> text("Start stock take") != null);
    }
}

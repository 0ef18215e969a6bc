package com.zaldenex.zaldenex.handset;

import static com.zaldenex.zaldenex.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.epson.epos2.printer.Printer;
import com.google.gson.JsonObject;
import com.zaldenex.stubserver.StubServer;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.LoginActivity;
import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.settings_fragments.GeneralSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.LoyaltySettingsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** H1–H5 and C2: the till and cash-up on a phone-sized screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HANDSET)
public class HandsetTest {
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** H2: a favourite added on the favourites page and tapped goes into the basket. */
    @Test
    public void favouriteGoesIntoTheBasket() {
        TillActivity till = signInToTill();
        assertNotNull(fragment(till, HandsetMasterFragment.class));
        // The add tile: the one showing the plus (favourites of the seed or of other tests come first).
        View add = view(R.id.favourite_product_add_product);
        while (add.getId() != R.id.favourite_product_container) add = (View) add.getParent();
        tap(add);
        press("Cola 330ml");
        waitFor("the favourite", () -> text("Cola 330ml") != null);
        press("Cola 330ml");
        waitFor("the basket line", () -> lineCount() == 1);
        assertEquals("1.000 @ 15.00 = 15.00", lineText(0));
    }

    /** H3: a line made active, its quantity, price and discount changed, another line removed. */
    @Test
    public void basketLinesChangeAndGo() {
        signInToTill();
        tap(R.id.add_product_btn);
        press("Still water 500ml");
        tap(R.id.add_product_btn);
        press("Filter coffee");
        waitFor("two lines", () -> lineCount() == 2);
        tapInRow("Still water 500ml", R.id.product_item_layout);
        editLine("Still water 500ml", "Change quantity", "3");
        editLine("Still water 500ml", "Change selling price", "10");
        editLine("Still water 500ml", "Change discount", "10");
        editLine("Filter coffee", "Remove from basket", null);
        waitFor("one line", () -> lineCount() == 1);
        assertEquals("3.000 @ 10.00 - 10.00% = 27.00", lineText(0));
        assertEquals("27.00", ((TextView) view(R.id.handset_subtotal_lower)).getText().toString());
    }

    /** H5 and H3: a receipt printer picked on the phone's settings page, the pro-forma printed on it and e-mailed, then the basket cleared. */
    @Test
    public void proFormaThenClearBasket() {
        System.setProperty("epson.printers", "TM-T20II,127.0.0.1,00:01:90:AA:BB:CC,");
        TillActivity till = signInToTill();
        drawer("Settings");
        press("Receipt printers");
        Activity printers = follow(till);
        // The one found online at its address: a test of the printers may have renamed it, or stored others, locally.
        Predicate<View> epson = v -> v.getId() == R.id.settings_printer_address && "127.0.0.1 (online)".contentEquals(((TextView) v).getText());
        waitFor("the Epson printer", () -> find(epson) != null);
        View row = find(epson);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        tap(row);
        printers.finish();
        drawer("Till");
        tap(R.id.add_product_btn);
        press("Cola 330ml");
        waitFor("the line", () -> lineCount() == 1);

        Printer.JOURNAL.clear();
        toolbarAction("Print pro forma");
        waitFor("the pro-forma", () -> !Printer.JOURNAL.isEmpty());
        String job = Printer.JOURNAL.get(0);
        assertTrue(job, job.contains("Pro-Forma Invoice") && job.matches("(?s).*Cola 330ml +15\\.00.*Total +15\\.00.*"));

        toolbarAction("Email pro forma");
        enter("thandi@example.com");
        tap("Send Pro Forma");
        waitFor("the toast", () -> "Email will be sent shortly".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the e-mail at the server", () -> !server.rows("email-receipts").isEmpty());
        JsonObject email = server.rows("email-receipts").get(0);
        assertEquals("thandi@example.com", email.get("recipient_email").getAsString());
        assertEquals(2, email.get("email_type").getAsInt());
        JsonObject sale = server.rows("pending-sales").stream().filter(r -> r.get("id").equals(email.get("sale_id"))).findFirst().get();
        assertTrue(server.rows("pending-sale-lines").stream().anyMatch(r -> r.get("sale_id").equals(sale.get("id"))));

        toolbarAction("Clear basket");
        waitFor("an empty basket", () -> lineCount() == 0);
    }

    /** H4: tenders added, adjusted and deleted on the tenders page, and the sale completed with change. */
    @Test
    public void cashTenderCompletesTheSale() {
        signInToTill();
        tap(R.id.add_product_btn);
        press("Cola 330ml");
        tap(R.id.add_product_btn);
        press("Filter coffee");
        waitFor("two lines", () -> lineCount() == 2);
        tap(R.id.handset_goto_tenders);

        tap(R.id.handset_add_tender);
        press("Card");
        waitFor("the card tender", () -> text("Card") != null);
        tapInRow("Card", R.id.delete_tender);
        waitFor("no tender", () -> text("Card") == null);

        tap(R.id.handset_add_tender);
        press("Cash");
        press("Cash");
        enter("50");
        tap("Set Tender Value");
        waitFor("the change", () -> "10.00".contentEquals(((TextView) view(R.id.handset_change_amount)).getText()));
        assertEquals("50.00", ((TextView) view(R.id.handset_tender_total_amount)).getText().toString());
        int sales = server.rows("sales").size();
        tap(R.id.handset_complete_sale);
        assertEquals("10.00", ((TextView) await(R.id.tablet_sale_complete_change)).getText().toString());

        waitFor("the sale at the server", () -> server.rows("sales").size() == sales + 1);
        JsonObject sale = server.rows("sales").get(sales);
        waitFor("its tenders", () -> server.rows("tenders").stream().filter(r -> r.get("sale_id").equals(sale.get("id"))).count() == 2);
        assertEquals(40.0, sale.get("gross_total").getAsDouble(), 0);
        assertEquals(50.0, sale.get("cash_total").getAsDouble(), 0);
        assertEquals(10.0, sale.get("tender_change").getAsDouble(), 0);
        assertEquals(2, server.rows("sale-lines").stream().filter(r -> r.get("sale_id").equals(sale.get("id"))).count());
        assertEquals("[cash 50.0, change -10.0]", server.rows("tenders").stream().filter(r -> r.get("sale_id").equals(sale.get("id")))
                .map(r -> r.get("type").getAsString() + " " + r.get("amount").getAsDouble()).sorted().collect(Collectors.toList()).toString());
        tap(R.id.sale_complete_new_sale);
        waitFor("an empty basket", () -> lineCount() == 0);
    }

    /** H1 and S5: the drawer opens the reports and the till again, and lock returns to the login form. */
    @Test
    public void drawerOpensReportsAndTillThenLocks() {
        TillActivity till = signInToTill();
        drawer("Reports");
        assertNotNull(await(R.id.handset_reports_navigation_view));
        assertNull(view(R.id.handset_pager));
        drawer("Till");
        assertNotNull(await(R.id.handset_pager));
        drawer("Lock");
        assertTrue(till.isFinishing());
        Activity login = follow(till);
        assertTrue(login instanceof LoginActivity);
        waitFor("the login form", () -> view(R.id.btn_process_pin_login) != null || view(R.id.btn_process_login) != null);
    }

    /** H5: settings pages open from the drawer in their own screen; the loyalty page stays open. */
    @Test
    public void settingsPagesOpenFromTheDrawer() {
        TillActivity till = signInToTill();
        drawer("Settings");
        press("General");
        Activity general = follow(till);
        assertTrue(general instanceof HandsetSettingsWrapperActivity);
        assertNotNull(fragment((FragmentActivity) general, GeneralSettingsFragment.class));
        general.finish();
        press("Loyalty");
        Activity loyalty = follow(till);
        assertFalse(loyalty.isFinishing());
        assertNotNull(fragment((FragmentActivity) loyalty, LoyaltySettingsFragment.class).getView());
    }

    /** C2: a sale, then a store cash-up from the drawer: the cash counted, corrected on the declared page, and submitted with its note from the summary page; the server holds it and nothing is left open. */
    @Test
    public void handsetCashUpIsSubmitted() {
        signInToTill();
        tap(R.id.add_product_btn);
        press("Cola 330ml");
        waitFor("the line", () -> lineCount() == 1);
        tap(R.id.handset_goto_tenders);
        tap(R.id.handset_add_tender);
        press("Cash");
        waitFor("the cash tender", () -> "15.00".contentEquals(((TextView) view(R.id.handset_tender_total_amount)).getText()));
        int sales = server.rows("sales").size();
        tap(R.id.handset_complete_sale);
        tap(await(R.id.sale_complete_new_sale));
        waitFor("the sale at the server", () -> server.rows("sales").size() == sales + 1);
        drawer("Cash up");
        tap("Store cash-up");
        type(R.id.cash_up_count_tender_line_tender_value, "12.50");
        tap("Next");
        waitFor("the declared page", () -> text("Total Declared: 12.50") != null);
        tap(((View) text("Cash").getParent()).findViewById(R.id.cash_up_finalize_tender_line_declared));
        tap(android.R.id.button1);  // the audit warning
        enter("14.00");
        tap(android.R.id.button1);
        assertNotNull(text("Total Declared: 14.00"));
        press("Summary");
        assertEquals("14.00", ((TextView) await(R.id.bank_amount)).getText().toString());
        assertNotNull(text("You are under by"));  // earlier tests' sales are not cashed up either
        type(R.id.cashup_note, "Short by a coin");
        int before = server.rows("cashups").size();
        tap("Process cash-up");
        tap("OK");
        waitFor("the cash-up at the server", () -> server.rows("cashups").size() == before + 1);
        JsonObject cashUp = server.rows("cashups").get(before);
        assertEquals(14.00, cashUp.get("declared_cash").getAsDouble(), 0.001);
        assertEquals(2, cashUp.get("cashup_type").getAsInt());
        assertEquals("Short by a coin", cashUp.get("note").getAsString());
        waitFor("the type choice, with nothing left", () -> text("There are no sales to cash up.") != null);
    }

    /** Opens the navigation drawer from the toolbar and picks the entry. */
    private static void drawer(String entry) {
        tap(find(v -> v instanceof ImageButton && v.getParent() instanceof Toolbar));
        frames(500);  // the drawer slides open
        press(entry);
        frames(500);  // and closes
    }

    private static void toolbarAction(String action) {
        tap(find(v -> "More options".contentEquals(String.valueOf(v.getContentDescription()))));
        press(action);
    }

    /** Taps the view by id in the list row that shows the text (a favourite tile may show the same name). */
    private static void tapInRow(String text, int id) {
        List<View> shown = new ArrayList<>();
        find(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()) && shown.add(v) && false);
        for (View row : shown) {
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            if (row.findViewById(id) != null) {
                tap(row.findViewById(id));
                return;
            }
        }
        throw new AssertionError("No row shows " + text);
    }

    private static void editLine(String line, String action, String value) {
        tapInRow(line, R.id.edit_sale_line);
        press(action);
        if (value == null) return;
        enter(value);
        tap("OK");
    }

    /** The lines the basket page lists. */
    private static int lineCount() {
        RecyclerView lines = (RecyclerView) view(R.id.handset_saleline_recycler_view);
        return lines == null || lines.getAdapter() == null ? -1 : lines.getAdapter().getItemCount();
    }

    /** The price line of the basket's line at the position, once the list has laid it out. */
    private static String lineText(int position) {
        frames(100);
        RecyclerView lines = await(R.id.handset_saleline_recycler_view);
        return ((TextView) lines.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_price_structure)).getText().toString();
    }
}

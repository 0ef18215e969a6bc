/*
 * Drives the tablet till end to end under Robolectric and checks both the screen and the rows a
 * stub server records for sales, sale lines, tenders, e-mails and pending lines. One server is
 * started for the whole class, so row counts carry over between tests; each test reads the count
 * before it sells and checks only what was added after it. Printing is checked through the shared
 * Printer.JOURNAL list, which tests clear just before printing so that the first entry is their
 * own job. The helpers build the basket of cola (15.00) and bread (16.50) that most tests pay for,
 * a total of 31.50.
 */
package com.zaldenex.zaldenex.till;

import static com.zaldenex.zaldenex.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.epson.epos2.printer.Printer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.zaldenex.stubserver.StubServer;
import com.zaldenex.zaldenex.LoginActivity;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.TillActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** T6–T9 on the tablet till: the sale discount, tenders and completing the sale, the receipt, the pro-forma. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TABLET)
public class TabletSaleTest {
    /**
     * Site chosen at sign-in; its name and address appear on printed receipts and pro-formas.
     */
    private static final String SITE = "Harbour Street Main";
    /**
     * Shared by every test in the class and read through its rows(resource) lists.
     */
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        // Started once before any test; each test signs in afresh.
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Signs in, puts a cola and a loaf of bread (zero-rated) in the basket and opens the tender modal. */
    private static TillActivity basketOfColaAndBreadAtTheTender() {
        // Signing in has to come first, because the basket helper presses tiles on the till
        // screen.
        TillActivity till = signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        colaAndBreadAtTheTender();
        return till;
    }

    /** Puts a cola and a loaf of bread (zero-rated) in the basket and opens the tender modal. */
    private static void colaAndBreadAtTheTender() {
        press("Drinks");
        press("Cola 330ml");
        press("Food");
        press("Brown bread 700g");
        // Waits for the checkout total of 15.00 plus 16.50 before paying, so the tender modal
        // opens on the full basket.
        isShown(R.id.tablet_checkout_total, "31.50");
        tap("Pay");
        isShown(R.id.tablet_tender_subtotal, "31.50");
    }

    private static void isShown(int id, String text) {
        // The view is looked up once and then polled, so the wait sees later updates to the same
        // TextView.
        TextView view = await(id);
        // The failure message is built once, with the text shown when the wait starts, so a
        // timeout reports what the view held at that moment.
        waitFor(text + ", not " + view.getText(), () -> text.contentEquals(view.getText()));
    }

    private static void tender(String type) {
        // Tender buttons can appear after the modal opens, so it waits for the label before
        // touching it.
        waitFor(type, () -> text(type) != null);
        touch(text(type));
    }

    @Test
    public void cashAboveTheTotalCompletesTheSaleWithChangeAndTheServerHoldsIt() {
        basketOfColaAndBreadAtTheTender();
        // Adds a card tender and then removes its line, which checks that a tender can be taken
        // off again; waiting for exactly one remove button confirms that the card line was added.
        tender("Card");
        waitFor("the card tender", () -> text("Card") != null && views(R.id.tender_line_remove).size() == 1);
        tap(views(R.id.tender_line_remove).get(0));
        waitFor("no tender", () -> views(R.id.tender_line_remove).isEmpty());

        tap("EFT");
        tap((View) await(R.id.tender_amount_button));
        enter("10");
        tap("Set Tender Value");
        // 10.00 received against 31.50 leaves the sale short, which sets up the refusal below.
        isShown(R.id.tablet_total_tender_received, "10.00");
        // Tenders short of the total don't complete the sale.
        int sales = server.rows("sales").size();
        tap("Complete sale");
        waitFor("the refusal", () -> text("The tendered amount is not enough to complete the sale.") != null);
        // Closes the refusal message so the tender modal takes input again.
        back();
        tender("Cash");
        // Two amount buttons means the EFT line and the new cash line; index 1 is the cash line.
        waitFor("the cash tender", () -> views(R.id.tender_amount_button).size() == 2);
        tap(views(R.id.tender_amount_button).get(1));
        enter("25");
        tap("Set Tender Value");
        // 10 EFT plus 25 cash is 35; 35 less 31.50 gives change of 3.50.
        isShown(R.id.tablet_tender_change, "3.50");

        tap(R.id.tablet_tender_modal_sale_rep);
        press("Sipho Nkosi");
        waitFor("the rep", () -> text("Sales rep: Sipho Nkosi") != null);

        tap("Complete sale");
        isShown(R.id.tablet_sale_complete_change, "3.50");
        // Waits for the new row, then the assert below checks that exactly one sale was added
        // despite the earlier refusal.
        JsonObject sale = newSale(sales);
        assertEquals(sales + 1, server.rows("sales").size());
        assertEquals(31.5, sale.get("gross_total").getAsDouble(), 0);
        String id = sale.get("id").getAsString();
        assertEquals(25.0, sale.get("cash_total").getAsDouble(), 0);
        // The tender total is what was handed over (35), not the sale total; the 3.50 difference
        // is stored as a tender of its own.
        assertEquals(35.0, sale.get("tender_total").getAsDouble(), 0);
        // The sale carries the id of the sales rep picked in the modal.
        assertEquals("12e6efd1-238d-441e-9075-e82d46b65bfb", sale.get("agent_id").getAsString());
        // Lines and tenders can arrive after the sale row, so it waits for both counts before
        // reading them.
        waitFor("the lines and tenders at the server", () -> of("sale-lines", id).size() == 2 && of("tenders", id).size() == 3);
        assertEquals(List.of("Cola 330ml", "Brown bread 700g"), of("sale-lines", id).stream().map(l -> l.get("product_description").getAsString()).collect(Collectors.toList()));
        // Three tender rows in order: EFT 10, cash 25, and change stored as a negative amount,
        // -3.5.
        assertEquals(List.of("eft 10.0", "cash 25.0", "change -3.5"), of("tenders", id).stream().map(t -> t.get("type").getAsString() + " " + t.get("amount").getAsDouble()).collect(Collectors.toList()));
    }

    /** The sale that reached the server after the given number of sales (the server keeps them in order). */
    private static JsonObject newSale(int before) {
        // Polls until the count passes the earlier one, then takes the row at that index, which is
        // the first sale added after the count was taken.
        waitFor("the sale at the server", () -> server.rows("sales").size() > before);
        return server.rows("sales").get(before);
    }

    private static List<JsonObject> of(String resource, String saleId) {
        // Matches sale_id as a string against the sale's id, giving the child rows of one sale.
        return server.rows(resource).stream().filter(r -> saleId.equals(r.get("sale_id").getAsString())).collect(Collectors.toList());
    }

    /** Selects the site's Epson printer on the receipt printers' settings page, then goes back to the till. */
    private static void selectTheFrontTillPrinter() {
        // Leaves the till for the printer settings, so the press on the Till tab brings the till
        // screen back before the basket is built.
        selectReceiptPrinter("Front till printer");
        press("Till");
    }

    @Test
    public void theReceiptIsPrintedAndEmailedAndANewSaleStarts() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        // The printer is chosen before the basket is built, so the sale itself is not disturbed by
        // the trip to settings.
        selectTheFrontTillPrinter();
        colaAndBreadAtTheTender();
        tender("Cash");
        tap((View) await(R.id.tender_amount_button));
        // 40 cash against 31.50 gives change of 8.50, which is checked below and also on the
        // receipt.
        enter("40");
        tap("Set Tender Value");
        tap("Complete sale");
        isShown(R.id.tablet_sale_complete_change, "8.50");

        // Cleared just before printing so that entry 0 is this receipt.
        Printer.JOURNAL.clear();
        tap("Print receipt");
        waitFor("the receipt", () -> !Printer.JOURNAL.isEmpty());
        String receipt = Printer.JOURNAL.get(0);
        // The job's first line names the printer target it was sent to.
        assertTrue(receipt, receipt.startsWith("TCP:127.0.0.1\n"));
        // Each part must appear on the receipt: site name and address, each line with its price,
        // the total, the tender and the change.
        for (String part : List.of("Harbour Street Main", "12 Harbour Street", "Cola 330ml", "15.00", "Brown bread 700g", "16.50", "31.50", "Cash", "40.00", "8.50")) {
            assertTrue(part + " in\n" + receipt, receipt.contains(part));
        }

        tap("Email receipt");
        ((TextInputLayout) await(R.id.email_dialog_address)).getEditText().setText("thandi@example.com");
        ((TextInputLayout) await(R.id.email_dialog_name)).getEditText().setText("Thandi");
        // E-mails sent as a tax invoice are recorded with email_type 1; the pro-forma test looks
        // for type 2.
        tap("Send Tax Invoice");
        waitFor("the e-mail at the server", () -> server.rows("email-receipts").stream().anyMatch(r -> r.get("email_type").getAsInt() == 1));
        JsonObject email = server.rows("email-receipts").stream().filter(r -> r.get("email_type").getAsInt() == 1).findFirst().get();
        assertEquals("thandi@example.com", email.get("recipient_email").getAsString());
        // The e-mail refers to a sale the server already holds.
        assertTrue(server.rows("sales").stream().anyMatch(r -> r.get("id").equals(email.get("sale_id"))));

        tap("New sale");
        isShown(R.id.tablet_checkout_total, "0.00");
        // The cola's line text is gone, so New sale has emptied the basket as well as the total.
        assertNull(text("1 @ 15.00"));
    }

    @Test
    public void theReceiptOfTwoBasketsShowsEachBasketsTotalOnce() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        selectTheFrontTillPrinter();
        press("Drinks");
        press("Cola 330ml");
        press("Food");
        press("Brown bread 700g");
        isShown(R.id.tablet_checkout_total, "31.50");
        // Opens a second basket; the first keeps its 31.50.
        tap("Add basket");
        // The new basket is last in the panel, so the panel is scrolled to the end before its add
        // button is taken.
        scrollToEnd(R.id.tablet_basket_panel_recycler);
        List<View> addButtons = views(R.id.basket_add_product);
        // The last add button belongs to the newest basket, so the searched cola goes there: 31.50
        // plus 15.00 is 46.50.
        tap(addButtons.get(addButtons.size() - 1));
        search(R.id.product_selection_search, "cola");
        press("Cola 330ml");
        isShown(R.id.tablet_checkout_total, "46.50");
        tap("Pay");
        // No amount is set, and the change of 0.00 shows that the cash tender covers the total on
        // its own.
        tender("Cash");
        tap("Complete sale");
        isShown(R.id.tablet_sale_complete_change, "0.00");

        Printer.JOURNAL.clear();
        tap("Print receipt");
        waitFor("the receipt", () -> !Printer.JOURNAL.isEmpty());
        String receipt = Printer.JOURNAL.get(0);
        // Splitting with limit -1 keeps trailing empty pieces, so the number of pieces less one is
        // the number of times the label appears: exactly two, one per basket.
        assertEquals(receipt, 2, receipt.split("Basket Total", -1).length - 1);
        assertTrue(receipt, receipt.contains("Basket Total = 31.50") && receipt.contains("Basket Total = 15.00"));
    }

    @Test
    public void aSaleDiscountByPercentAmountOrPresetChangesTheTotalAndTheVatAndIsCleared() {
        TillActivity till = basketOfColaAndBreadAtTheTender();
        tap("Discount");
        tap(R.id.sale_discount_dialog_percent_input);
        enter("10");
        tap("OK");
        // 10% off 31.50 is 3.15, leaving 28.35.
        isShown(R.id.tablet_tender_subtotal, "28.35");
        tap(R.id.sale_discount_dialog_amount_input);
        enter("5");
        tap("OK");
        // A fixed 5 off 31.50 replaces the percentage rather than adding to it: 26.50.
        isShown(R.id.tablet_tender_subtotal, "26.50");
        // A long press on the first preset edits its value; the 20 entered next becomes that
        // preset's percentage.
        assertTrue(await(R.id.sale_discount_dialog_default1).performLongClick());
        enter("20");
        tap("OK");
        tap(R.id.sale_discount_dialog_default1);
        // Tapping the preset applies 20% off 31.50, which is 6.30 off, leaving 25.20.
        isShown(R.id.tablet_tender_subtotal, "25.20");
        tap(R.id.sale_discount_clear_discount);
        // Clearing restores the undiscounted 31.50.
        isShown(R.id.tablet_tender_subtotal, "31.50");

        tap(R.id.sale_discount_dialog_percent_input);
        enter("10");
        tap("OK");
        back();
        // Once the dialog is closed, the checkout shows the 10% discount as 3.15.
        isShown(R.id.tablet_checkout_discount, "3.15");
        int sales = server.rows("sales").size();
        // A double touch on Cash completes the sale straight away; the change of 0.00 shows cash
        // settled exactly the discounted total.
        doubleTouch(text("Cash"));
        isShown(R.id.tablet_sale_complete_change, "0.00");
        // The VAT of the discounted total: the cola's 13.50 holds 15% VAT, the bread is zero-rated.
        JsonObject sale = newSale(sales);
        assertEquals(28.35, sale.get("gross_total").getAsDouble(), 0);
        // 13.50 × 15/115 is 1.7608…, so the tolerance allows for rounding to cents.
        assertEquals(1.76, sale.get("vat_total").getAsDouble(), 0.001);

        // S5: the sale-complete modal locks the till.
        tap("Lock till");
        // Locking from the sale-complete modal finishes the till; the next activity started is the
        // login screen.
        assertTrue(follow(till) instanceof LoginActivity);
        waitFor("the PIN sign-in", () -> view(R.id.pin_login_container) != null);
    }

    @Test
    public void theProFormaOfTheUnpaidSaleIsPrintedAndEmailed() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        selectTheFrontTillPrinter();
        press("Drinks");
        press("Cola 330ml");
        // A one-line basket of 15.00 is left unpaid: Pay opens the modal, but no tender is taken.
        isShown(R.id.tablet_checkout_total, "15.00");
        tap("Pay");
        Printer.JOURNAL.clear();
        tap("Print pro forma");
        waitFor("the pro-forma", () -> !Printer.JOURNAL.isEmpty());
        String proForma = Printer.JOURNAL.get(0);
        // The total line is checked with its exact padding, which also pins the printed column
        // width.
        for (String part : List.of("Harbour Street Main", "Pro-Forma Invoice", "Cola 330ml", "Total                                      15.00")) assertTrue(part + " in\n" + proForma, proForma.contains(part));

        tap("Email pro forma");
        ((TextInputLayout) await(R.id.email_dialog_address)).getEditText().setText("thandi@example.com");
        tap("Send Pro Forma");
        waitFor("the e-mail at the server", () -> server.rows("email-receipts").stream().anyMatch(r -> r.get("email_type").getAsInt() == 2));
        JsonObject email = server.rows("email-receipts").stream().filter(r -> r.get("email_type").getAsInt() == 2).findFirst().get();
        // The unpaid sale's lines are sent to the pending-sale-lines resource under the same sale
        // id as the e-mail.
        assertTrue(server.rows("pending-sale-lines").stream().anyMatch(r -> r.get("sale_id").equals(email.get("sale_id"))
                && "Cola 330ml".equals(r.get("description").getAsString())));
    }
}

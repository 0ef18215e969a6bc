/*
 * Runs the till's other tasks against a stub server shared by the whole class: parking and loading
 * sales, quick-sale lines, pay-outs, account payments, searching past sales and opening the
 * drawer. Printed output is read from Printer.JOURNAL, which each test clears just before the
 * print it checks. Several tests pay with sellForCash, which reads the new sale's row by the count
 * taken before paying. Because sales pile up across tests, tests that search by document number
 * set their own receipt number prefix first.
 */
package com.zaldenex.zaldenex.till;

import static com.zaldenex.zaldenex.Driver.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.epson.epos2.printer.Printer;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.android.material.textfield.TextInputLayout;
import com.zaldenex.stubserver.StubServer;
import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The till's other tasks (T10-T15): park and load, quick sale, pay-out, account payment, past sales, drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TABLET)
public class TillTasksTest {
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        // The server is started before the system property is set; both are in place before any
        // test signs in.
        server = startServer();
        // The printer list property is set once for the class; its model name is the one
        // selectEpson picks on the settings page.
        System.setProperty("epson.printers", "TM-T20II,127.0.0.1,00:01:90:AA:BB:CC,");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static final String SITE = "Harbour Street Main";

    private static void shows(String text) {
        // The screen dump in the message is taken when the wait starts.
        waitFor("\"" + text + "\" on the screen:\n" + screen(), () -> text(text) != null);
    }

    /** Picks the Epson stand-in as the till's receipt printer on the settings page. */
    private static void selectEpson() {
        selectReceiptPrinter("Epson TM-T20II");
    }

    private static String printed() {
        waitFor("a printed job", () -> !Printer.JOURNAL.isEmpty());
        // Joins every job in the journal with newlines, so one check can cover a slip and a drawer
        // command printed as separate jobs.
        return String.join("\n", Printer.JOURNAL);
    }

    @Test
    public void aParkedSalePrintsItsKitchenSlipIsListedAndLoadsBackWithItsLinesAndAnotherIsDeleted() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        selectEpson();
        press("General");
        CheckBox kitchenPrinting = await(R.id.enable_kitchen_printing);
        // Clicks only when unchecked, because a click toggles the box and would turn kitchen
        // printing off if it was already on.
        if (!kitchenPrinting.isChecked()) kitchenPrinting.performClick();
        press("Categories");
        press("Food");
        // Only the Food category is sent to the kitchen printer, so the slip below holds the bread
        // and not the cola.
        pick(R.id.settings_category_kitchen_printer_spinner, "Epson TM-T20II");
        tap(R.id.settings_item_save);
        press("Till");

        press("Drinks");
        press("Cola 330ml");
        press("Food");
        press("Brown bread 700g");
        shows("1 @ 16.50");
        Printer.JOURNAL.clear();
        tap("Save sale");
        enter("Table 4");
        // button1 confirms the name typed for the stored sale.
        tap(android.R.id.button1);
        waitFor("an empty basket", () -> text("1 @ 15.00") == null && text("1 @ 16.50") == null);
        // The kitchen's slip holds the lines of its categories only.
        String slip = printed();
        assertTrue(slip, slip.contains("Description: Table 4") && slip.contains("Brown bread 700g") && !slip.contains("Cola"));
        // The description is compared as a JsonPrimitive, so rows without a description simply
        // don't match.
        waitFor("the stored sale at the server", () -> server.rows("pending-sales").stream()
                .anyMatch(r -> new JsonPrimitive("Table 4").equals(r.get("description"))));

        press("Drinks");
        press("Still water 500ml");
        shows("1 @ 12.00");
        tap("Load sale");
        // The open sale is stored too, under another name, before the list opens.
        tap(android.R.id.button1);
        enter("Table 5");
        tap(android.R.id.button1);
        shows("Table 4");
        View table5 = text("Table 5");
        while (table5.getId() != R.id.load_sale_layout) table5 = (View) table5.getParent();
        tap(table5.findViewById(R.id.load_sale_delete));
        tap(android.R.id.button1);
        waitFor("Table 5 gone from the list", () -> text("Table 5") == null);
        press("Table 4");
        shows("1 @ 15.00");
        shows("1 @ 16.50");
        // The loaded sale replaces the basket; the water of the sale stored as Table 5 isn't
        // carried over.
        assertNull(text("1 @ 12.00"));
        // The loaded sale loses its printed bread and takes another product; stored again, the kitchen
        // is told to remove the bread, and its basket and three lines reach the server.
        press("1 @ 16.50");
        tap(R.id.btn_saleline_remove);
        waitFor("the bread gone from the basket", () -> text("1 @ 16.50") == null);
        press("Drinks");
        press("Still water 500ml");
        shows("1 @ 12.00");
        Printer.JOURNAL.clear();
        tap("Save sale");
        // Saving a loaded sale again needs only a confirmation.
        tap(android.R.id.button1);
        slip = printed();
        // The removed bread is printed again as a negative quantity marked for removal.
        assertTrue(slip, slip.contains("-1.000") && slip.contains("Brown bread 700g") && slip.contains("[REMOVE]"));
        String table4 = server.rows("pending-sales").stream().filter(r -> new JsonPrimitive("Table 4").equals(r.get("description")))
                .findFirst().get().get("id").getAsString();
        waitFor("the stored sale's basket and lines at the server", () ->
                server.rows("pending-baskets").stream().anyMatch(r -> new JsonPrimitive(table4).equals(r.get("sale_id")))
                && server.rows("pending-sale-lines").stream().filter(r -> new JsonPrimitive(table4).equals(r.get("sale_id"))).count() == 3);
    }

    @Test
    public void quickSaleLinesAreAddedEachWithItsOwnDescriptionQuantityAndPrice() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        quickSale("Oak gift box", "3", "18.40");
        quickSale("Courier fee", "1", "35");
        shows("Oak gift box");
        shows("3 @ 18.40");
        // 3 × 18.40 gives the line total of 55.20.
        shows("55.20");
        shows("Courier fee");
        shows("1 @ 35.00");
        // A quantity of 1 at 35 shows as both the unit price and the line total 35.00.
        shows("35.00");
    }

    private static void quickSale(String description, String quantity, String price) {
        tap("Quick sale");
        type(R.id.till_quick_sale_description, description);
        type(R.id.till_quick_sale_quantity, quantity);
        type(R.id.till_quick_sale_price, price);
        // Each call opens the quick-sale form again, so the lines are added one after another.
        tap(R.id.till_quick_sale_add);
    }

    @Test
    public void aPayOutReachesTheServerAndPrints() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        selectEpson();
        press("Till");
        tap("Payments");
        press("Petty cash");
        Printer.JOURNAL.clear();
        type(R.id.petty_cash_dialog_amount, "45.00");
        type(R.id.petty_cash_dialog_reason, "Milk for the staff room");
        type(R.id.petty_cash_dialog_issued_to, "Sipho");
        tap(R.id.pay_outs_dialog_save);
        // The class's first pay-out is looked for by a count of exactly one; other tests in the
        // class send none.
        waitFor("the pay-out at the server", () -> server.rows("pay-outs").size() == 1);
        JsonObject payOut = server.rows("pay-outs").get(0);
        assertEquals("Sipho", payOut.get("issued_to").getAsString());
        // The pay-out records the device's application id.
        assertEquals(Application.getInstance().getApplicationID(), payOut.get("device_id").getAsString());
        String job = printed();
        // A pay-out prints its reason and amount and opens the drawer, which is logged as a drawer
        // entry.
        assertTrue(job, job.contains("Milk for the staff room") && job.contains("45.00") && job.contains("[drawer]"));
    }

    @Test
    public void anAccountPaymentReachesTheServerAndPrints() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        selectEpson();
        press("Till");
        tap("Payments");
        press("Customer account payment");
        tap(R.id.receive_customer_select_customer);
        press("Thandi Mokoena");
        type(R.id.receive_customer_account_reference, "INV-0042");
        type(R.id.receive_customer_account_amount, "250.00");
        Printer.JOURNAL.clear();
        text("Cash").performClick(); // a radio button checks itself
        // Lets the UI finish handling the click before payment is accepted.
        settle();
        tap(R.id.receive_customer_account_accept_payment);
        waitFor("the payment at the server", () -> server.rows("payments").size() == 1);
        JsonObject payment = server.rows("payments").get(0);
        assertEquals("Thandi Mokoena", payment.get("account_name").getAsString());
        String job = printed();
        assertTrue(job, job.contains("Thandi Mokoena") && job.contains("250.00"));
    }

    @Test
    public void aPayOutWithoutARecipientAndAnAccountPaymentWithoutAnAmountAreRefused() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        tap("Payments");
        press("Petty cash");
        type(R.id.petty_cash_dialog_amount, "45.00");
        type(R.id.petty_cash_dialog_reason, "Milk for the staff room");
        type(R.id.petty_cash_dialog_issued_to, "");
        // An empty recipient disables Save and shows the error on the field itself.
        assertFalse(view(R.id.pay_outs_dialog_save).isEnabled());
        assertEquals("A recipient is required", ((EditText) view(R.id.petty_cash_dialog_issued_to)).getError().toString());
        tap(R.id.pay_outs_dialog_cancel);

        tap("Payments");
        press("Customer account payment");
        tap(R.id.receive_customer_select_customer);
        press("Thandi Mokoena");
        text("Cash").performClick();
        // Without an amount the payment is refused with a message instead of being sent.
        tap(R.id.receive_customer_account_accept_payment);
        shows("Please enter an Amount before accepting payment");
    }

    private static JsonObject sellForCash(String total) {
        // Passing null pays with the cash tender's default amount.
        return sellForCash(total, null);
    }

    /** Pays the basket in cash (the amount handed over, if given), completes the sale and starts a new one; returns the sale as the server holds it. */
    private static JsonObject sellForCash(String total, String cash) {
        // Counted before paying, so the row at this index is the sale made here.
        int before = server.rows("sales").size();
        tap("Pay");
        waitFor("Cash", () -> text("Cash") != null);
        touch(text("Cash"));
        // Exactly one amount button means only the cash tender is on the sale.
        waitFor("the cash tender", () -> views(R.id.tender_amount_button).size() == 1);
        if (cash != null) {
            tap(view(R.id.tender_amount_button));
            enter(cash);
            tap("Set Tender Value");
        }
        tap("Complete sale");
        // New sale has to be pressed so that the next basket starts empty.
        tap("New sale");
        waitFor("the sale at the server", () -> server.rows("sales").size() == before + 1);
        JsonObject sale = server.rows("sales").get(before);
        // Parses the expected total, so "-15.00" checks a return's negative gross total.
        assertEquals(Double.parseDouble(total), sale.get("gross_total").getAsDouble(), 0);
        return sale;
    }

    /** Sets the receipt number prefix on the settings page, so that this test's document numbers are its own. */
    private static void numberReceipts(String prefix) {
        press("Settings");
        press("General");
        ((TextInputLayout) await(R.id.receipt_number_prefix)).getEditText().setText(prefix);
        // Lets the settings page handle the text change before the next tap.
        settle();
    }

    /** Opens the sales search and looks up the document number. */
    private static void searchSales(String documentNumber) {
        tap("Search sales");
        confirm(R.id.till_search_sales_document_number, documentNumber);
    }

    /** Types into the search field and confirms it with the keyboard's Done. */
    private static void confirm(int field, String text) {
        type(field, text);
        ((EditText) view(field)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
    }

    /** The row of the search's results that shows the document number; null if none. */
    private static View found(String documentNumber) {
        // Waits until the progress bar is gone from the screen, so the results are complete before
        // they are read.
        waitFor("the search", () -> view(R.id.till_search_sale_progress_bar) == null);
        // Scrolls to the end so that the newest rows are laid out before they are searched.
        scrollToEnd(R.id.till_search_sales_recycler_view);
        View number = find(v -> v.getId() == R.id.search_sale_item_invoice_number && documentNumber.contentEquals(((TextView) v).getText()));
        while (number != null && number.getId() != R.id.search_sale_item_container) number = (View) number.getParent();
        return number;
    }

    @Test
    public void aPastSaleIsFoundByItsDocumentNumberReprintedEmailedAndReturnedWithNegativeQuantities() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        selectEpson();
        numberReceipts("PAST");
        press("Till");
        press("Drinks");
        press("Cola 330ml");
        press("Food");
        press("Brown bread 700g");
        // 50 cash against 31.50 leaves change, which the sale's detail view shows below.
        String number = sellForCash("31.50", "50").get("document_number").getAsString();

        tap("Search sales");
        // A stray quote in the number finds no sale, and the day's list is cleared.
        confirm(R.id.till_search_sales_document_number, number + "\"");
        // No row matches after a search with the extra quote.
        assertNull(found(number));
        confirm(R.id.till_search_sales_document_number, number);
        tap(found(number));
        shows("Brown bread 700g");
        shows("change");
        Printer.JOURNAL.clear();
        tap("Reprint");
        String receipt = printed();
        assertTrue(receipt, receipt.contains(number) && receipt.contains("Cola 330ml") && receipt.contains("31.50"));

        tap("Email receipt");
        ((TextInputLayout) await(R.id.email_dialog_address)).getEditText().setText("thandi@example.com");
        ((TextInputLayout) await(R.id.email_dialog_name)).getEditText().setText("Thandi");
        tap(android.R.id.button1);
        waitFor("the e-mail at the server", () -> server.rows("email-receipts").stream()
                .anyMatch(e -> new JsonPrimitive("thandi@example.com").equals(e.get("recipient_email"))));

        tap("Return sale");
        // A return copies the past lines with their quantities negated, so the total is -31.50.
        shows("-1 @ 15.00");
        shows("-1 @ 16.50");
        TextView total = await(R.id.tablet_checkout_total);
        waitFor("the total -31.50, not " + total.getText(), () -> "-31.50".contentEquals(total.getText()));
    }

    @Test
    public void aReturnOfAReturnStartsWithThePastLinesAtPositiveQuantities() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        numberReceipts("RET");
        press("Till");
        press("Drinks");
        press("Cola 330ml");
        String number = sellForCash("15.00").get("document_number").getAsString();
        searchSales(number);
        tap(found(number));
        tap("Return sale");
        shows("-1 @ 15.00");
        // The return is paid as a sale of -15.00 and gets a document number of its own.
        String returned = sellForCash("-15.00").get("document_number").getAsString();

        searchSales(returned);
        tap(found(returned));
        tap("Return sale");
        // Returning the return negates again, giving the cola back at a positive quantity.
        shows("1 @ 15.00");
        TextView total = await(R.id.tablet_checkout_total);
        waitFor("the total 15.00, not " + total.getText(), () -> "15.00".contentEquals(total.getText()));
    }

    @Test
    public void offlineTheDaysSalesAreSearchedInTheLocalStoreByProductAndCashier() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        numberReceipts("OFF");
        press("Till");
        press("Drinks");
        press("Cola 330ml");
        String cola = sellForCash("15.00").get("document_number").getAsString();
        press("Food");
        press("Brown bread 700g");
        String bread = sellForCash("16.50").get("document_number").getAsString();
        // Confirms that the settings prefix reached the document number.
        assertTrue(bread, bread.startsWith("OFF"));
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);

        tap("Search sales");
        assertTrue(found(cola) != null && found(bread) != null);
        // The product search matches "BREAD" against "Brown bread 700g" regardless of case, and
        // excludes the cola sale.
        confirm(R.id.till_search_sales_product, "BREAD");
        assertTrue(found(cola) == null && found(bread) != null);
        // The first cashier picked excludes the bread sale; the second one includes it again.
        pick(R.id.till_search_sales_cashier, "Sipho Nkosi");
        assertNull(found(bread));
        pick(R.id.till_search_sales_cashier, "Ayesha Daniels");
        tap(found(bread));
        shows("Brown bread 700g");
    }

    @Test
    public void theDrawerOpensOutsideASale() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        selectEpson();
        press("Till");
        Printer.JOURNAL.clear();
        tap("Open drawer");
        // Opening the drawer outside a sale sends a drawer command as the last printed job.
        assertTrue(printed().endsWith("[drawer]\n"));
    }
}

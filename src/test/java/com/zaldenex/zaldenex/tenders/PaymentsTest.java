/*
 * Runs card, SnapScan, loyalty and account tenders on the tablet till under Robolectric against a
 * stub server, and checks what the server stores in its tenders and sales rows. Card tests first
 * set up the till's receipt printer and card terminal in settings with tillWithCardTerminal. They
 * then pay through payByCard, and the amount decides what the terminal does. Printed receipts are
 * read from the Epson library's JOURNAL. The SnapScan test decodes the QR code shown on screen and
 * pays it by an HTTP POST to the server. Most tests end through completedTender, which finds the
 * tender the server received by its type.
 */
package com.zaldenex.zaldenex.tenders;

import static com.zaldenex.zaldenex.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.epson.epos2.printer.Printer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zaldenex.stubserver.StubServer;
import com.zaldenex.zaldenex.Driver;
import com.zaldenex.zaldenex.R;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Y1–Y4 on the tablet till: the card reader, SnapScan, loyalty and account tenders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TABLET)
public class PaymentsTest {
    private static final String SITE = "Harbour Street Main";
    /**
     * Typed into the terminal's shared secret field during setup.
     */
    private static final String SECRET = "0102030405060708091011121314151617181920212223242526272829303132";
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static void shows(String text) {
        // The screen dump is built before waiting starts, so a failure shows the screen as it was
        // at the call.
        waitFor("\"" + text + "\" on the screen:\n" + screen(), () -> text(text) != null);
    }

    /** Signs in, picks the site's (Epson) receipt printer and sets the card terminal up (the simulator). */
    private static void tillWithCardTerminal() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        // A receipt printer is selected so that the card slips are printed and can be read from
        // the journal.
        selectReceiptPrinter("Front till printer");
        press("SureSwipe");
        field("Terminal name", "Counter reader");
        field("Terminal address", "simulator");
        field("Shared secret", SECRET);
        tap("Save");
        press("Till");
        // The location permission is granted after setup and before any card payment starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static void field(String hint, String value) {
        // The field can appear after the screen opens, so the code waits for it and then looks it
        // up again to fill it.
        waitFor(hint, () -> find(v -> v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) != null);
        ((EditText) find(v -> v instanceof EditText && hint.contentEquals(((EditText) v).getHint()))).setText(value);
    }

    /** Tenders by card: where the reader's dialog finds Bluetooth off, the user turns it on; once connected, Send. */
    private static void payByCard() {
        waitFor("SureSwipe", () -> text("SureSwipe") != null);
        touch(text("SureSwipe"));
        waitFor("the reader's dialog", () -> text("Bluetooth is off") != null || text("Connected to Counter reader") != null);
        // Bluetooth is switched on only when the dialog reports it off, by broadcasting the state
        // change the app listens for.
        if (text("Bluetooth is off") != null) RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        shows("Connected to Counter reader");
        // The Send button is pressed only after the dialog shows it is connected.
        tap(R.id.sureswipe_transaction_send);
    }

    @Test
    public void anApprovedCardSaleCompletesWithTheTerminalsReferenceAndTheMerchantReceiptPrintedFirst() {
        tillWithCardTerminal();
        press("Drinks");
        press("Cola 330ml");
        tap("Pay");
        // The journal is cleared before paying, so it holds only this sale's slips.
        Printer.JOURNAL.clear();
        // 15.00: the simulator approves it (hundreds digit 5) after a PIN (thousands digit 1).
        payByCard();
        // "Transaction complete" shows for three seconds of the looper's clock only; the tender line stays.
        waitFor("the card tender's line", () -> find(v -> v instanceof TextView && ((TextView) v).getText().toString().matches("SureSwipe [0-9A-Z]{6}")) != null);
        // The wait is for the customer copy because it prints second, so both copies are in the
        // journal by then.
        waitFor("the receipts", () -> String.join("\n", Printer.JOURNAL).contains("CUSTOMER COPY"));
        String printed = String.join("\n", Printer.JOURNAL);
        // The merchant copy must be present and must come before the customer copy.
        assertTrue(printed, printed.indexOf("MERCHANT COPY") >= 0 && printed.indexOf("MERCHANT COPY") < printed.indexOf("CUSTOMER COPY"));
        // 3500 ms is longer than the three seconds of the message, so it is gone before Complete
        // sale is tapped.
        frames(3500);
        tap("Complete sale");
        // The server's tender rows are checked, so the tender must have been sent and not just
        // shown.
        waitFor("the card tender at the server", () -> server.rows("tenders").stream().anyMatch(t -> "sureswipe".equals(t.get("type").getAsString())));
        JsonObject tender = server.rows("tenders").stream().filter(t -> "sureswipe".equals(t.get("type").getAsString())).findFirst().get();
        assertEquals(15.0, tender.get("amount").getAsDouble(), 0);
        assertTrue(tender.get("reference").getAsString(), tender.get("reference").getAsString().matches("SureSwipe [0-9A-Z]{6}"));
    }

    @Test
    public void aCardSaleLeavesNoNewReconnectThreadRunning() {
        tillWithCardTerminal();
        press("Drinks");
        press("Cola 330ml");
        tap("Pay");
        // Reconnect threads already running from earlier tests are counted first, so only threads
        // this sale adds make a difference.
        long before = reconnectThreads();
        payByCard();
        waitFor("the card tender's line", () -> find(v -> v instanceof TextView && ((TextView) v).getText().toString().matches("SureSwipe [0-9A-Z]{6}")) != null);
        assertEquals(before, reconnectThreads());
    }

    /** The live threads that run the card reader library's reconnect task. */
    private static long reconnectThreads() {
        // Each thread is counted once if any frame of its stack is in the reconnect task class.
        return Thread.getAllStackTraces().values().stream()
                .filter(stack -> Arrays.stream(stack).anyMatch(f -> f.getClassName().equals("app.eft.protocol.ReconnectTask")))
                .count();
    }

    @Test
    public void aDeclinedCardLeavesTheSaleOpenWithTheDeclineMessage() {
        tillWithCardTerminal();
        press("Drinks");
        press("Cola 330ml");
        press("Food");
        press("Brown bread 700g");
        tap("Pay");
        // 31.50: the simulator asks for the signature (thousands digit 3), then declines (hundreds digit 1).
        payByCard();
        shows("Does the customer's signature match the card?");
        tap("OK");
        shows("Transaction Declined");
        shows("Declined by the card issuer");
        tap("Close");
        // With no tender line remove buttons left, the declined card added no tender.
        assertTrue(views(R.id.tender_line_remove).isEmpty());
        TextView due = await(R.id.tablet_tender_change);
        // The due amount is negative, and all 31.50 is still owed (15.00 for the cola plus 16.50
        // for the bread).
        assertEquals("-31.50", due.getText().toString());
        // The declined sale must not have reached the server.
        assertTrue(server.rows("sales").stream().noneMatch(s -> s.get("gross_total").getAsDouble() == 31.5));
    }

    @Test
    public void closingTheReadersDialogOfAnAccountPaymentSaysThePaymentWasNotRecorded() {
        tillWithCardTerminal();
        tap("Payments");
        press("Customer account payment");
        tap(R.id.receive_customer_select_customer);
        press("Thandi Mokoena");
        type(R.id.receive_customer_account_amount, "250.00");
        // The SureSwipe option is clicked directly, which chooses it as the way the account
        // payment is received.
        text("SureSwipe").performClick();
        tap(R.id.receive_customer_account_accept_payment);
        waitFor("the reader's dialog", () -> view(R.id.sureswipe_transaction_send) != null);
        // Closing the reader's dialog before Send is what must produce the not recorded message.
        tap(R.id.popup_common_close);
        shows("The payment could not be recorded. Please try again.");
        frames(3500);  // the dialog's delayed close finds it gone
    }

    /** Completes the sale and returns the tender of the category that reached the server. */
    private static JsonObject completedTender(String category) {
        tap("Complete sale");
        waitFor("the " + category + " tender at the server", () -> server.rows("tenders").stream().anyMatch(t -> category.equals(t.get("type").getAsString())));
        // The first server tender of the category is returned, and earlier tests in the same run
        // share the server.
        return server.rows("tenders").stream().filter(t -> category.equals(t.get("type").getAsString())).findFirst().get();
    }

    @Test
    public void aSnapScanTenderCompletesOnceTheCodeShownIsPaid() throws Exception {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        press("Settings");
        press("SnapScan");
        tap(R.id.settings_snapscan_set_merchant_id);
        enter("SNAP-4471");
        // android.R.id.button1 is the positive button of the dialog.
        tap(android.R.id.button1);
        shows("Site Merchant ID: SNAP-4471");
        press("Till");
        press("Drinks");
        press("Cola 330ml");
        tap("Pay");
        touch(text("SnapScan"));
        tap(android.R.id.button1);  // the amount: what is due

        // The customer scans the code shown and pays it at SnapScan (the stand-in).
        ImageView code = await(R.id.img_code);
        // The code image is taken as a BitmapDrawable, and its pixels are fed to the QR reader.
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        URI url = URI.create(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());
        // The code's URL carries the merchant ID set above in its path.
        assertEquals("/qr/SNAP-4471", url.getPath());
        settle();
        // Before it is paid, the code dialog must stay open after the looper settles.
        assertTrue("unpaid, the code stays", view(R.id.img_code) != null);
        // The path and query from the code are sent to the stub server's base URL, whatever host
        // the code names.
        HttpURLConnection pay = (HttpURLConnection) new URL(server.baseUrl() + url.getRawPath() + "?" + url.getRawQuery()).openConnection();
        pay.setRequestMethod("POST");
        assertEquals(200, pay.getResponseCode());

        // The dialog closing on its own shows the till saw the payment.
        waitFor("the paid code to close", () -> view(R.id.img_code) == null);
        JsonObject tender = completedTender("snapscan");
        assertEquals(15.0, tender.get("amount").getAsDouble(), 0);
        assertTrue(tender.get("reference").getAsString(), tender.get("reference").getAsString().matches("SnapScan \\d{6}"));
    }

    @Test
    public void aLoyaltyVoucherPaysItsPartOfTheSale() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        press("Settings");
        press("Loyalty");
        tap(R.id.settings_loyalty_link_id);
        // The loyalty program key is typed into the TextInputLayout's own EditText.
        Driver.<TextInputLayout>await(R.id.loyalty_dialog_key).getEditText().setText("7c1e2a90-loyalty-program");
        tap(android.R.id.button1);
        press("Till");
        press("Drinks");
        press("Cola 330ml");
        press("Food");
        press("Brown bread 700g");
        tap("Pay");
        touch(text("Loyalty"));
        enter("V-1001");  // the voucher's code, asked last, so on top
        tap(android.R.id.button1);
        enter("20");  // of the 31.50 due
        tap(android.R.id.button1);
        TextView change = await(R.id.tablet_tender_change);
        // 31.50 minus the 20.00 voucher leaves 11.50 due, shown as -11.50.
        waitFor("the voucher's part paid", () -> "-11.50".contentEquals(change.getText()));
        // Cash pays the rest, so the sale can be completed.
        tender("Cash");
        JsonObject tender = completedTender("loyalty");
        assertEquals(20.0, tender.get("amount").getAsDouble(), 0);
        // The reference holds the voucher owner's name and the voucher code.
        assertEquals("Loyalty: Thandi Mokoena [V-1001]", tender.get("reference").getAsString());
    }

    @Test
    public void anAccountTenderIsStoredAgainstTheBasketsCustomer() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        press("Drinks");
        press("Cola 330ml");
        // Tapping the basket type opens the customer picker, and the chosen customer is tied to
        // the basket.
        tap(R.id.basket_type_text_view);
        press("Thandi Mokoena");
        shows("Thandi Mokoena");
        tap("Pay");
        touch(text("Account"));
        JsonObject tender = completedTender("acc");
        assertEquals(15.0, tender.get("amount").getAsDouble(), 0);
        // The account tender carries the chosen customer's account id from the server.
        assertEquals("10c43aef-0b4e-4b2f-987b-70342f496b13", tender.get("account_id").getAsString());
    }

    private static void tender(String type) {
        // The tender button can appear late, so the code waits for its text before touching it.
        waitFor(type, () -> text(type) != null);
        touch(text(type));
    }
}

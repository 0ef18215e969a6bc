/*
 * Drives the tablet settings pages with Robolectric against a StubServer that starts once for the
 * whole class. After each action, a test checks the server's stored rows, the screen text and the
 * platform shadows. Uploads happen asynchronously, so conditions are polled with waitFor before
 * any assertion on server rows. held() is the shared lookup into those rows. The server and the
 * local store live for the whole class, so rows that one test adds stay visible to the tests that
 * follow, until stop() uninstalls the store.
 */
package com.zaldenex.zaldenex;

import static com.zaldenex.zaldenex.Driver.*;
import static com.zaldenex.zaldenex.ProductSettingsTest.openSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.epson.epos2.printer.Printer;
import com.google.gson.JsonObject;
import com.zaldenex.stubserver.StubServer;

import io.intercom.android.sdk.Intercom;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.mindrot.jbcrypt.BCrypt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** B4–B11: customers, suppliers, users, sites, general settings, loyalty, SnapScan, accounting, referral, export. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Driver.TABLET)
public class BackOfficeTest {
    /**
     * Id of the site that the rename and logo test edits; the rename must keep it, and the logo is
     * looked up on the server by it.
     */
    private static final String MAIN = "3cc17b89-bff0-4d48-bf41-7d6d4dfbd5a6";
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    /** What these pages changed goes with the local store, so the next test class starts as a new install. */
    @AfterClass
    public static void stop() {
        server.stop();
        uninstall();
    }

    /**
     * Returns the first row of the resource whose field is present, not JSON null, and whose
     * string form equals value exactly, or null otherwise. Callers use the null result as a
     * waitFor condition.
     */
    private static JsonObject held(String resource, String field, String value) {
        return server.rows(resource).stream().filter(r -> r.has(field) && !r.get(field).isJsonNull()
                && r.get(field).getAsString().equals(value)).findFirst().orElse(null);
    }

    /** Adds a customer or supplier on the open page, then finds it by search. */
    private static void addCommunity(String name, String email) {
        tap(R.id.settings_add_item);
        type(R.id.settings_community_description, name);
        type(R.id.settings_community_contact_person, name);
        type(R.id.settings_community_email, email);
        tap(R.id.settings_item_save);
        // Searches by the first five characters of the name, so a name shorter than five
        // characters would throw here.
        search(R.id.settings_search_items, name.substring(0, 5));
        // Waits for both the list and the server, because the row appears locally before its
        // upload may finish.
        waitFor(name + " in the list", () -> text(name) != null);
        waitFor(name + " on the server", () -> held("communities", "description", name) != null);
    }

    @Test
    public void aCustomerAndASupplierAreCreatedFoundAndExported() throws Exception {
        TillActivity till = openSettings("Customers");
        addCommunity("Sizwe Ndlovu", "sizwe@example.com");
        // The server marks customers with community_type 0; the supplier added below must carry 1.
        assertEquals(0, held("communities", "description", "Sizwe Ndlovu").get("community_type").getAsInt());
        HSSFSheet customers = ProductSettingsTest.export(till, R.id.settings_export_item);
        // Row 1, cell 0 of the exported sheet holds a customer that existed before this test, not
        // the one just added.
        assertEquals("Thandi Mokoena", customers.getRow(1).getCell(0).getStringCellValue());

        press("Suppliers");
        addCommunity("Karoo Farm Eggs", "orders@karoo.example.com");
        assertEquals(1, held("communities", "description", "Karoo Farm Eggs").get("community_type").getAsInt());
    }

    /** Opens the new-user form and fills it in. */
    private static void newUser(String email) {
        // Leaves the form unsaved, so callers can set permissions or check field errors before
        // saving.
        tap(R.id.settings_add_item);
        type(R.id.settings_user_first_name_edit_text, "Nomsa");
        type(R.id.settings_user_last_name_edit_text, "Zulu");
        type(R.id.settings_user_email_edit_text, email);
        type(R.id.settings_user_new_password_edittext, "nomsa-pass-1");
        type(R.id.settings_user_new_password_confirm_edittext, "nomsa-pass-1");
    }

    @Test
    public void aNewUserGetsANewPinAndPasswordAndSignsInWithThePin() {
        TillActivity till = openSettings("Users");
        newUser("nomsa@example.com");
        tap(R.id.settings_user_permission_reports);
        // The PIN is read from the form before saving, so it can be compared with the cashier_pin
        // the server receives.
        String pin = ((TextView) view(R.id.settings_user_new_pin)).getText().toString();
        tap(R.id.settings_item_save);
        waitFor("the user on the server", () -> held("users", "first_name", "Nomsa") != null);
        JsonObject user = held("users", "first_name", "Nomsa");
        assertEquals(pin, user.get("cashier_pin").getAsString());
        assertTrue(user.get("allow_reports").getAsBoolean());
        // The server holds a bcrypt hash, so the check uses checkpw rather than string equality.
        assertTrue(BCrypt.checkpw("nomsa-pass-1", user.get("password").getAsString()));

        press("Nomsa Zulu");
        tap(R.id.settings_user_reset_pin);
        // Pulls the new PIN out of the dialog text; the assertion message is the whole screen, so
        // a failure shows what was displayed.
        Matcher reset = Pattern.compile("Nomsa Zulu's new PIN is (\\d+)").matcher(screen());
        assertTrue(screen(), reset.find());
        String newPin = reset.group(1);
        // button1 is the positive button of the dialog on screen.
        tap(android.R.id.button1);
        tap(R.id.settings_user_reset_password);
        Driver.<TextInputLayout>await(R.id.user_password_reset_primary_input).getEditText().setText("nomsa-pass-2");
        Driver.<TextInputLayout>await(R.id.user_password_reset_confirm_input).getEditText().setText("nomsa-pass-2");
        tap(android.R.id.button1);
        tap(R.id.settings_item_save);
        // held() is called on every poll, so each check rereads the latest server rows until both
        // the PIN and the hash match.
        waitFor("the new PIN and password on the server", () -> newPin.equals(held("users", "first_name", "Nomsa").get("cashier_pin").getAsString())
                && BCrypt.checkpw("nomsa-pass-2", held("users", "first_name", "Nomsa").get("password").getAsString()));

        press("Lock");
        // Locking starts the login activity, and follow() returns that started activity.
        Activity login = follow(till);
        Driver.<TextInputLayout>await(R.id.pin_input_layout).getEditText().setText(newPin);
        tap(R.id.btn_process_pin_login);
        // Signing in is complete only once login starts its next activity, which is then followed
        // back to the till.
        waitFor("the till", () -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login);
        waitFor("the new cashier's name", () -> text("Nomsa Zulu") != null);
    }

    @Test
    public void anInvalidEmailIsRefused() {
        openSettings("Users");
        newUser("nomsa.example.com");
        // Asserted with no wait right after typing, so this format error comes from the form
        // itself.
        assertEquals("A valid email address is required", ((TextView) view(R.id.settings_user_email_edit_text)).getError().toString());
        assertTrue(!view(R.id.settings_item_save).isEnabled());

        // This address passes the format check, so the error can only arrive with the server's
        // answer, which is why the test polls. String.valueOf turns a still-null error into "null"
        // so the poll does not throw.
        type(R.id.settings_user_email_edit_text, "ADMIN@example.com");
        waitFor("the server's answer", () -> "This email address has already been taken.".equals(
                String.valueOf(((TextView) view(R.id.settings_user_email_edit_text)).getError())));
        assertTrue(!view(R.id.settings_item_save).isEnabled());
    }

    @Test
    public void theSnapScanMerchantIdIsCheckedAndStored() {
        openSettings("SnapScan");
        tap(R.id.settings_snapscan_set_merchant_id);
        // enter() types into the dialog's text input before the positive button confirms it.
        enter("SNAP-4471");
        tap(android.R.id.button1);
        waitFor("the stored id", () -> text("Site Merchant ID: SNAP-4471") != null);
        waitFor("the id on the server", () -> held("sites", "snapscan_merchant_id", "SNAP-4471") != null);
    }

    @Test
    public void aSiteRenamedReachesTheServerAndItsLogoIsUploadedAndRemoved() {
        TillActivity till = openSettings("Stores");
        press("Harbour Street Main");
        type(R.id.settings_site_name, "Harbour Street Flagship");
        tap(R.id.settings_item_save);
        waitFor("the new name on the server", () -> held("sites", "name", "Harbour Street Flagship") != null);
        // Renaming updates the existing site row: its id stays MAIN.
        assertEquals(MAIN, held("sites", "name", "Harbour Street Flagship").get("id").getAsString());

        press("Harbour Street Flagship");
        tap(R.id.settings_site_dialog_view_edit_logo);
        tap(R.id.settings_site_edit_logo_select_image);
        // The picker is started for a result, so the test takes that intent and answers it itself
        // below.
        Intent pick = shadowOf(till).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri image = Uri.parse("content://" + Pictures.AUTHORITY + "/logo.png");
        // Registers Pictures so that a query on the image uri returns its display name.
        Robolectric.setupContentProvider(Pictures.class, Pictures.AUTHORITY);
        // Supplies a short byte array as the file's content through the shadow content resolver.
        shadowOf(till.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[] {(byte) 0x89, 'P', 'N', 'G'}));
        // Delivers the uri as if the picker had returned it.
        shadowOf(till).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        tap(android.R.id.button1);  // "Upload Logo": yes
        // server.logo(MAIN) becomes non-null once the upload lands, and null again after the
        // delete below.
        waitFor("the logo on the server", () -> server.logo(MAIN) != null);
        waitFor("the logo shown", () -> view(R.id.settings_site_edit_logo_image_view) != null);

        tap(R.id.settings_site_edit_logo_delete);
        waitFor("the logo removed from the server", () -> server.logo(MAIN) == null);
        waitFor("no logo shown", () -> view(R.id.settings_site_edit_logo_no_logo_text) != null);
    }

    @Test
    public void generalSettingsReachTheServerAndTheTillsTenderGridAndTheReceipt() {
        signInToTill(ADMIN, ADMIN_PASSWORD, "Harbour Street Main");  // the site with the receipt printer
        selectReceiptPrinter("Front till printer");
        press("General");
        Driver.<TextInputLayout>await(R.id.receipt_number_prefix).getEditText().setText("HS-");
        Driver.<TextInputLayout>await(R.id.receipt_number_next_number).getEditText().setText("501");
        // The tax prompt reaches the server only when the page is left, which happens further
        // down.
        type(R.id.settings_tax_prompt_input, "5000");

        tap(R.id.set_custom_receipt_lines);
        tap(R.id.settings_receipt_line_add_top);
        enter("Open daily 7am to 7pm");
        tap(android.R.id.button1);
        waitFor("the new line", () -> text("Open daily 7am to 7pm") != null);
        back();

        tap(R.id.settings_customize_tender_types_button);
        // Dropping Cash onto Card puts Card first: the server later shows Card at index 0, Cash at
        // 1 and the added Voucher at 7.
        drag(text("Cash"), text("Card"));
        tap(R.id.tender_management_add_tender_type);
        enter("Voucher");
        // Takes the first Spinner found in the view tree, which is the tender kind selector of the
        // open dialog.
        pick((android.widget.Spinner) find(v -> v instanceof android.widget.Spinner), "EFT");
        tap(android.R.id.button1);
        waitFor("the new tender type", () -> text("Voucher") != null);
        back();
        press("Customers");  // leaving the page sends the company's tax prompt

        waitFor("the receipt line on the server", () -> held("receipt-line", "slip_line", "Open daily 7am to 7pm") != null);
        // The two conditions are polled together because the new type and the reordered indexes
        // may arrive in separate uploads.
        waitFor("the tender types on the server", () -> held("tender-types", "name", "Voucher") != null
                && held("tender-types", "name", "Cash").get("index").getAsInt() == 1);
        assertEquals(0, held("tender-types", "name", "Card").get("index").getAsInt());
        assertEquals(7, held("tender-types", "name", "Voucher").get("index").getAsInt());
        waitFor("the tax prompt on the server", () -> server.rows("companies").get(0).get("tax_prompt").getAsDouble() == 5000);

        press("Till");
        tap(R.id.basket_add_product);
        search(R.id.product_selection_search, "cola");
        press("Cola 330ml");
        tap("Pay");
        // Consecutive lines prove the till's grid follows the dragged order, with the added type
        // placed after Account.
        assertTrue(screen(), screen().contains("Card\nCash\nEFT\n") && screen().contains("Account\nVoucher\n"));

        touch(text("Cash"));
        // 15 matches the product's price of 15.00, as the basket line in the referral test shows.
        tap((View) await(R.id.tender_amount_button));
        enter("15");
        tap("Set Tender Value");
        tap("Complete sale");
        // The journal is cleared first, so get(0) below is this sale's receipt.
        Printer.JOURNAL.clear();
        tap("Print receipt");
        waitFor("the receipt", () -> !Printer.JOURNAL.isEmpty());
        String receipt = Printer.JOURNAL.get(0);
        // The receipt number joins the prefix and the next number: "HS-" plus "501" gives
        // "HS-501".
        assertTrue(receipt, receipt.contains("Open daily 7am to 7pm") && receipt.contains("HS-501"));
    }

    @Test
    public void theMissingPermissionBannerGoesOnceAndroidGrantsIt() {
        // With READ_EXTERNAL_STORAGE denied, the General page shows the missing-permission banner.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        TillActivity till = openSettings("General");
        await(R.id.settings_missing_permissions_container);
        tap(R.id.settings_grant_permissions);
        ShadowActivity.PermissionsRequest asked = shadowOf(till).getLastRequestedPermission();
        // The app asks for WRITE_EXTERNAL_STORAGE first, while the banner depends on READ being
        // granted.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The request is only recorded by the shadow, so the test grants the permission itself and
        // delivers the result to the activity.
        till.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        settle();
        assertNull(view(R.id.settings_missing_permissions_container));
    }

    private static void signInToAccounting(String password) {
        tap(R.id.settings_sageone_link_account);
        Driver.<TextInputLayout>await(R.id.sage_dialog_username).getEditText().setText("accounts@harbour.example");
        Driver.<TextInputLayout>await(R.id.sage_dialog_password).getEditText().setText(password);
        tap(android.R.id.button1);  // Sign In
        tap(android.R.id.button1);  // Next, after how it works
    }

    @Test
    public void theAccountingLinkShowsTheDashboardOfWhatTheServerHolds() {
        openSettings("Accounting");
        signInToAccounting("wrong");
        waitFor("the refusal", () -> text("Invalid Sage One username or password.") != null);
        tap(android.R.id.button1);

        signInToAccounting("sage-pass-1");
        press("Harbour Street Property");
        tap(R.id.sage_config_import_items);
        tap(R.id.sage_config_import_suppliers);
        pick(R.id.sage_config_cash_up_detail, "Summary");
        tap(R.id.sage_config_next_button);
        waitFor("the linked company", () -> text("Sage One Company: Harbour Street Property") != null);

        // Counts every customer on the server, including any that earlier tests in this class
        // added; the dashboard must list that many.
        long customers = server.rows("communities").stream().filter(r -> r.get("community_type").getAsInt() == 0).count();
        RecyclerView dashboard = await(R.id.sage_dashboard_items_recycler);
        waitFor("the dashboard", () -> dashboard.getAdapter().getItemCount() == customers);
        assertNotNull(text("Customer import"));
        JsonObject settings = server.rows("sage-settings").get(0);
        assertEquals("SG-1002", settings.get("company_id").getAsString());
        // The "Summary" choice picked in the form is stored on the server as "summary".
        assertEquals("summary", settings.get("sales_summary").getAsString());
    }

    @Test
    public void aReferralReachesTheServerTheDatabaseIsExportedAndHelpOpens() throws Exception {
        TillActivity till = signInToTill();
        tap(R.id.basket_add_product);
        search(R.id.product_selection_search, "cola");
        press("Cola 330ml");
        // Waiting for the basket line makes sure the sale has a product before the referral page
        // opens.
        waitFor("the product on the basket's line", () -> text("1 @ 15.00") != null);
        press("Refer a Friend");
        Driver.<TextInputLayout>await(R.id.referral_email_user).getEditText().setText("ayesha@example.com");
        Driver.<TextInputLayout>await(R.id.referral_email_friend).getEditText().setText("bongani@example.com");
        tap(R.id.referral_accept_terms_and_conditions);
        tap(R.id.referral_btn_send_friend_referral);
        waitFor("the referral on the server", () -> held("referrals", "referral_email", "bongani@example.com") != null);
        assertEquals("ayesha@example.com", held("referrals", "referral_email", "bongani@example.com").get("user_email").getAsString());
        waitFor("the confirmation", () -> text("Referral will be sent shortly") != null);

        press("Settings");
        File export = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "pos_db.realm");
        // The export needs mounted storage and an existing Downloads folder, which the next line
        // creates.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);  // a device with its storage
        export.getParentFile().mkdirs();
        // A long press on the version label reveals the Export Database entry; settle() lets it
        // appear before it is tapped.
        assertTrue(view(R.id._settings_version).performLongClick());
        settle();
        tap("Export Database");
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), export.exists());
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), ShadowToast.getTextOfLatestToast().toString().contains("exported"));
        // The export is read as UTF-8 text and must contain the product's description as a JSON
        // field.
        assertTrue("the export holds the products", new String(Files.readAllBytes(export.toPath()), StandardCharsets.UTF_8).contains("\"description\": \"Cola 330ml\""));

        // The navigation list is the drawer's first child; scrolling to its last item lays out the
        // help entries so press() can find them.
        RecyclerView menu = (RecyclerView) ((ViewGroup) view(R.id.tablet_settings_navigation_drawer)).getChildAt(0);
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        settle();
        press("Help centre");
        Intent help = shadowOf(till).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("https://pos.example/support", help.getDataString());
        // The messenger counter is read before the press, so exactly one more opening must follow
        // it.
        int chats = Intercom.client().messengerShown;
        press("Chat with us");
        assertEquals(chats + 1, Intercom.client().messengerShown);
    }

    @Test
    public void aLoyaltyKeyLinksTheSite() {
        com.zaldenex.zaldenex.core.LoyaltyPreferences.setLoyaltyKey(null);  // a site not linked yet, whatever an earlier class linked
        openSettings("Loyalty");
        tap(R.id.settings_loyalty_link_id);
        Driver.<TextInputLayout>await(R.id.loyalty_dialog_key).getEditText().setText("7c1e2a90-loyalty-program");
        tap(android.R.id.button1);  // Verify
        waitFor("the linked key", () -> text("Loyalty has been configured: Key = 7c1e2a90-loyalty-program") != null);
        assertNull("linked, the link button goes", view(R.id.settings_loyalty_link_id));
    }

    /** The picture gallery the logo is picked from: it names the picked file. */
    public static class Pictures extends ContentProvider {
        static final String AUTHORITY = "com.example.pictures";

        @Override public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Columns, selection, arguments and order are ignored; the cursor always has the one
            // display-name column.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name"});
            cursor.addRow(new Object[] {uri.getLastPathSegment()});
            return cursor;
        }

        @Override public String getType(Uri uri) {
            return "image/png";
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}

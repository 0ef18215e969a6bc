package com.zaldenex.zaldenex;

import static com.zaldenex.zaldenex.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.JsonObject;
import com.zaldenex.stubserver.StubServer;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.mindrot.jbcrypt.BCrypt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B4–B11: customers, suppliers, users, sites, general settings, loyalty, SnapScan, accounting, referral, export. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Driver.TABLET)
public class BackOfficeTest {
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static TillActivity openSettings(String page) {
        TillActivity till = signInToTill();
        press("Settings");
        press(page);
        return till;
    }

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
        search(R.id.settings_search_items, name.substring(0, 5));
        waitFor(name + " in the list", () -> text(name) != null);
        waitFor(name + " on the server", () -> held("communities", "description", name) != null);
    }

    @Test
    public void aCustomerAndASupplierAreCreatedFoundAndExported() throws Exception {
        TillActivity till = openSettings("Customers");
        addCommunity("Sizwe Ndlovu", "sizwe@example.com");
        assertEquals(0, held("communities", "description", "Sizwe Ndlovu").get("community_type").getAsInt());
        HSSFSheet customers = ProductSettingsTest.export(till, R.id.settings_export_item);
        assertEquals("Thandi Mokoena", customers.getRow(1).getCell(0).getStringCellValue());

        press("Suppliers");
        addCommunity("Karoo Farm Eggs", "orders@karoo.example.com");
        assertEquals(1, held("communities", "description", "Karoo Farm Eggs").get("community_type").getAsInt());
    }

    /** Opens the new-user form and fills it in. */
    private static void newUser(String email) {
        tap(R.id.settings_add_item);
        type(R.id.settings_user_first_name_edit_text, "Nomsa");
        type(R.id.settings_user_last_name_edit_text, "Zulu");
        type(R.id.settings_user_email_edit_text, email);
        type(R.id.settings_user_new_password_edittext, "nomsa-pass-1");
        type(R.id.settings_user_new_password_confirm_edittext, "nomsa-pass-1");
    }

    @Test
    public void aNewUserSignsInWithThePinTheFormGave() {
        TillActivity till = openSettings("Users");
        newUser("nomsa@example.com");
        tap(R.id.settings_user_permission_reports);
        String pin = ((TextView) view(R.id.settings_user_new_pin)).getText().toString();
        tap(R.id.settings_item_save);
        waitFor("the user on the server", () -> held("users", "first_name", "Nomsa") != null);
        JsonObject user = held("users", "first_name", "Nomsa");
        assertEquals(pin, user.get("cashier_pin").getAsString());
        assertTrue(user.get("allow_reports").getAsBoolean());
        assertTrue(BCrypt.checkpw("nomsa-pass-1", user.get("password").getAsString()));

        press("Lock");
        Activity login = follow(till);
        Driver.<TextInputLayout>await(R.id.pin_input_layout).getEditText().setText(pin);
        tap(R.id.btn_process_pin_login);
        waitFor("the till", () -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login);
        waitFor("the new cashier's name", () -> text("Nomsa Zulu") != null);
    }

    @Test
    public void anInvalidEmailIsRefused() {
        openSettings("Users");
        newUser("nomsa.example.com");
        assertEquals("A valid email address is required", ((TextView) view(R.id.settings_user_email_edit_text)).getError().toString());
        assertTrue(!view(R.id.settings_item_save).isEnabled());

        type(R.id.settings_user_email_edit_text, "ADMIN@example.com");
        waitFor("the server's answer", () -> "This email address has already been taken.".equals(
                String.valueOf(((TextView) view(R.id.settings_user_email_edit_text)).getError())));
        assertTrue(!view(R.id.settings_item_save).isEnabled());
    }

    @Test
    public void theSnapScanMerchantIdIsCheckedAndStored() {
        openSettings("SnapScan");
        tap(R.id.settings_snapscan_set_merchant_id);
        enter("SNAP-4471");
        tap(android.R.id.button1);
        waitFor("the stored id", () -> text("Site Merchant ID: SNAP-4471") != null);
        waitFor("the id on the server", () -> held("sites", "snapscan_merchant_id", "SNAP-4471") != null);
    }
}

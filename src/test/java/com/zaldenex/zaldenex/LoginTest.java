/*
 * Drives LoginActivity against a StubServer started once for the class, whose base URL goes into
 * the system property named by ServerOverride. Each test starts signed out and fills the login
 * dialog, which it finds by fragment tag. It then polls with waitFor, idling the main looper,
 * until the dialog, the site list, an error or a started till shows up. The offline and PIN tests
 * first run a full online sign-in and site choice within the same test, so a user and a site are
 * stored before the path under test is tried.
 */
package com.zaldenex.zaldenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.zaldenex.stubserver.StubServer;
import com.zaldenex.zaldenex.core.Session;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.http.ServerOverride;
import com.zaldenex.zaldenex.models.Company;
import com.zaldenex.zaldenex.models.Item;
import com.zaldenex.zaldenex.models.Store;
import com.zaldenex.zaldenex.models.TenderType;
import com.zaldenex.zaldenex.models.User;

import io.realm.Realm;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S2–S4: signing in online, the first download and the site choice, offline and PIN sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Shared by every test; the unreachable-server test stops it and starts it again before it
     * returns.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer();
        server.start();
        // Set before any LoginActivity is built, so every activity in the class is created with
        // the stub's address already in place.
        System.setProperty(ServerOverride.PROPERTY, server.baseUrl());
    }

    @Before
    public void signedOut() {
        // The local store outlives a test here, as it would a restart of the app.
        Session session = session();
        // Only the token, user and store are cleared; the tests then rebuild the session through a
        // real sign-in rather than writing values directly.
        session.setTokenId(null);
        session.setUserId(null);
        session.setStoreId(null);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Polls for up to 30 seconds, failing with an AssertionError that names what was awaited.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for " + what);
            // Running the main looper's queued work lets UI updates posted from background work
            // take effect; the 20 ms sleep gives those background threads time to progress between
            // checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Gives null both before the fragment is added and before its view exists, so callers can poll
     * on it with waitFor.
     */
    private static View dialog(LoginActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null ? null : fragment.getView();
    }

    /**
     * Returns right after the click without waiting for any answer; each caller waits for the
     * outcome it expects.
     */
    private static LoginActivity signIn(String email, String password) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor("the login form", () -> dialog(activity, "login_input") != null);
        View form = dialog(activity, "login_input");
        ((EditText) form.findViewById(R.id.loginEmailEditText)).setText(email);
        ((EditText) form.findViewById(R.id.loginPasswordEditText)).setText(password);
        form.findViewById(R.id.btn_process_login).performClick();
        return activity;
    }

    private static LoginActivity signInAndChooseFirstSite() throws InterruptedException {
        LoginActivity activity = signIn("admin@example.com", "admin-pass-1");
        waitFor("the site list", () -> {
            View sites = dialog(activity, "select_site");
            return sites != null && ((ListView) sites.findViewById(R.id.select_site_dialog_list)).getCount() > 0;
        });
        ListView sites = dialog(activity, "select_site").findViewById(R.id.select_site_dialog_list);
        // The stub serves exactly two sites; the first row, position 0 with id 0, is chosen.
        assertEquals(2, sites.getCount());
        sites.performItemClick(sites.getChildAt(0), 0, 0);
        // peekNextStartedActivity leaves the started intent in place, so the caller can still take
        // it with getNextStartedActivity.
        waitFor("the till", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    /**
     * A new Session over the application's data store reads whatever the activity under test has
     * written there.
     */
    private static Session session() {
        return new Session(new SessionDataStore(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aGoodPasswordLeadsThroughTheSiteChoiceAndTheFirstDownloadToTheTill() throws Exception {
        LoginActivity activity = signInAndChooseFirstSite();
        // getNextStartedActivity takes the intent off the queue, so a second call would not see it
        // again.
        Intent till = shadowOf(activity).getNextStartedActivity();
        assertEquals(TillActivity.class.getName(), till.getComponent().getClassName());
        Session session = session();
        assertNotNull(session.getTokenId());
        // The company id is the one the stub server returns for this user.
        assertEquals("c668069b-0bef-47b1-9e6f-99e082852acb", session.getCompanyId());
        // The first download must have filled Realm with the stub's data: the chosen store, one
        // company, the signed-in user, 14 items and 7 tender types; try-with-resources closes the
        // Realm instance.
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(session.getStoreId(), realm.where(Store.class).equalTo("id", session.getStoreId()).findFirst().id);
            assertEquals(1, realm.where(Company.class).count());
            assertNotNull(realm.where(User.class).equalTo("id", session.getUserId()).findFirst());
            assertEquals(14, realm.where(Item.class).count());
            assertEquals(7, realm.where(TenderType.class).count());
        }
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = signIn("admin@example.com", "wrong");
        TextInputLayout password = dialog(activity, "login_input").findViewById(R.id.password_input_layout);
        // The server's answer arrives asynchronously, so the field's error is polled for before
        // its text is compared.
        waitFor("the error", () -> password.getError() != null);
        assertEquals("The e-mail address or password is incorrect.", password.getError().toString());
    }

    @Test
    public void aSignInWhileTheServerCannotBeReachedShowsTheErrorAndLetsTheUserTryAgain() throws Exception {
        // With the server stopped the request cannot connect, which is the path this test checks.
        server.stop();
        try {
            LoginActivity activity = signIn("admin@example.com", "admin-pass-1");
            View form = dialog(activity, "login_input");
            TextInputLayout password = form.findViewById(R.id.password_input_layout);
            waitFor("the error", () -> password.getError() != null);
            // Unlike the wrong-password case, the text comes from the app's own string resource,
            // not from the server.
            assertEquals(activity.getString(R.string.login_error_please_retry), password.getError().toString());
            // The login button must be enabled again, so that the user can retry.
            assertTrue(form.findViewById(R.id.btn_process_login).isEnabled());
        } finally {
            // Restarting on the same port keeps the URL already stored in the system property
            // valid for the tests that follow.
            server.start(server.port());
        }
    }

    @Test
    public void offlineSignInChecksTheStoredUser() throws Exception {
        // An online sign-in first stores the user locally, which offline sign-in then checks
        // against.
        signInAndChooseFirstSite();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app sees the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // The wrong password is refused against the stored user, with no server involved.
        LoginActivity refused = signIn("admin@example.com", "wrong");
        TextInputLayout password = dialog(refused, "login_input").findViewById(R.id.password_input_layout);
        waitFor("the error", () -> password.getError() != null);

        LoginActivity accepted = signIn("admin@example.com", "admin-pass-1");
        waitFor("the till", () -> shadowOf(accepted).peekNextStartedActivity() != null);
        assertEquals(TillActivity.class.getName(), shadowOf(accepted).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCashierPinOpensTheTillAndThreeWrongPinsFallBackToThePassword() throws Exception {
        signInAndChooseFirstSite();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor("the login form", () -> dialog(activity, "login_input") != null);
        View form = dialog(activity, "login_input");
        TextInputLayout pin = form.findViewById(R.id.pin_input_layout);
        // Three wrong PINs in a row on the same form are taken as three failed attempts.
        for (int i = 0; i < 3; i++) {
            pin.getEditText().setText("0000");
            form.findViewById(R.id.btn_process_pin_login).performClick();
        }
        // After the third failure the PIN area is hidden, and the password field's error tells the
        // user to sign in with a password.
        assertEquals(View.GONE, form.findViewById(R.id.pin_login_container).getVisibility());
        assertEquals("Please login using your password",
                ((TextInputLayout) form.findViewById(R.id.password_input_layout)).getError().toString());

        // A newly built LoginActivity offers the PIN again, and the cashier's PIN 1234 is accepted
        // and opens the till.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor("the login form", () -> dialog(again, "login_input") != null);
        View form2 = dialog(again, "login_input");
        ((TextInputLayout) form2.findViewById(R.id.pin_input_layout)).getEditText().setText("1234");
        form2.findViewById(R.id.btn_process_pin_login).performClick();
        waitFor("the till", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertTrue(shadowOf(again).getNextStartedActivity().getComponent().getClassName().endsWith("TillActivity"));
    }
}

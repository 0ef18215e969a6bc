/*
 * Checks which screen LauncherActivity starts for a stored session. It starts the login screen
 * when nothing is stored or no store id is stored, and the till when the token, user and store id
 * are all set. Before each test the three values are cleared through a Session over the
 * application's data store, and each test then writes only the values its case needs.
 */
package com.zaldenex.zaldenex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zaldenex.zaldenex.core.Session;
import com.zaldenex.zaldenex.core.SessionDataStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S1: the app starts (Application.onCreate) and the launcher opens the screen the session calls for. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private Session session;

    @Before
    public void signedOut() {
        // The local store outlives a test here, as it would a restart of the app.
        session = new Session(new SessionDataStore(RuntimeEnvironment.getApplication()));
        session.setTokenId(null);
        session.setUserId(null);
        session.setStoreId(null);
    }

    /**
     * Builds the launcher through create, start and resume, then returns the class name of the
     * activity it started; if it started none, getNextStartedActivity gives null and the test
     * fails with an exception.
     */
    private String opened() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        return shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aFreshInstallOpensTheLogin() {
        assertEquals(LoginActivity.class.getName(), opened());
    }

    @Test
    public void aStoredSessionOpensTheTill() {
        session.setTokenId("token");
        session.setUserId("user");
        session.setStoreId("site");
        assertEquals(TillActivity.class.getName(), opened());
    }

    @Test
    public void aSessionWithoutASiteOpensTheLogin() {
        // A token and a user id alone are not enough: with no store id set, the launcher still
        // chooses the login screen.
        session.setTokenId("token");
        session.setUserId("user");
        assertEquals(LoginActivity.class.getName(), opened());
    }
}

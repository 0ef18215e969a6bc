package com.zaldenex.zaldenex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zaldenex.keystore.AndroidKeyStoreProvider;
import com.zaldenex.stubserver.StubServer;
import com.zaldenex.zaldenex.core.HumbleDataNotifications;
import com.zaldenex.zaldenex.core.Session;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.http.ServerOverride;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import toothpick.Toothpick;

/**
 * Drives the app as a user does, for the job tests: the server stand-in, sign-in from the launcher,
 * the views of every window shown (activity, dialogs, pop-ups), taps and typing, and waiting with the
 * main looper idled.
 */
public final class Driver {
    public static final String ADMIN = "admin@example.com", ADMIN_PASSWORD = "admin-pass-1";
    /** Qualifiers for a tablet-sized and a phone-sized screen. */
    public static final String TABLET = "sw800dp-w1280dp-h800dp-land", HANDSET = "sw360dp-w360dp-h640dp-port";

    private Driver() {
    }

    /**
     * Starts the server stand-in and points the app at it (the README's setting), and the push
     * notifications at a broker's address on this machine (none listens there unless a test starts one).
     */
    public static StubServer startServer() throws Exception {
        StubServer server = new StubServer();
        server.start();
        System.setProperty(ServerOverride.PROPERTY, server.baseUrl());
        System.setProperty("zaldenex.loyalty", server.baseUrl() + "/api");
        AndroidKeyStoreProvider.install();
        if (System.getProperty(HumbleDataNotifications.BROKER_PROPERTY) == null) {
            System.setProperty(HumbleDataNotifications.BROKER_PROPERTY, "127.0.0.1:1883");
        }
        return server;
    }

    public static Session session() {
        return new Session(new SessionDataStore(RuntimeEnvironment.getApplication()));
    }

    /** Forgets who is signed in; the local store outlives a test, as it would a restart of the app. */
    public static void signOut() {
        Session session = session();
        session.setTokenId(null);
        session.setUserId(null);
        session.setStoreId(null);
    }

    /** Idles the main looper, its clock following the time waited, until the condition holds (30 s at most). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for " + what + "; the screen shows:\n" + screen());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper, giving background work a moment to post back. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activities that the last start of the program opened, oldest first. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /** Launches the program as its launcher does, follows the activities it opens and returns the last. */
    public static Activity launch() {
        closeAll();
        Activity activity = open(Robolectric.buildActivity(LauncherActivity.class));
        return follow(activity);
    }

    /**
     * A new start of the program has no till open: the activities of an earlier start are closed (they would
     * still listen to the scanner, the bus and the local store), and the scope a till of an earlier test left.
     */
    private static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            if (OPENED.get(i).get().isDestroyed()) continue;
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // Between tests (no display) or with a redraw still pending from a looper that was reset since, the
                // window can't be taken down; the activity is destroyed all the same, and its window hidden.
                OPENED.get(i).get().getWindow().getDecorView().setVisibility(View.GONE);
            }
        }
        OPENED.clear();
        Toothpick.closeScope(TillActivity.class);
    }

    private static Activity open(ActivityController<? extends Activity> controller) {
        OPENED.add(controller);
        return controller.setup().get();
    }

    /** Opens the activities that the given one started, in turn, and returns the last one. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity activity) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = open(Robolectric.buildActivity(type, next));
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** From a new start: signs in with the login form, picks the site by name and returns the till. */
    public static TillActivity signInToTill(String email, String password, String site) {
        signOut();
        Activity login = launch();
        waitFor("the login form", () -> view(R.id.loginEmailEditText) != null);
        type(R.id.loginEmailEditText, email);
        type(R.id.loginPasswordEditText, password);
        tap(R.id.btn_process_login);
        waitFor("the site list", () -> {
            ListView sites = (ListView) view(R.id.select_site_dialog_list);
            return sites != null && sites.getCount() > 0;
        });
        ListView sites = (ListView) view(R.id.select_site_dialog_list);
        int position = 0;
        for (int i = 0; i < sites.getCount(); i++) if (String.valueOf(sites.getItemAtPosition(i)).contains(site)) position = i;
        sites.performItemClick(sites.getAdapter().getView(position, null, sites), position, position);
        waitFor("the till", () -> shadowOf(login).peekNextStartedActivity() != null);
        Activity till = follow(login);
        waitFor("the till's screen", () -> !windows().isEmpty());
        settle();
        return (TillActivity) till;
    }

    /** Signs in as the seed's admin at the first site. */
    public static TillActivity signInToTill() {
        return signInToTill(ADMIN, ADMIN_PASSWORD, "");
    }

    /** The root views of every window shown, the newest last. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> all = new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()));
            all.removeIf(v -> !v.isAttachedToWindow() || v.getVisibility() != View.VISIBLE);
            return all;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown view that matches, searching the newest window first; null if none. */
    public static View find(Predicate<View> match) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), match);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, Predicate<View> match) {
        if (!view.isShown()) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View view(int id) {
        return find(v -> v.getId() == id);
    }

    /** The shown TextView (or button) whose text is the given one. */
    public static TextView text(String text) {
        return (TextView) find(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The view by id, waiting until it is shown. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T await(int id) {
        waitFor("view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), () -> view(id) != null);
        return (T) view(id);
    }

    public static void tap(View view) {
        if (view == null) throw new AssertionError("Nothing to tap");
        if (!view.performClick() && !(view instanceof android.widget.Checkable)) throw new AssertionError("Nothing answers a tap on " + view);
        settle();
    }

    public static void tap(int id) {
        tap(await(id));
    }

    public static void tap(String text) {
        waitFor("\"" + text + "\"", () -> text(text) != null);
        tap(text(text));
    }

    public static void type(int id, String text) {
        EditText field = await(id);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Everything the shown windows say, one text a line, for messages and checks. */
    public static String screen() {
        StringBuilder out = new StringBuilder();
        for (View root : windows()) find(root, v -> {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
            return false;
        });
        return out.toString();
    }

    /** The fragment of the given type, at any depth, in the activity; null if none. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T inner = fragment(f.getChildFragmentManager().getFragments(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /**
     * The shown view with the given text, or the nearest ancestor that answers touches, as a finger
     * would hit it (a list row's list, a menu item, a tile).
     */
    private static View touched(String text) {
        waitFor("\"" + text + "\"", () -> text(text) != null);
        View view = text(text);
        // A tab answers taps without a listener: it selects itself.
        while (!view.hasOnClickListeners() && !view.isLongClickable() && !(view instanceof AdapterView)
                && !(view instanceof TabLayout.TabView) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Taps the shown text as a finger does: the view under it that answers taps takes the tap, the
     * text itself or the nearest ancestor (a tab, a tile, a list row, a menu item).
     */
    public static void press(String text) {
        View view = touched(text);
        if (!(view instanceof AdapterView)) {
            tap(view);
            return;
        }
        View row = text(text);
        while (row.getParent() != view) row = (View) row.getParent();
        AdapterView<?> list = (AdapterView<?>) view;
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        settle();
    }

    public static void longPress(String text) {
        if (!touched(text).performLongClick()) throw new AssertionError("Nothing answers a long press on " + text);
        settle();
    }

    /** Types a query into the search field by id. */
    public static void search(int id, String text) {
        SearchView field = await(id);
        field.setQuery(text, false);
        settle();
    }

    /** Types into the first text field of the newest window (a prompt). */
    public static void enter(String text) {
        waitFor("a text field", () -> find(v -> v instanceof EditText) != null);
        ((EditText) find(v -> v instanceof EditText)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the newest report (a PDF) downloaded under the given name, waiting for it. */
    public static String report(String name) throws java.io.IOException {
        java.io.File folder = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "acmepos/reports");
        java.io.FileFilter named = f -> f.getName().startsWith(name + " - ");
        waitFor("the report " + name, () -> folder.listFiles(named) != null && folder.listFiles(named).length > 0);
        java.io.File newest = null;
        for (java.io.File f : folder.listFiles(named)) if (newest == null || f.lastModified() > newest.lastModified()) newest = f;
        try (org.apache.pdfbox.pdmodel.PDDocument pdf = org.apache.pdfbox.pdmodel.PDDocument.load(newest)) {
            return new org.apache.pdfbox.text.PDFTextStripper().getText(pdf);
        }
    }

    /** Swipes the view sideways across its list as a finger would (down, moves, up), then lets the animation end. */
    public static void swipe(View view, boolean right) {
        View list = view;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        int[] at = new int[2], origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f, y = at[1] - origin[1] + view.getHeight() / 2f;
        float step = (right ? 1 : -1) * list.getWidth() / 10f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + step * i, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + step * 10, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
    }

    /** Every shown view with the id, in screen order (older windows first). */
    public static List<View> views(int id) {
        List<View> found = new ArrayList<>();
        for (View root : windows()) find(root, v -> {
            if (v.getId() == id) found.add(v);
            return false;
        });
        return found;
    }

    /** Scrolls the list (a RecyclerView, by id) to its last row, as a user would to see it. */
    public static void scrollToEnd(int id) {
        RecyclerView list = await(id);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
    }

    /**
     * Lets the given time pass in frames of 16 ms, drawing every window as the screen would, so that what moves on
     * while drawn (a drawer sliding open, a list settling) runs to its end.
     */
    public static void frames(long millis) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 16) {
            for (View root : windows()) root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Picks the spinner's entry that shows the text, as a user does from its drop-down. */
    public static void pick(int spinnerId, String text) {
        pick((android.widget.Spinner) await(spinnerId), text);
    }

    public static void pick(android.widget.Spinner spinner, String text) {
        List<CharSequence> shown = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            View row = spinner.getAdapter().getView(i, null, spinner);
            TextView label = row instanceof TextView ? (TextView) row : (TextView) find(row, v -> v instanceof TextView);
            if (label != null && text.equals(label.getText().toString().trim())) {
                spinner.setSelection(i);
                settle();
                return;
            }
            shown.add(label == null ? null : label.getText());
        }
        throw new AssertionError("No \"" + text + "\" in the spinner: " + shown);
    }

    /** Drags a list row (long press, then move) to where another row of the same list is, and lets go. */
    public static void drag(View row, View onto) {
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        while (!(onto.getParent() instanceof RecyclerView)) onto = (View) onto.getParent();
        RecyclerView list = (RecyclerView) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        float to = onto.getTop() + onto.getHeight() / 2f + Math.signum(onto.getTop() - row.getTop()) * onto.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 + 20 * i, MotionEvent.ACTION_MOVE, x, y + (to - y) * i / 10, 0));
            frames(32);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, to, 0));
        frames(500);
        settle();
    }

    /** Posts JSON to the server stand-in as the signed-in app does, for rows that another flow of the app uploads. */
    public static void post(String url, String json) throws java.io.IOException {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "Bearer " + session().getTokenId());
        http.setRequestProperty("Content-Type", "application/json");
        try (java.io.OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        if (http.getResponseCode() != 200) throw new AssertionError("The server answered " + http.getResponseCode() + " to " + url);
    }

    /** Presses the Back key in the newest window, as a user leaves a dialog or a screen. */
    public static void back() {
        List<View> shown = windows();
        View top = shown.get(shown.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Touches the view as a finger does (down, then up), for views that read touches, not clicks. */
    public static void touch(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /**
     * Empties the app's local stores (its Realm, the multiprocess store that keeps the session and the sync
     * state, its preferences), as a new install has them: a test class that changed them leaves none of it to the next.
     */
    public static void uninstall() {
        closeAll();
        for (io.realm.Realm realm : new io.realm.Realm[] {io.realm.Realm.getInstance(Application.realmConfiguration(null)),
                io.realm.Realm.getInstance(com.zaldenex.multiprocessstore.RealmConfigurationKt.getRealmConfiguration())}) {
            realm.executeTransaction(io.realm.Realm::deleteAll);
            realm.close();
        }
        // The preference files, which Kotpref keeps open from the first start on (before it, none is kept).
        if (com.chibatching.kotpref.Kotpref.INSTANCE.isInitialized()) {
            for (com.chibatching.kotpref.KotprefModel preferences : new com.chibatching.kotpref.KotprefModel[] {
                    com.zaldenex.zaldenex.core.LoyaltyPreferences.INSTANCE, com.zaldenex.zaldenex.core.GeneralPreferences.INSTANCE,
                    com.zaldenex.zaldenex.core.SaleDiscountPreferences.INSTANCE}) preferences.clear();
        }
    }

    /** Touches the view twice in quick succession (a double tap); what the first touch starts runs in between. */
    public static void doubleTouch(View view) {
        touch(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        touch(view);
    }

    /** Scrolls the list whose rows carry the id until a row shows the text (rows past the screen's end are not laid out). */
    /** Picks the receipt printer shown by that name on the settings page as the till's. */
    public static void selectReceiptPrinter(String name) {
        press("Settings");
        press("Receipt printers");
        waitFor("the printer " + name, () -> {
            scrollToRow(R.id.settings_printer_item_container, name);
            return text(name) != null;
        });
        View row = text(name);
        while (row.getId() != R.id.settings_printer_item_container) row = (View) row.getParent();
        tap(row.findViewById(R.id.settings_printer_selected));
    }

    public static void scrollToRow(int rowId, String text) {
        View list = await(rowId);
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        RecyclerView rows = (RecyclerView) list;
        Predicate<View> showing = v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text);
        for (int i = 0; find(showing) == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            settle();
        }
    }
}

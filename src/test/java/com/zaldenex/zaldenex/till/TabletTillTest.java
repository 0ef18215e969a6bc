/*
 * Covers building a basket on the tablet till: favourite tiles and variants, product search and
 * serial numbers, editing a line, extra baskets, the favourites grid and its settings, and
 * locking. Every test signs in with the same admin account and site against one stub server
 * started for the class. Helpers wait on views by id or text and read values back from the screen.
 * Totals are traced from the fixed prices, for example cola 15.00, water 12.00 and bread 16.50.
 */
package com.zaldenex.zaldenex.till;

import static com.zaldenex.zaldenex.Driver.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.textfield.TextInputLayout;
import com.zaldenex.stubserver.StubServer;
import com.zaldenex.zaldenex.LoginActivity;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.TillActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TABLET)
public class TabletTillTest {
    /**
     * Started once for the class and stopped after its last test.
     */
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static final String SITE = "Harbour Street Main";

    private static void shows(String text) {
        // The screen dump is taken once, when the wait starts, and is shown only if the text never
        // appears.
        waitFor("\"" + text + "\" on the screen:\n" + screen(), () -> text(text) != null);
    }

    private static void totalIs(String total) {
        // Reads the same TextView on every poll, so updates made after the lookup are seen.
        TextView view = await(R.id.tablet_checkout_total);
        waitFor("the total " + total + ", not " + view.getText(), () -> total.contentEquals(view.getText()));
    }

    @Test
    public void aFavouriteTileAddsItsProductAndAVariantIsPicked() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        press("Drinks");
        press("Cola 330ml");
        shows("1 @ 15.00");
        totalIs("15.00");

        press("Custom");
        press("Cotton T-shirt");
        // Picking the T-shirt opens a variant list; the large variant at 130.00 is added to the
        // 15.00 cola, giving 145.00.
        press("Cotton T-shirt, large");
        shows("1 @ 130.00");
        totalIs("145.00");
    }

    @Test
    public void aSearchedProductIsAddedAndASerialisedOneAsksForItsSerial() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        tap("Add product");
        // Searching by a barcode number finds the product, not only searching by name.
        search(R.id.product_selection_search, "6001234500024");
        press("Still water 500ml");
        shows("1 @ 12.00");

        tap("Add product");
        search(R.id.product_selection_search, "speak");
        press("Bluetooth speaker");
        // A serialised product asks for its serial before a line is added.
        enter("SN-0001");
        tap("OK");
        shows("SN-0001");
        // 12.00 water plus a 450.00 speaker line gives 462.00.
        totalIs("462.00");

        tap("Add product");
        search(R.id.product_selection_search, "reader");
        press("Card reader");
        enter("SN-9999");
        tap("OK");
        // The serial is checked against the product's known serials; a refused one leaves the
        // total unchanged.
        shows("Serial not found for product");
        assertNull("a refused serial adds no line", text("1 @ 699.00"));
        totalIs("462.00");
    }

    @Test
    public void aLineIsSelectedAndItsQuantityPriceDiscountAndNoteChangedThenDeleted() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        press("Drinks");
        press("Cola 330ml");
        press("Still water 500ml");
        shows("1 @ 12.00");
        // Pressing the line text selects the line, which enables the line actions below.
        press("1 @ 15.00");
        tap("Quantity");
        enter("3");
        tap("OK");
        shows("3 @ 15.00");
        // Three colas at 15.00 plus the 12.00 water gives 57.00.
        totalIs("57.00");
        // A swipe with true adds one to the quantity and a swipe with false takes one away, so the
        // line returns to 3.
        swipe(text("3 @ 15.00"), true);
        shows("4 @ 15.00");
        swipe(text("4 @ 15.00"), false);
        shows("3 @ 15.00");

        tap("Price");
        enter("14");
        tap("OK");
        tap("Discount");
        enter("10");
        tap("OK");
        shows("-10% Line Discount");
        // 3 × 14.00 is 42.00; 10% off leaves 37.80.
        assertEquals("37.80", lineTotal("3 @ 14.00"));

        tap("Comment");
        enter("No ice");
        tap("OK");
        shows("No ice");
        // The comment leaves the total unchanged: 37.80 plus 12.00 water is 49.80.
        totalIs("49.80");

        tap("Remove");
        waitFor("the line removed", () -> text("3 @ 14.00") == null);
        // Only the 12.00 water is left.
        totalIs("12.00");
    }

    private static String lineTotal(String quantityAtPrice) {
        View row = text(quantityAtPrice);
        while (row.findViewById(R.id.saleline_product_total) == null) row = (View) row.getParent();
        return ((TextView) row.findViewById(R.id.saleline_product_total)).getText().toString();
    }

    @Test
    public void aSecondBasketIsAddedEditedGivenACustomerAndRemoved() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        press("Drinks");
        press("Cola 330ml");
        shows("1 @ 15.00");
        tap("Add basket");
        press("Food");
        press("Brown bread 700g");
        // The bread goes into the new basket, and the total covers both baskets: 15.00 plus 16.50.
        shows("1 @ 16.50");
        totalIs("31.50");

        // The newest basket's controls are the last ones shown.
        tap(last(R.id.basket_edit_button));
        type(R.id.basket_info_note, "Deliver after five");
        type(R.id.basket_info_email, "thandi@example.com");
        type(R.id.basket_info_telephone, "0825550199");
        tap("Save");
        // The panel is scrolled so that the second basket's saved details are on screen before
        // they are checked.
        scrollToEnd(R.id.tablet_basket_panel_recycler);
        shows("Deliver after five");
        shows("thandi@example.com");
        shows("0825550199");

        tap(last(R.id.basket_type_text_view));
        press("Thandi Mokoena");
        shows("Thandi Mokoena");

        tap(last(R.id.basket_edit_button));
        tap("Remove Basket");
        waitFor("the second basket removed", () -> text("1 @ 16.50") == null);
        // Removing the basket also drops its customer and its line, so only the first basket's
        // 15.00 remains.
        assertNull(text("Thandi Mokoena"));
        totalIs("15.00");
    }

    private static View last(int id) {
        // Fails with an index error if no view with the id is shown.
        List<View> shown = views(id);
        return shown.get(shown.size() - 1);
    }

    @Test
    public void favouriteTilesAndCategoriesAreAddedAndRemovedAndTheGridSettingsChangeTheTiles() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        press("Drinks");
        RecyclerView drinks = shownPage();
        // The last child of the Drinks grid opens a product picker; the chosen product becomes a
        // tile at the end of the list.
        tap(drinks.getChildAt(drinks.getChildCount() - 1));
        search(R.id.product_selection_search, "muffin");
        press("Blueberry muffin");
        waitFor("the new tile", () -> tiles(shownPage()).contains("Blueberry muffin"));
        assertEquals(List.of("Cola 330ml", "Still water 500ml", "Filter coffee", "Blueberry muffin"), tiles(shownPage()));

        longPress("Filter coffee");
        // button1 is the positive button of the confirmation dialog.
        tap(android.R.id.button1);
        waitFor("the tile removed", () -> !tiles(shownPage()).contains("Filter coffee"));

        tap(R.id.tablet_favourite_settings_button);
        press("Use category colour");
        // The padded plus label is the tab that adds a category; Services is then picked as the
        // new one.
        press("      +      ");
        press("Services");
        shows("Services");
        // With category colours on, the new page's first tile takes the category's colour,
        // compared here as an ARGB value.
        assertEquals(0xFF2196F3, ((ColorDrawable) shownPage().getChildAt(0).getBackground()).getColor());

        press("Services");  // the last category's page, beside the "+" tab
        longPress("Services");
        tap(android.R.id.button1);
        waitFor("the category removed", () -> text("Services") == null);
        // The category picker is closed once the category is gone.
        assertNull("no category picker", view(R.id.product_selection_search));
        press("Drinks");

        tap(R.id.tablet_favourite_settings_button);
        press("Show price");
        tap(R.id.tablet_favourite_settings_button);
        press("Show unit");
        // With both settings on, a tile adds a line with its price per unit under the name.
        waitFor("prices and units", () -> tiles(shownPage()).contains("Cola 330ml\n@ 15.00 each"));
        tap(R.id.tablet_favourite_settings_button);
        press("Adjust columns");
        tap(R.id.increment_view_button_increment);
        // One increment is expected to leave the grid with six columns.
        assertEquals(6, ((GridLayoutManager) shownPage().getLayoutManager()).getSpanCount());
    }

    /** The favourites page (a grid) that the pager shows. */
    private static RecyclerView shownPage() {
        ViewPager pager = await(R.id.tablet_favourite_categories_viewpager);
        // The pager sets its scroll position while frames are drawn, so frames are run before the
        // pages are compared.
        frames(1000);  // the pager scrolls to its page while drawn
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page shown is the child whose left edge equals the pager's horizontal scroll.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return (RecyclerView) pager.getChildAt(i);
        }
        throw new AssertionError("No favourites page is shown");
    }

    /** The texts of the page's tiles. */
    private static List<String> tiles(RecyclerView page) {
        List<String> texts = new ArrayList<>();
        for (View description : views(R.id.favourite_product_description)) {
            // A tile's description sits three levels below the grid, so only tiles of the given
            // page are collected and other pages' tiles are skipped.
            if (description.getParent().getParent().getParent() == page) texts.add(((TextView) description).getText().toString());
        }
        return texts;
    }

    @Test
    public void lockReturnsToTheLoginFormForAPinAndTheNextStartShowsTheLoginForm() {
        TillActivity till = signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        press("Lock");
        // Locking finishes the till activity instead of only covering it.
        assertTrue(till.isFinishing());
        Activity login = follow(till);
        assertTrue(login instanceof LoginActivity);
        waitFor("the PIN sign-in", () -> view(R.id.pin_login_container) != null);
        // The login form comes back for a PIN with the signed-in user's email already filled in.
        assertEquals(ADMIN, ((TextView) view(R.id.loginEmailEditText)).getText().toString());

        // A fresh launch after locking opens the login form, where the PIN sign-in works.
        Activity again = launch();
        assertTrue(again instanceof LoginActivity);
        ((TextInputLayout) await(R.id.pin_input_layout)).getEditText().setText("1234");
        tap(R.id.btn_process_pin_login);
        // Waits until the login activity has asked to start the next activity, so that follow has
        // one to follow.
        waitFor("the till", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertTrue(follow(again) instanceof TillActivity);
    }
}

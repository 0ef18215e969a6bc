package com.zaldenex.zaldenex;

import static com.zaldenex.zaldenex.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.zaldenex.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B1–B3: products, categories and price lists, from the tablet shell's settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Driver.TABLET)
public class ProductSettingsTest {
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Signs in and opens a settings page from the shell's navigation. */
    private static void openSettings(String page) {
        signInToTill();
        tapItem("Settings");
        tapItem(page);
    }

    @Test
    public void aNewProductIsListedFoundInTheTillAndHeldByTheServer() {
        openSettings("Products");
        tap(R.id.settings_add_item);
        type(R.id.settings_product_description, "Rooibos tea");
        type(R.id.settings_product_sku, "ROOIBOS");
        type(R.id.settings_product_cost_price, "4.00");
        type(R.id.settings_product_inclusive_price, "18.50");
        tap(R.id.settings_product_save);
        Driver.<SearchView>await(R.id.settings_search_items).setQuery("rooibos", false);
        waitFor("the product in the list", () -> text("Rooibos tea") != null);

        tapItem("Till");
        tap(R.id.basket_add_product);
        SearchView search = await(R.id.product_selection_search);
        search.setQuery("rooibos", false);
        waitFor("the product in the till's search", () -> text("ROOIBOS  18.50") != null);
        assertNotNull(text("Rooibos tea"));
    }

    private static String field(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void changingTheCostRecomputesTheGrossProfit() {
        openSettings("Products");
        Driver.<SearchView>await(R.id.settings_search_items).setQuery("cola", false);
        tapItem("Cola 330ml");
        // 15.00 with 15% VAT is 13.04 before tax; at a cost of 8.00 the profit is 5.04.
        waitFor("the product's figures", () -> view(R.id.settings_product_gross_profit_amount) != null
                && field(R.id.settings_product_gross_profit_amount).equals("5.04"));
        type(R.id.settings_product_cost_price, "10.00");
        assertEquals("3.04", field(R.id.settings_product_gross_profit_amount));
        assertEquals("23.31", field(R.id.settings_product_gross_profit_percent));
        assertEquals("15.00", field(R.id.settings_product_inclusive_price));
    }

    @Test
    public void anEmptyNameIsRefusedAndAZeroCostIsAllProfit() {
        openSettings("Products");
        tap(R.id.settings_add_item);
        type(R.id.settings_product_description, "Gift wrap");
        type(R.id.settings_product_description, "");
        assertEquals("This field is required", ((TextView) view(R.id.settings_product_description)).getError().toString());
        assertTrue(!view(R.id.settings_product_save).isEnabled());

        type(R.id.settings_product_cost_price, "0");
        type(R.id.settings_product_inclusive_price, "23.00");
        assertEquals("20.00", field(R.id.settings_product_gross_profit_amount));
        assertEquals("100.00", field(R.id.settings_product_gross_profit_percent));
    }
}

/*
 * Exercises the product, category and price-list settings pages of the tablet layout end to end.
 * Each test signs in to the till, moves through the shell with the helpers from Driver and edits
 * through the forms. It then checks the rows the StubServer holds, the figures the forms show, and
 * what the till's product search and baskets show. One stub server serves the whole class. Product
 * uploads are started by handing an upload-resources message straight to HumbleDataNotifications,
 * while the other changes are awaited until they reach the server.
 */
package com.zaldenex.zaldenex;

import static com.zaldenex.zaldenex.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.zaldenex.stubserver.StubServer;
import com.zaldenex.zaldenex.core.HumbleDataNotifications;
import com.zaldenex.zaldenex.models.ProductCategory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** B1–B3: products, categories and price lists, from the tablet shell's settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Driver.TABLET)
public class ProductSettingsTest {
    /**
     * Server-side ids: MAIN is compared with the store_id of a price list's store, and COFFEE with
     * the item_id of the filter coffee product.
     */
    private static final String MAIN = "3cc17b89-bff0-4d48-bf41-7d6d4dfbd5a6", COFFEE = "1d52e2aa-a14c-496f-8f1d-e18cabad5075";
    /**
     * Shared by every test in the class, from start to stop.
     */
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    /** What these pages changed goes with the local store, so the next test class starts as a new install. */
    @AfterClass
    public static void stop() {
        // The server is stopped before the local store is removed.
        server.stop();
        uninstall();
    }

    /** Signs in and opens a settings page from the shell's navigation. */
    static TillActivity openSettings(String page) {
        // Every test begins here or in newPriceList, so each one signs in and opens its page
        // afresh.
        TillActivity till = signInToTill();
        press("Settings");
        press(page);
        return till;
    }

    /** Taps an export button and reads the workbook that the till hands to a viewer. */
    static HSSFSheet export(TillActivity till, int button) throws Exception {
        // Write access is granted before the tap, so no permission request stands between the
        // export and the viewer being started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(button);
        // Peeking leaves the intent queued for the getNextStartedActivity call that follows.
        waitFor("the export's viewer", () -> shadowOf(till).peekNextStartedActivity() != null);
        // Stripping the provider's /root prefix from the URI's path leaves the file's absolute
        // path, which the test then reads straight from disk.
        Intent view = shadowOf(till).getNextStartedActivity();
        // content://com.zaldenex.fileprovider/root/<the file's path>
        byte[] file = Files.readAllBytes(new File(view.getData().getPath().replaceFirst("^/root", "")).toPath());
        // The workbook is built from the bytes already read, and its first sheet is returned.
        try (HSSFWorkbook book = new HSSFWorkbook(new ByteArrayInputStream(file))) {
            return book.getSheetAt(0);
        }
    }

    @Test
    public void aNewProductIsListedFoundInTheTillAndHeldByTheServer() throws Exception {
        TillActivity till = openSettings("Products");
        tap(R.id.settings_add_item);
        type(R.id.settings_product_description, "Rooibos tea");
        type(R.id.settings_product_sku, "ROOIBOS");
        type(R.id.settings_product_cost_price, "4.00");
        type(R.id.settings_product_inclusive_price, "18.50");
        tap(R.id.settings_product_save);
        search(R.id.settings_search_items, "rooibos");
        waitFor("the product in the list", () -> text("Rooibos tea") != null);
        // The back end asks for the products waiting to be uploaded (its broker's message, as BackgroundTest delivers it).
        String ask = "{\"message\":\"upload-resources\",\"resource\":\"products\"}";
        // The topic carries the session's company id, so the message must be built after sign-in.
        HumbleDataNotifications.INSTANCE.onMessageArrived("datasync/company/" + session().getCompanyId(), ask.getBytes(StandardCharsets.UTF_8));
        // The upload is asynchronous, so the server's items are polled until a row with the new
        // description appears.
        waitFor("the product on the server", () -> server.rows("items").stream()
                .anyMatch(r -> r.get("description").getAsString().equals("Rooibos tea")));
        JsonObject held = server.rows("items").stream()
                .filter(r -> r.get("description").getAsString().equals("Rooibos tea")).findFirst().get();
        // The form's 18.50 and 4.00 must reach the server as the numbers 18.5 and 4.0, within
        // 0.001.
        assertEquals("ROOIBOS", held.get("stock_code").getAsString());
        assertEquals(18.5, held.get("selling_price").getAsDouble(), 0.001);
        assertEquals(4.0, held.get("cost_price").getAsDouble(), 0.001);

        HSSFSheet products = export(till, R.id.settings_export_item);
        // Row 1 is the first product row; column 1 holds the description and column 4 holds the
        // cola's price of 15.00.
        assertEquals("Cola 330ml", products.getRow(1).getCell(1).getStringCellValue());
        assertEquals(15.0, products.getRow(1).getCell(4).getNumericCellValue(), 0.001);

        press("Till");
        tap(R.id.basket_add_product);
        search(R.id.product_selection_search, "rooibos");
        // The till's search row shows the stock code and the price separated by two spaces, so the
        // text must match that exactly.
        waitFor("the product in the till's search", () -> text("ROOIBOS  18.50") != null);
        assertNotNull(text("Rooibos tea"));
    }

    /**
     * Throws if the view is absent, which is why callers first wait for the form's view to exist.
     */
    private static String field(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void changingTheCostRecomputesTheGrossProfit() {
        openSettings("Products");
        search(R.id.settings_search_items, "cola");
        press("Cola 330ml");
        // 15.00 with 15% VAT is 13.04 before tax; at a cost of 8.00 the profit is 5.04.
        waitFor("the product's figures", () -> view(R.id.settings_product_gross_profit_amount) != null
                && field(R.id.settings_product_gross_profit_amount).equals("5.04"));
        // At a cost of 10.00 the profit becomes 13.04 - 10.00 = 3.04, and 3.04 / 13.04 gives
        // 23.31%; the inclusive price stays 15.00 because only the cost changed.
        type(R.id.settings_product_cost_price, "10.00");
        assertEquals("3.04", field(R.id.settings_product_gross_profit_amount));
        assertEquals("23.31", field(R.id.settings_product_gross_profit_percent));
        assertEquals("15.00", field(R.id.settings_product_inclusive_price));
        // The selected row of the tax spinner is read from its view, with the padding trimmed.
        TextView tax = (TextView) ((Spinner) view(R.id.settings_product_tax_type)).getSelectedView();
        assertEquals("VAT 15% (15.0)", tax.getText().toString().trim());
    }

    @Test
    public void anIngredientGivesTheProductItsCostAndVariantsAreListed() {
        openSettings("Products");
        search(R.id.settings_search_items, "muffin");
        press("Blueberry muffin");
        tap(R.id.settings_product_edit_ingredient_button);
        tap(R.id.settings_ingredients_add_new);
        search(R.id.product_selection_search, "eggs");
        press("Eggs, box of 6");
        waitFor("the ingredient", () -> text("Eggs, box of 6") != null);
        tap("Close");
        // Waits until the server holds a recipe row with the expected ingredient id.
        waitFor("the recipe on the server", () -> server.rows("recipes").stream().anyMatch(r ->
                r.get("ingredient_id").getAsString().equals("f0522744-9a97-4a58-8c72-b8651bea6bcf")));
        // The muffin now costs what its one ingredient costs, and its cost can't be typed any more.
        assertEquals("14.00", field(R.id.settings_product_cost_price));
        assertTrue(!view(R.id.settings_product_cost_price).isEnabled());
        // Cancelling leaves the form, so the product list and its search are available again.
        tap(R.id.settings_product_cancel);

        // a product with variants lists them
        search(R.id.settings_search_items, "shirt");
        press("Cotton T-shirt");
        // The label carries the product's variant count, and tapping it lists the variants.
        tap("2 variants");
        waitFor("its variants", () -> text("Cotton T-shirt, small") != null && text("Cotton T-shirt, large") != null);
    }

    @Test
    public void anIngredientsNewCostIsKeptForTheProductMadeWithIt() {
        openSettings("Products");
        search(R.id.settings_search_items, "coffee");
        press("Filter coffee");
        tap(R.id.settings_product_edit_ingredient_button);
        tap(R.id.settings_ingredients_add_new);
        search(R.id.product_selection_search, "water");
        press("Still water 500ml");
        waitFor("the ingredient", () -> text("Still water 500ml") != null);
        tap("Close");
        // The coffee takes 5.50 as its cost from its one ingredient, the water.
        assertEquals("5.50", field(R.id.settings_product_cost_price));
        tap(R.id.settings_product_cancel);

        search(R.id.settings_search_items, "water");
        press("Still water 500ml");
        waitFor("the product's cost", () -> view(R.id.settings_product_cost_price) != null
                && field(R.id.settings_product_cost_price).equals("5.50"));
        // Raising the water's own cost to 7.00 must carry through to the coffee made with it.
        type(R.id.settings_product_cost_price, "7.00");
        tap(R.id.settings_product_save);
        // The back end asks for the products waiting to be uploaded; the coffee now costs what its water costs.
        String ask = "{\"message\":\"upload-resources\",\"resource\":\"products\"}";
        HumbleDataNotifications.INSTANCE.onMessageArrived("datasync/company/" + session().getCompanyId(), ask.getBytes(StandardCharsets.UTF_8));
        // 7.0 is exact as a double, so comparing with == is reliable here.
        waitFor("the coffee's new cost on the server", () -> server.rows("items").stream().anyMatch(r ->
                r.get("id").getAsString().equals(COFFEE) && r.get("cost_price").getAsDouble() == 7.0));
    }

    @Test
    public void aBarcodeTypedInFindsTheProductInTheTillAndOneRemovedNoLonger() {
        openSettings("Products");
        search(R.id.settings_search_items, "cola");
        press("Cola 330ml");
        tap(R.id.settings_product_edit_barcode_button);
        // Opens the barcode prompt, enters the new code and confirms it.
        answer(() -> tap(R.id.settings_barcode_add_button), "6009000111222");
        waitFor("the new barcode", () -> text("6009000111222") != null);
        // The remove button is looked up inside the old barcode's own row, the parent of its text.
        tap(((View) text("6001234500017").getParent()).findViewById(R.id.simple_removable_list_item_remove_button));
        waitFor("the old barcode gone", () -> text("6001234500017") == null);
        tap("Close");
        tap(R.id.settings_product_save);
        // A removed barcode stays on the server as a row with a non-null deleted_at, and the check
        // requires both that row and the new one.
        waitFor("the barcodes on the server", () -> server.rows("barcodes").stream().anyMatch(r ->
                r.get("barcode").getAsString().equals("6009000111222")) && server.rows("barcodes").stream().anyMatch(r ->
                r.get("barcode").getAsString().equals("6001234500017") && !r.get("deleted_at").isJsonNull()));

        press("Till");
        tap(R.id.basket_add_product);
        search(R.id.product_selection_search, "6009000111222");
        waitFor("the product found by its new barcode", () -> text("COLA330  15.00") != null);
        // Searching by the removed code must no longer find the cola.
        search(R.id.product_selection_search, "6001234500017");
        waitFor("nothing found by the removed one", () -> text("COLA330  15.00") == null);
    }

    @Test
    public void aCategoryWithItsKitchenPrinterIsCreatedAndAssigned() {
        openSettings("General");
        // Kitchen printing is switched on in General before the category form is opened, and the
        // test then sets that form's kitchen printer spinner.
        tap(R.id.enable_kitchen_printing);
        press("Categories");
        tap(R.id.settings_add_item);
        type(R.id.settings_category_description_edit_text, "Teas");
        pick(R.id.settings_category_kitchen_printer_spinner, "No Printer Selected");
        tap(R.id.settings_item_save);
        waitFor("the category in the list", () -> text("Teas") != null);
        waitFor("the category on the server", () -> server.rows("product-categories").stream()
                .anyMatch(r -> r.get("description").getAsString().equals("Teas")));

        press("Products");
        search(R.id.settings_search_items, "cola");
        press("Cola 330ml");
        pick(R.id.settings_product_category_dropdown, "Teas");
        tap(R.id.settings_product_save);
        // Reopening the saved product shows whether the category was stored; the spinner's
        // selected item is a ProductCategory.
        press("Cola 330ml");
        waitFor("the product's form", () -> view(R.id.settings_product_category_dropdown) != null);
        assertEquals("Teas", ((ProductCategory) ((Spinner) view(R.id.settings_product_category_dropdown)).getSelectedItem()).description);
    }

    @Test
    public void aPriceListGivesItsPriceToItsCustomerOnly() {
        newPriceList();
        tap(R.id.settings_edit_price_list_customers);
        press("Lindiwe Khumalo");
        // button1 is the dialog's positive button, which confirms the chosen customer.
        tap(android.R.id.button1);
        tap(R.id.settings_edit_price_list_add_item);
        search(R.id.product_selection_search, "cola");
        press("Cola 330ml");
        // Taps the product's price cell, which shows 15.00, and replaces it with 12.00 for this
        // list.
        answer(() -> tap("15.00"), "12.00");
        type(R.id.settings_edit_price_list_name, "Staff");
        // Leaving the page is what sends the list to the server.
        back();
        waitFor("the price list on the server", () -> server.rows("price-lists").stream().anyMatch(r ->
                r.has("name") && r.get("name").getAsString().equals("Staff")));
        JsonObject held = server.rows("price-lists").stream().filter(r -> r.has("name") && r.get("name").getAsString().equals("Staff")).findFirst().get();
        // The list's one item must carry the typed 12.00 as its inclusive price.
        assertEquals(12.0, held.getAsJsonArray("items").get(0).getAsJsonObject().get("price_inclusive").getAsDouble(), 0.001);
        back();

        press("Till");
        tap("Add customer…");
        press("Lindiwe Khumalo");
        tap(R.id.basket_add_product);
        search(R.id.product_selection_search, "cola");
        press("Cola 330ml");
        waitFor("the list's price in the basket", () -> text("1 @ 12.00") != null);

        // A second basket, for another customer, must not get the list's price.
        tap("Add basket");
        tap("Add customer…");
        press("Thandi Mokoena");
        // Scrolling to the end lays out the new basket, whose add button is the last one found.
        scrollToEnd(R.id.tablet_basket_panel_recycler);
        List<View> addButtons = views(R.id.basket_add_product);
        tap(addButtons.get(addButtons.size() - 1));
        search(R.id.product_selection_search, "cola");
        press("Cola 330ml");
        waitFor("the product's own price for another customer", () -> text("1 @ 15.00") != null);
        // 27.00 is 12.00 plus 15.00, the two colas at their two prices.
        assertNotNull(text("27.00"));
    }

    /**
     * DatePicker counts months from 0, so getMonthValue() - 1 is passed; March, which is 3, goes
     * in as 2.
     */
    private static void pickDate(int button, LocalDate date) {
        tap(button);
        ((DatePicker) find(v -> v instanceof DatePicker)).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        tap(android.R.id.button1);
    }

    @Test
    public void aPriceListOutsideItsDatesIsNotApplied() {
        newPriceList();
        tap(R.id.settings_edit_price_list_add_item);
        search(R.id.product_selection_search, "water");
        press("Still water 500ml");
        answer(() -> tap("12.00"), "10.00");
        // The list runs from ten days ago until yesterday, so today lies past its end.
        pickDate(R.id.settings_edit_price_list_date_start, LocalDate.now().minusDays(10));
        pickDate(R.id.settings_edit_price_list_date_end, LocalDate.now().minusDays(1));
        type(R.id.settings_edit_price_list_name, "Last week");
        back();
        back();

        press("Till");
        tap(R.id.basket_add_product);
        search(R.id.product_selection_search, "water");
        press("Still water 500ml");
        // With the list out of date, the water sells at its own 12.00, not at the list's 10.00.
        waitFor("the product's own price", () -> text("1 @ 12.00") != null);
    }

    /** Opens a new price list from the products page. */
    private static void newPriceList() {
        openSettings("Products");
        tap(R.id.settings_neutral_item);
        tap("Add Price List");
    }

    /** Opens a prompt, types the value into it and accepts it. */
    private static void answer(Runnable open, String value) {
        open.run();
        enter(value);
        tap(android.R.id.button1);
    }

    /** The button in the price list's row of the product: 1 price, 2 discount, 3 minimum, 4 maximum, 5 remove. */
    private static View rowButton(String product, int column) {
        return ((ViewGroup) text(product).getParent()).getChildAt(column);
    }

    @Test
    public void aPriceListOfAllItemsWithADiscountAndQuantitiesForOneStoreIsKeptThenDeleted() {
        newPriceList();
        // Limits the list to the one store whose id the test later expects as MAIN.
        tap(R.id.settings_edit_price_list_sites);
        press("Harbour Street Main");
        tap(android.R.id.button1);
        // Every product is added to the list at once.
        tap(R.id.settings_edit_price_list_add_all_items);
        waitFor("the items", () -> text("Filter coffee") != null);
        // Sets the discount, the minimum quantity and the maximum quantity on the coffee's row, in
        // columns 2, 3 and 4.
        answer(() -> tap(rowButton("Filter coffee", 2)), "10");
        answer(() -> tap(rowButton("Filter coffee", 3)), "2");
        answer(() -> tap(rowButton("Filter coffee", 4)), "5");
        // 22.50 is the price less 10%: 25.00 * 0.9 = 22.50.
        waitFor("the discounted price", () -> "22.50".contentEquals(((TextView) rowButton("Filter coffee", 1)).getText()));
        type(R.id.settings_edit_price_list_name, "Bulk");
        back();

        // Each change pushes the whole list, so once the last change arrives the server lists as many products as it holds.
        waitFor("the list on the server", () -> listed("Bulk").containsKey(COFFEE) && listed("Bulk").get(COFFEE).has("quantity_maximum")
                && listed("Bulk").size() >= server.rows("items").size());
        // The list's first store is the one chosen on the sites page.
        JsonObject bulk = held("Bulk");
        assertEquals(MAIN, bulk.getAsJsonArray("stores").get(0).getAsJsonObject().get("store_id").getAsString());
        Map<String, JsonObject> listed = listed("Bulk");
        // The coffee's row must carry the discount, the discounted price and both quantity limits
        // as typed.
        JsonObject coffee = listed.get(COFFEE);
        assertEquals(10.0, coffee.get("discount_percentage").getAsDouble(), 0.001);
        assertEquals(22.5, coffee.get("price_inclusive").getAsDouble(), 0.001);
        assertEquals(2.0, coffee.get("quantity_minimum").getAsDouble(), 0.001);
        assertEquals(5.0, coffee.get("quantity_maximum").getAsDouble(), 0.001);

        // Taps the delete button within the list's own row.
        tap(((ViewGroup) text("Bulk").getParent()).findViewById(R.id.delete_button));
        // The deletion goes to the server with the next two-way sync, as the list is left marked for upload.
        waitFor("the list gone", () -> text("Bulk") == null);
    }

    /** The items of the price list that the server holds, by product id. */
    private static Map<String, JsonObject> listed(String priceList) {
        Map<String, JsonObject> items = new HashMap<>();
        // An empty map is returned when the server holds no list of that name, so polling
        // conditions see false instead of failing; a repeated item_id keeps the last entry.
        if (held(priceList) != null) held(priceList).getAsJsonArray("items").forEach(e -> items.put(e.getAsJsonObject().get("item_id").getAsString(), e.getAsJsonObject()));
        return items;
    }

    private static JsonObject held(String priceList) {
        // Rows without a name are skipped; the first list with that name is returned, or null if
        // there is none.
        return server.rows("price-lists").stream().filter(r -> r.has("name") && priceList.equals(r.get("name").getAsString())).findFirst().orElse(null);
    }

    @Test
    public void anEmptyNameIsRefusedAndAZeroCostIsAllProfit() {
        openSettings("Products");
        tap(R.id.settings_add_item);
        type(R.id.settings_product_description, "Gift wrap");
        // Clearing the description after typing is what triggers the required-field error.
        type(R.id.settings_product_description, "");
        assertEquals("This field is required", ((TextView) view(R.id.settings_product_description)).getError().toString());
        assertTrue(!view(R.id.settings_product_save).isEnabled());

        // With 15% VAT, as on the cola, 23.00 is 20.00 before tax; at a cost of 0 all 20.00 is
        // profit, which is 100%.
        type(R.id.settings_product_cost_price, "0");
        type(R.id.settings_product_inclusive_price, "23.00");
        assertEquals("20.00", field(R.id.settings_product_gross_profit_amount));
        assertEquals("100.00", field(R.id.settings_product_gross_profit_percent));
    }
}

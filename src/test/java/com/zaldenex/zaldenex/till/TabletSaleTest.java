package com.zaldenex.zaldenex.till;

import static com.zaldenex.zaldenex.Driver.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zaldenex.stubserver.StubServer;
import com.zaldenex.zaldenex.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** T6–T9 on the tablet till: the sale discount, tenders and completing the sale, the receipt, the pro-forma. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TABLET)
public class TabletSaleTest {
    private static final String SITE = "Harbour Street Main";
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Signs in, puts a cola and a loaf of bread (zero-rated) in the basket and opens the tender modal. */
    private static void basketOfColaAndBreadAtTheTender() {
        signInToTill(ADMIN, ADMIN_PASSWORD, SITE);
        press("Drinks");
        press("Cola 330ml");
        press("Food");
        press("Brown bread 700g");
        isShown(R.id.tablet_checkout_total, "31.50");
        tap("Pay");
        isShown(R.id.tablet_tender_subtotal, "31.50");
    }

    private static void isShown(int id, String text) {
        TextView view = await(id);
        waitFor(text + ", not " + view.getText(), () -> text.contentEquals(view.getText()));
    }

    private static void tender(String type) {
        waitFor(type, () -> text(type) != null);
        touch(text(type));
    }

    @Test
    public void cashAboveTheTotalCompletesTheSaleWithChangeAndTheServerHoldsIt() {
        basketOfColaAndBreadAtTheTender();
        tender("Card");
        waitFor("the card tender", () -> text("Card") != null && views(R.id.tender_line_remove).size() == 1);
        tap(views(R.id.tender_line_remove).get(0));
        waitFor("no tender", () -> views(R.id.tender_line_remove).isEmpty());

        tap("EFT");
        tap((View) await(R.id.tender_amount_button));
        enter("10");
        tap("Set Tender Value");
        isShown(R.id.tablet_total_tender_received, "10.00");
        tender("Cash");
        waitFor("the cash tender", () -> views(R.id.tender_amount_button).size() == 2);
        tap(views(R.id.tender_amount_button).get(1));
        enter("25");
        tap("Set Tender Value");
        isShown(R.id.tablet_tender_change, "3.50");

        tap(R.id.tablet_tender_modal_sale_rep);
        press("Sipho Nkosi");
        waitFor("the rep", () -> text("Sales rep: Sipho Nkosi") != null);

        tap("Complete sale");
        isShown(R.id.tablet_sale_complete_change, "3.50");
        waitFor("the sale at the server", () -> server.rows("sales").stream().anyMatch(s -> s.get("gross_total").getAsDouble() == 31.5));
        JsonObject sale = server.rows("sales").stream().filter(s -> s.get("gross_total").getAsDouble() == 31.5).findFirst().get();
        String id = sale.get("id").getAsString();
        assertEquals(25.0, sale.get("cash_total").getAsDouble(), 0);
        assertEquals(35.0, sale.get("tender_total").getAsDouble(), 0);
        assertEquals("12e6efd1-238d-441e-9075-e82d46b65bfb", sale.get("agent_id").getAsString());
        waitFor("the lines and tenders at the server", () -> of("sale-lines", id).size() == 2 && of("tenders", id).size() == 3);
        assertEquals(List.of("Cola 330ml", "Brown bread 700g"), of("sale-lines", id).stream().map(l -> l.get("product_description").getAsString()).collect(Collectors.toList()));
        assertEquals(List.of("eft 10.0", "cash 25.0", "change -3.5"), of("tenders", id).stream().map(t -> t.get("type").getAsString() + " " + t.get("amount").getAsDouble()).collect(Collectors.toList()));
    }

    private static List<JsonObject> of(String resource, String saleId) {
        return server.rows(resource).stream().filter(r -> saleId.equals(r.get("sale_id").getAsString())).collect(Collectors.toList());
    }
}

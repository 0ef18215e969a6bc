package com.zaldenex.zaldenex;

import static com.zaldenex.zaldenex.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.ISyncAdapter;
import android.content.Intent;
import android.content.PeriodicSync;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import com.google.gson.JsonObject;
import com.zaldenex.stubserver.StubServer;
import com.zaldenex.zaldenex.core.HumbleDataNotifications;
import com.zaldenex.zaldenex.core.sync.StubAuthenticator;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.firebase.Config;
import com.zaldenex.zaldenex.models.EmailReceipt;
import com.zaldenex.zaldenex.models.Item;
import com.zaldenex.zaldenex.models.ItemAttribute;
import com.zaldenex.zaldenex.models.PendingSaleLine;
import com.zaldenex.zaldenex.models.SerialMovement;

import io.realm.Realm;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

/** G1–G5: the till's background work, started as the till starts it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    private static final String COMPANY = "c668069b-0bef-47b1-9e6f-99e082852acb", COLA = "a44be6ce-3fb7-4780-9332-3dd4807649f0",
            WATER = "f35d364f-425b-4d45-824d-2ee61b8f04d3";
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = startServer();
    }

    @After
    public void stop() {
        server.stop();
        // The local store outlives the test: what it changed there goes back as the seed has it.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                Item cola = r.where(Item.class).equalTo("id", COLA).findFirst();
                cola.setDescription("Cola 330ml");
                cola.getAttributes().clear();
                r.where(Item.class).equalTo("id", WATER).findFirst().setDescription("Still water 500ml");
                r.where(ItemAttribute.class).equalTo("id", "attr-size").findAll().deleteAllFromRealm();
                r.where(EmailReceipt.class).equalTo("id", "waiting").findAll().deleteAllFromRealm();
                r.where(SerialMovement.class).equalTo("id", "kept").findAll().deleteAllFromRealm();
                r.where(PendingSaleLine.class).equalTo("id", "current-line").findAll().deleteAllFromRealm();
            });
        }
    }

    /** G1: a product changed at the back office reaches the till with the periodic sync that the till set up. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = TABLET)
    public void aProductChangedOnTheServerReachesTheTillAfterASync() throws Exception {
        signInToTill();
        Thread.sleep(1100);  // the change comes after the last sync
        post("/v2/companies/" + COMPANY + "/items/" + COLA, "{\"description\":\"Cola Zero 330ml\"}");
        runPeriodicSync();
        tap("Add product");
        search(R.id.product_selection_search, "Zero");
        waitFor("the changed product", () -> text("Cola Zero 330ml") != null);
    }

    /** G1 and G2: a sale made while the server is down is counted by the next heartbeat and uploaded by the next sync. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = HANDSET)
    public void aSaleMadeWhileTheServerIsDownIsCountedThenUploaded() throws Exception {
        signInToTill();
        server.stop();
        tap(R.id.add_product_btn);
        press("Cola 330ml");
        tap(R.id.handset_goto_tenders);
        tap(R.id.handset_add_tender);
        press("Card");
        tap(R.id.handset_complete_sale);
        settle();
        server.start(server.port());
        assertTrue(server.rows("sales").isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        waitFor("the next heartbeat", () -> server.rows("heartbeats").stream().anyMatch(h -> h.get("sales").getAsInt() == 1));
        JsonObject heartbeat = server.rows("heartbeats").stream().filter(h -> h.get("sales").getAsInt() == 1).findFirst().get();
        assertEquals(1, heartbeat.get("sale_lines").getAsInt());
        assertEquals(1, heartbeat.get("tenders").getAsInt());

        runPeriodicSync();
        waitFor("the sale at the server", () -> server.rows("sales").size() == 1);
        assertEquals(15.0, server.rows("sales").get(0).get("gross_total").getAsDouble(), 0);
    }

    /** G3: the clean-up the till starts removes uploaded e-mail receipts and orphans and keeps what is linked. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = TABLET)
    public void pruningRemovesUploadedReceiptsAndOrphansAndKeepsItemAttributes() throws Exception {
        TillActivity till = signInToTill();
        // the server's product gets an attribute, which the next sync brings
        Thread.sleep(1100);
        post("/v2/companies/" + COMPANY + "/items/" + COLA,
                "{\"attributes\":[{\"id\":\"attr-size\",\"item_id\":\"" + COLA + "\",\"name\":\"Size\",\"index\":0,\"values\":[\"330ml\",\"500ml\"]}]}");
        runPeriodicSync();
        waitFor("the attribute", () -> local(ItemAttribute.class, "attr-size") != null);
        // rows an earlier run left: a receipt uploaded and one not, serials of a site the till no longer has and of its own,
        // old complete lines of another sale and of the till's current sale
        String currentSale = PreferenceManager.getString("STATE_PENDING_SALE_ID");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.copyToRealmOrUpdate(line("old-line", "an-old-sale"));
                r.copyToRealmOrUpdate(line("current-line", currentSale));
                r.copyToRealmOrUpdate(receipt("sent", true));
                r.copyToRealmOrUpdate(receipt("waiting", false));
                r.copyToRealmOrUpdate(serial("gone", "a-closed-site"));
                r.copyToRealmOrUpdate(serial("kept", "3cc17b89-bff0-4d48-bf41-7d6d4dfbd5a6"));
            });
        }
        // the till's next start runs the clean-up
        till.finish();
        launch();
        waitFor("the clean-up", () -> local(EmailReceipt.class, "sent") == null && local(SerialMovement.class, "gone") == null
                && local(PendingSaleLine.class, "old-line") == null);
        settle();
        assertNotNull("the current sale's line", local(PendingSaleLine.class, "current-line"));
        assertNotNull(local(EmailReceipt.class, "waiting"));
        assertNotNull(local(SerialMovement.class, "kept"));
        assertNotNull(local(ItemAttribute.class, "attr-size"));
    }

    /** G4: a push message naming a product makes the till pull it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = TABLET)
    public void aPushMessageNamingAProductPullsIt() throws Exception {
        signInToTill();
        post("/v2/companies/" + COMPANY + "/items/" + COLA, "{\"description\":\"Cola Light 330ml\"}");
        String message = "{\"message\":\"change\",\"resource\":\"products\",\"id\":\"" + COLA + "\"}";
        HumbleDataNotifications.INSTANCE.onMessageArrived("datasync/company/" + COMPANY, message.getBytes(StandardCharsets.UTF_8));
        tap("Add product");
        search(R.id.product_selection_search, "Light");
        waitFor("the pulled product", () -> text("Cola Light 330ml") != null);
    }

    /** G4 and G1: a push message naming one product leaves a product changed before it to the next sync, which brings it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = TABLET)
    public void aProductChangedBeforeAPushNamingAnotherComesWithTheNextSync() throws Exception {
        signInToTill();
        Thread.sleep(1100);  // the change comes after the last sync
        post("/v2/companies/" + COMPANY + "/items/" + WATER, "{\"description\":\"Still water 750ml\"}");
        Thread.sleep(1100);  // the push comes after that change
        post("/v2/companies/" + COMPANY + "/items/" + COLA, "{\"description\":\"Cola Light 330ml\"}");
        String message = "{\"message\":\"change\",\"resource\":\"products\",\"id\":\"" + COLA + "\"}";
        HumbleDataNotifications.INSTANCE.onMessageArrived("datasync/company/" + COMPANY, message.getBytes(StandardCharsets.UTF_8));
        tap("Add product");
        search(R.id.product_selection_search, "Light");
        waitFor("the pulled product", () -> text("Cola Light 330ml") != null);
        settle();
        runPeriodicSync();
        search(R.id.product_selection_search, "750ml");
        waitFor("the product changed before the push", () -> text("Still water 750ml") != null);
    }

    /** G5: the server's feature flags for the site the till signs in at replace the ones it held. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = TABLET)
    public void theSitesFeatureFlagsComeFromTheServer() {
        Config.setCustom_tender_types(true);
        signInToTill(ADMIN, ADMIN_PASSWORD, "Waterfront Kiosk");
        waitFor("the kiosk's flag", () -> !Config.getCustom_tender_types());
        assertTrue(!Config.getSnapscan_payments());
    }

    /** Runs the periodic sync that the till registered, as Android's sync manager does: through the sync service. */
    private static void runPeriodicSync() throws Exception {
        Account account = StubAuthenticator.Companion.getAccountAuthority(RuntimeEnvironment.getApplication());
        String authority = StubAuthenticator.Companion.getSyncAuthority();
        assertTrue(ContentResolver.getSyncAutomatically(account, authority));
        List<PeriodicSync> periodic = ContentResolver.getPeriodicSyncs(account, authority);
        assertEquals(600, periodic.get(0).period);
        Intent bind = new Intent("android.content.SyncAdapter").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(bind, 0).get(0);
        @SuppressWarnings("unchecked")
        Class<? extends android.app.Service> type = (Class<? extends android.app.Service>) Class.forName(found.serviceInfo.name);
        IBinder binder = Robolectric.buildService(type, bind).create().get().onBind(bind);
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);  // the adapter takes calls from the system alone
        ISyncAdapter.Stub.asInterface(binder).startSync(null, authority, account, new Bundle(periodic.get(0).extras));
    }

    private void post(String path, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("token", session().getTokenId());
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
    }

    /** The local row of the type with the id, or null. */
    private static Object local(Class<? extends io.realm.RealmModel> type, String id) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(type).equalTo("id", id).findFirst();
        }
    }

    private static EmailReceipt receipt(String id, boolean uploaded) {
        EmailReceipt receipt = new EmailReceipt();
        receipt.id = id;
        receipt.uploaded = uploaded;
        return receipt;
    }

    /** A complete line of the sale, last changed a month ago. */
    private static PendingSaleLine line(String id, String sale) {
        PendingSaleLine line = new PendingSaleLine();
        line.id = id;
        line.sale_id = sale;
        line.is_complete = 1;
        line.updated_at = new Date(System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
        return line;
    }

    private static SerialMovement serial(String id, String site) {
        SerialMovement serial = new SerialMovement();
        serial.id = id;
        serial.site_id = site;
        serial.serial = id;
        return serial;
    }
}

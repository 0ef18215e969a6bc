// Stands in for the back end's stock area: stock on hand per product and site (the rows of
// "stock-on-hand"), which processed movements and completed stock takes change; the serial movements
// of processed movement lines; the v1.3 stock-take calls (start, status with its items in batches,
// confirm, counts, process, delete); and the movement and stock-take reports as PDF files.
package com.zaldenex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The stock side of the server stand-in; StubServer hands it the rows and calls the app sends. */
public final class StockApi {
    /** Items a stock-take status answer carries at most; the app confirms each batch to get the next. */
    static final int BATCH = 4;
    private static final String[] MOVE_TYPES = {"Supplier Order", "Supplier Invoice", "Supplier Return", "Transfer In",
            "Transfer Out", "", "Stock Take", "", "", "Adjustment In", "Adjustment Out"};

    private final DataStore data;
    /** Move headers already applied to stock on hand, so a header posted again counts once. */
    private final Set<String> applied = new HashSet<>();
    /** site id -> the stock take running there. */
    private final Map<String, Take> running = new HashMap<>();
    /** take id -> every take started, for the reports. */
    private final Map<String, Take> takes = new HashMap<>();
    /** site id -> when its last stock take was completed. */
    private final Map<String, String> lastCompleted = new HashMap<>();
    /** confirm id -> the batch it confirms. */
    private final Map<String, Batch> batches = new HashMap<>();

    /** A stock take: its header fields and its items by product id. */
    private static final class Take {
        final JsonObject header = new JsonObject();
        final Map<String, JsonObject> items = new LinkedHashMap<>();
        final Set<String> counters = new HashSet<>();
        /** token -> ids of the items that token's device confirmed. */
        final Map<String, Set<String>> delivered = new HashMap<>();
    }

    private static final class Batch {
        final Take take;
        final String token;
        final List<String> items;

        Batch(Take take, String token, List<String> items) {
            this.take = take;
            this.token = token;
            this.items = items;
        }
    }

    StockApi(DataStore data) {
        this.data = data;
    }

    /** The quantity of a product on hand at a site; 0 where it never had stock. */
    public synchronized double onHand(String productId, String siteId) {
        String key = key(productId, siteId);
        List<JsonObject> rows = data.select("stock-on-hand", null, r -> key.equals(DataStore.string(r, "id")));
        return rows.isEmpty() ? 0 : rows.get(0).get("quantity").getAsDouble();
    }

    /** The serials of a product that moved into a site and not out again. */
    public synchronized List<String> serials(String productId, String siteId) {
        Map<String, Integer> in = new LinkedHashMap<>();
        for (JsonObject m : data.select("serial-movements", null, r -> productId.equals(DataStore.string(r, "product_id"))
                && siteId.equals(DataStore.string(r, "site_id")))) {
            in.merge(DataStore.string(m, "serial"), m.get("direction").getAsInt(), Integer::sum);
        }
        in.values().removeIf(n -> n <= 0);
        return new ArrayList<>(in.keySet());
    }

    private static String key(String productId, String siteId) {
        return siteId + ":" + productId;
    }

    /** Sets a product's stock on hand at a site (the row's key is the app's OnHand._internalKey). */
    private void setOnHand(String productId, String siteId, double quantity, String companyId) {
        JsonObject row = new JsonObject();
        row.addProperty("id", key(productId, siteId));
        row.addProperty("_internalKey", key(productId, siteId));
        row.addProperty("product_id", productId);
        row.addProperty("site_id", siteId);
        row.addProperty("quantity", quantity);
        data.upsert("stock-on-hand", row, companyId);
    }

    // ---- movements ----

    /**
     * Called with each move header stored: a processed one (state 1) moves its live lines' quantities
     * in (direction IN) or out of its site's stock, and its lines' serials become serial movements.
     */
    synchronized void headerStored(JsonObject header, String companyId) {
        String id = DataStore.string(header, "id");
        if (!"1".equals(DataStore.string(header, "state")) || DataStore.string(header, "deleted_at") != null || !applied.add(id)) return;
        String site = DataStore.string(header, "site_id");
        int sign = "IN".equalsIgnoreCase(DataStore.string(header, "direction")) ? 1 : -1;
        for (JsonObject line : lines(id, companyId)) {
            String product = DataStore.string(line, "product_id");
            setOnHand(product, site, onHand(product, site) + sign * line.get("quantity").getAsDouble(), companyId);
        }
        for (JsonObject serial : data.select("move-line-serials", companyId, s -> id.equals(DataStore.string(s, "move_header_id")))) {
            JsonObject movement = new JsonObject();
            movement.addProperty("id", DataStore.string(serial, "id"));
            movement.add("product_id", serial.get("product_id"));
            movement.addProperty("movement_id", id);
            movement.addProperty("movement_type_id", DataStore.string(header, "move_type_id"));
            movement.addProperty("site_id", site);
            movement.add("serial", serial.get("serial"));
            movement.add("direction", serial.get("direction"));
            movement.add("cost", serial.get("cost"));
            movement.add("timestamp", header.get("timestamp"));
            data.upsert("serial-movements", movement, companyId);
        }
    }

    private List<JsonObject> lines(String headerId, String companyId) {
        List<JsonObject> lines = data.select("move-lines", companyId,
                l -> headerId.equals(DataStore.string(l, "move_header_id")) && DataStore.string(l, "deleted_at") == null);
        DataStore.sort(lines, List.of("line_number"));
        return lines;
    }

    // ---- /1.3/{token}/stocktake_b3|b4/{site}[/start|/process|/delete] and /1.3/{token}/{confirm id}/confirm ----

    /** Answers a v1.3 stock-take call; null when the call is not one. */
    synchronized JsonElement v13(String method, List<String> call, Map<String, String> fields, String token, String userId, String companyId) {
        if (call.size() == 2 && call.get(1).equals("confirm") && method.equals("POST")) {
            Batch batch = batches.remove(call.get(0));
            if (batch == null) throw new StubServer.Failure(404, "not_found", "No batch has that confirm id.");
            batch.take.delivered.computeIfAbsent(batch.token, t -> new HashSet<>()).addAll(batch.items);
            return status("confirmed");
        }
        if (call.size() < 2 || !call.get(0).matches("stocktake_b[34]") || !method.equals("POST") && !method.equals("GET")) return null;
        String site = call.get(1);
        if (data.get("sites", site, companyId) == null) throw new StubServer.Failure(404, "not_found", "No such site.");
        Take take = running.get(site);
        String action = call.size() == 3 ? call.get(2) : method;
        switch (action) {
            case "GET":
                return take == null ? notRunning(site) : batch(take, token, companyId);
            case "start":
                if (take != null) throw new StubServer.Failure(409, "take_in_progress", "A stock take is already running at this site.");
                start(site, userId, companyId);
                return status("started");
        }
        if (take == null) throw new StubServer.Failure(404, "no_take", "No stock take is running at this site.");
        switch (action) {
            case "POST":
                for (JsonElement e : JsonParser.parseString(fields.getOrDefault("data", "[]")).getAsJsonArray()) {
                    JsonObject count = e.getAsJsonObject();
                    JsonObject item = take.items.get(DataStore.string(count, "productguid"));
                    if (item == null || !DataStore.string(take.header, "takeguid").equals(DataStore.string(count, "takeguid"))) continue;
                    item.addProperty("counted", item.get("counted").getAsDouble() + count.get("qty").getAsDouble());
                    item.addProperty("checked", 1);
                    take.counters.add(DataStore.string(count, "userguid"));
                }
                return status("received");
            case "process":
                for (JsonObject item : take.items.values()) {
                    if (item.get("checked").getAsInt() == 1) setOnHand(DataStore.string(item, "productguid"), site, item.get("counted").getAsDouble(), companyId);
                }
                running.remove(site);
                lastCompleted.put(site, Where.format(Instant.now()));
                return status("processed");
            case "delete":
                running.remove(site);
                takes.remove(DataStore.string(take.header, "takeguid"));
                return status("deleted");
        }
        return null;
    }

    private static JsonObject status(String status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        return answer;
    }

    private JsonObject notRunning(String site) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "start_new_take");
        answer.addProperty("siteguid", site);
        answer.addProperty("last", lastCompleted.get(site));
        return answer;
    }

    /** A take holds every physical product that has a stock-on-hand row at the site, at its quantity then. */
    private void start(String site, String userId, String companyId) {
        Take take = new Take();
        String id = UUID.randomUUID().toString();
        JsonObject user = data.get("users", userId, companyId);
        take.header.addProperty("takeguid", id);
        take.header.addProperty("siteguid", site);
        take.header.addProperty("userguid", userId);
        take.header.addProperty("username", user == null ? null : DataStore.string(user, "first_name") + " " + DataStore.string(user, "last_name"));
        take.header.addProperty("started", Where.format(Instant.now()));
        for (JsonObject stock : data.select("stock-on-hand", companyId, r -> site.equals(DataStore.string(r, "site_id")))) {
            JsonObject product = data.get("items", DataStore.string(stock, "product_id"), companyId);
            if (product == null || !DataStore.isTrue(product, "is_physical") || DataStore.string(product, "deleted_at") != null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("guid", UUID.randomUUID().toString());
            item.addProperty("takeguid", id);
            item.addProperty("siteguid", site);
            item.add("productguid", product.get("id"));
            item.add("productdescr", product.get("description"));
            item.add("onhand", stock.get("quantity"));
            item.addProperty("counted", 0.0);
            item.addProperty("checked", 0);
            item.addProperty("serial", "");
            take.items.put(DataStore.string(product, "id"), item);
        }
        running.put(site, take);
        takes.put(id, take);
    }

    /** The take's status with its counts, and the next items that this token's device has not confirmed. */
    private JsonObject batch(Take take, String token, String companyId) {
        JsonObject answer = take.header.deepCopy();
        answer.addProperty("message", "in_progress");
        answer.addProperty("last", lastCompleted.get(DataStore.string(take.header, "siteguid")));
        answer.addProperty("take_users", String.valueOf(take.counters.size()));
        int counted = 0, correct = 0, zeroCost = 0;
        double variance = 0;
        for (JsonObject item : take.items.values()) {
            JsonObject product = data.get("items", DataStore.string(item, "productguid"), companyId);
            double cost = product == null || product.get("cost_price").isJsonNull() ? 0 : product.get("cost_price").getAsDouble();
            item.addProperty("cost", cost);
            double diff = item.get("counted").getAsDouble() - item.get("onhand").getAsDouble();
            item.addProperty("diff", diff);
            if (item.get("checked").getAsInt() != 1) continue;
            counted++;
            if (diff == 0) correct++;
            if (cost == 0) zeroCost++;
            variance += diff;
        }
        answer.addProperty("items_total", take.items.size());
        answer.addProperty("total", take.items.size());
        answer.addProperty("items_counted", counted);
        answer.addProperty("items_tocount", take.items.size() - counted);
        answer.addProperty("items_correct", correct);
        answer.addProperty("items_incorrect", counted - correct);
        answer.addProperty("items_diff", counted - correct);
        answer.addProperty("items_variance", variance);
        answer.addProperty("items_zerocost", zeroCost);
        Set<String> delivered = take.delivered.getOrDefault(token, Set.of());
        JsonArray items = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonObject item : take.items.values()) {
            if (items.size() == BATCH || delivered.contains(DataStore.string(item, "guid"))) continue;
            items.add(item.deepCopy());
            ids.add(DataStore.string(item, "guid"));
        }
        answer.addProperty("items_download", take.items.size() - delivered.size());
        answer.addProperty("download", items.size());
        answer.addProperty("returned", items.size());
        String confirm = UUID.randomUUID().toString();
        batches.put(confirm, new Batch(take, token, ids));
        answer.addProperty("confirm_guid", confirm);
        answer.add("data", items);
        return answer;
    }

    // ---- /reporting/{id}: the movement and stock-take reports ----

    /** The report as a PDF file; null when the report is not one of the stock reports. */
    synchronized byte[] report(String id, String filters, String companyId) {
        JsonObject with = filters == null ? new JsonObject() : JsonParser.parseString(filters).getAsJsonObject();
        String of = DataStore.string(with, "moveheader_id");
        switch (id) {
            case "order-reprint":
            case "supplier-transaction-reprint":
            case "branch-transaction":
            case "adjustment-reprint":
                return movementReport(of, companyId);
            case "stock-take":
            case "stock-take-differences":
                return takeReport(takes.get(of), id.equals("stock-take-differences"), DataStore.isTrue(with, "show_uncounted"));
        }
        return null;
    }

    private byte[] movementReport(String headerId, String companyId) {
        JsonObject header = headerId == null ? null : data.get("move-headers", headerId, companyId);
        if (header == null) throw new StubServer.Failure(404, "not_found", "No movement has that id.");
        String account = DataStore.string(header, "account_id");
        JsonObject supplier = account == null ? null : data.get("communities", account, companyId);
        JsonObject store = account == null ? null : data.get("sites", account, companyId);
        List<String> out = new ArrayList<>();
        out.add("Reference: " + DataStore.string(header, "reference"));
        out.add("Date: " + DataStore.string(header, "timestamp"));
        if (supplier != null) out.add("Supplier: " + DataStore.string(supplier, "description"));
        if (store != null) out.add("Store: " + DataStore.string(store, "name"));
        out.add("");
        out.add(String.format(Locale.ROOT, "%-30s %10s %10s %12s", "Product", "Quantity", "Unit cost", "Cost"));
        for (JsonObject line : lines(headerId, companyId)) {
            out.add(String.format(Locale.ROOT, "%-30s %10.2f %10.2f %12.2f", DataStore.string(line, "description"),
                    line.get("quantity").getAsDouble(), line.get("unit_cost").getAsDouble(), line.get("line_cost").getAsDouble()));
        }
        out.add("");
        out.add(String.format(Locale.ROOT, "Total excluding tax %.2f, tax %.2f, total %.2f", header.get("total_exclusive").getAsDouble(),
                header.get("total_tax").getAsDouble(), header.get("total_inclusive").getAsDouble()));
        return Pdf.text(MOVE_TYPES[header.get("move_type_id").getAsInt()] + " " + DataStore.string(header, "reference"), out);
    }

    private static byte[] takeReport(Take take, boolean differencesOnly, boolean showUncounted) {
        if (take == null) throw new StubServer.Failure(404, "not_found", "No stock take has that id.");
        List<String> out = new ArrayList<>();
        out.add("Started " + DataStore.string(take.header, "started") + " by " + DataStore.string(take.header, "username"));
        out.add("");
        out.add(String.format(Locale.ROOT, "%-30s %10s %10s %10s", "Product", "On hand", "Counted", "Difference"));
        for (JsonObject item : take.items.values()) {
            boolean counted = item.get("checked").getAsInt() == 1;
            double onHand = item.get("onhand").getAsDouble(), count = item.get("counted").getAsDouble();
            if (!counted && !showUncounted || differencesOnly && count == onHand) continue;
            out.add(String.format(Locale.ROOT, "%-30s %10.2f %10.2f %10.2f", DataStore.string(item, "productdescr"), onHand, count, count - onHand));
        }
        return Pdf.text(differencesOnly ? "Stock Take Differences" : "Stock Take", out);
    }
}

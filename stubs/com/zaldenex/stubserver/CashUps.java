// Stands in for the back end's cash-up area: what a cashier or a site should hold per tender type,
// from the tenders (of sales and account payments), the change given and the pay-outs it holds that
// no cash-up has covered yet; the cashiers who have such transactions; the submitted cash-ups, kept
// as "cashups" rows that cover those transactions; and the cash-up reprint report as a PDF file.
package com.zaldenex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/** The cash-up side of the server stand-in (the v1.3 customcashup calls); StubServer hands it their requests. */
public final class CashUps {
    private static final int CASHIER = 1, STORE = 2, LIST_CASHIERS = 3;

    private final DataStore data;
    /** cash-up id offered to the app -> the tenders, sales and pay-outs it covers once submitted. */
    private final Map<String, Set<String>> offered = new HashMap<>();
    /** Tenders, sales and pay-outs that a submitted cash-up covers. */
    private final Set<String> covered = new HashSet<>();

    CashUps(DataStore data) {
        this.data = data;
    }

    /** Answers GET {token}/customcashup and POST {token}/customcashupandroid; null for other calls. */
    synchronized JsonElement v13(String method, List<String> call, Map<String, String> fields, String companyId) {
        if (call.size() != 1) return null;
        if (call.get(0).equals("customcashup") && method.equals("GET")) {
            String site = fields.get("store_id");
            if (site == null || data.get("sites", site, companyId) == null) throw new StubServer.Failure(404, "not_found", "No such site.");
            int type = Integer.parseInt(fields.getOrDefault("cashup_type", "2"));
            String cashier = type == CASHIER ? fields.get("cashier_id") : null;
            if (type == CASHIER && cashier == null) throw new StubServer.Failure(400, "invalid_query", "A cashier cash-up needs cashier_id.");
            return type == LIST_CASHIERS ? cashiers(site, companyId) : expected(type, site, cashier, companyId);
        }
        if (call.get(0).equals("customcashupandroid") && method.equals("POST")) return submit(fields.get("data"), companyId);
        return null;
    }

    /** Rows of a table at the site (and the cashier, where given) that no cash-up has covered. */
    private List<JsonObject> open(String table, String site, String cashier, String companyId) {
        Map<String, JsonObject> sales = new HashMap<>();
        for (JsonObject s : data.select("sales", companyId, r -> true)) sales.put(DataStore.string(s, "id"), s);
        Predicate<JsonObject> mine = r -> {
            JsonObject sale = sales.get(DataStore.string(r, "sale_id"));
            String rowSite = DataStore.string(r, "site_id"), rowCashier = DataStore.string(r, "cashier_id");
            if (rowSite == null && sale != null) rowSite = DataStore.string(sale, "site_id");
            if (rowCashier == null && sale != null) rowCashier = DataStore.string(sale, "cashier_id");
            return site.equals(rowSite) && (cashier == null || cashier.equals(rowCashier))
                    && DataStore.string(r, "deleted_at") == null && !covered.contains(DataStore.string(r, "id"));
        };
        return data.select(table, companyId, mine);
    }

    private static double sum(List<JsonObject> rows, String field) {
        double total = 0;
        for (JsonObject r : rows) if (r.has(field) && !r.get(field).isJsonNull()) total += r.get(field).getAsDouble();
        return total;
    }

    /** A cashier's or a site's cash-up: a line a tender type, with what it should hold. */
    private JsonObject expected(int type, String site, String cashier, String companyId) {
        List<JsonObject> tenders = open("tenders", site, cashier, companyId), sales = open("sales", site, cashier, companyId),
                payOuts = open("pay-outs", site, cashier, companyId);
        double change = 0;
        // The change given, whichever sign the app stores it with, leaves the cash drawer.
        for (JsonObject sale : sales) change += Math.abs(sum(List.of(sale), "tender_change"));
        JsonArray lines = new JsonArray();
        List<JsonObject> types = data.select("tender-types", companyId, r -> DataStore.string(r, "deleted_at") == null);
        DataStore.sort(types, List.of("index"));
        for (JsonObject tenderType : types) {
            String id = DataStore.string(tenderType, "id");
            double calculated = 0;
            for (JsonObject t : tenders) if (id.equals(DataStore.string(t, "tender_type_id"))) calculated += sum(List.of(t), "amount");
            boolean cash = "cash".equalsIgnoreCase(DataStore.string(tenderType, "category"));
            if (cash) calculated -= change + sum(payOuts, "amount");
            JsonObject line = new JsonObject();
            line.addProperty("tender_type_id", id);
            line.add("category", tenderType.get("category"));
            line.add("name", tenderType.get("name"));
            line.add("index", tenderType.get("index"));
            line.addProperty("calculated", Math.round(calculated * 100) / 100.0);
            line.addProperty("declared", 0.0);
            line.addProperty("cashier_id", cashier);
            lines.add(line);
        }
        Set<String> covers = new HashSet<>();
        int transactions = sales.size() + payOuts.size();
        for (List<JsonObject> rows : List.of(tenders, sales, payOuts)) for (JsonObject r : rows) covers.add(DataStore.string(r, "id"));
        for (JsonObject t : tenders) if (DataStore.string(t, "sale_id") == null) transactions++;
        String id = UUID.randomUUID().toString();
        offered.put(id, covers);
        JsonObject answer = new JsonObject();
        answer.addProperty("cashup_id", id);
        answer.addProperty("cashup_type", type);
        answer.addProperty("store_id", site);
        answer.addProperty("cashier_id", cashier);
        answer.addProperty("transactions", transactions);
        answer.add("lines", lines);
        return answer;
    }

    /** The cashiers with transactions at the site that no cash-up covers, one line each. */
    private JsonObject cashiers(String site, String companyId) {
        Map<String, JsonObject> lines = new LinkedHashMap<>();
        for (String table : List.of("sales", "tenders", "pay-outs")) {
            for (JsonObject r : open(table, site, null, companyId)) {
                String cashier = DataStore.string(r, "cashier_id");
                JsonObject user = cashier == null ? null : data.get("users", cashier, companyId);
                if (user == null || lines.containsKey(cashier)) continue;
                JsonObject line = new JsonObject();
                line.addProperty("cashier_id", cashier);
                line.addProperty("cashier_name", DataStore.string(user, "first_name") + " " + DataStore.string(user, "last_name"));
                line.addProperty("name", DataStore.string(line, "cashier_name"));
                line.addProperty("index", lines.size());
                lines.put(cashier, line);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("cashup_id", UUID.randomUUID().toString());
        answer.addProperty("cashup_type", LIST_CASHIERS);
        answer.addProperty("store_id", site);
        answer.addProperty("transactions", lines.size());
        JsonArray list = new JsonArray();
        lines.values().forEach(list::add);
        answer.add("lines", list);
        return answer;
    }

    /** Keeps a submitted cash-up as a "cashups" row; the transactions it was offered with are covered from then on. */
    private JsonObject submit(String json, String companyId) {
        if (json == null) throw new StubServer.Failure(400, "invalid_body", "The cash-up is missing (field data).");
        JsonObject cashUp = JsonParser.parseString(json).getAsJsonObject();
        String id = DataStore.string(cashUp, "cashup_id");
        Set<String> covers = offered.remove(id);
        if (covers == null) throw new StubServer.Failure(404, "not_found", "No cash-up was started with that id.");
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.add("site_id", cashUp.get("store_id"));
        for (String field : List.of("cashier_id", "user_id", "device_id", "device_name", "cashup_type", "note")) row.add(field, cashUp.get(field));
        row.add("timestamp", cashUp.get("datetime"));
        Map<String, double[]> byCategory = new HashMap<>();
        for (JsonElement e : cashUp.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            double[] amounts = byCategory.computeIfAbsent(String.valueOf(DataStore.string(line, "category")).toLowerCase(Locale.ROOT), c -> new double[2]);
            amounts[0] += line.get("calculated").getAsDouble();
            amounts[1] += line.get("declared").getAsDouble();
        }
        for (String category : List.of("cash", "card")) {
            double[] amounts = byCategory.getOrDefault(category, new double[2]);
            row.addProperty(category, amounts[0]);
            row.addProperty("declared_" + category, amounts[1]);
        }
        row.addProperty("to_be_banked", byCategory.getOrDefault("cash", new double[2])[1]);
        row.add("lines", cashUp.get("lines"));
        covered.addAll(covers);
        return data.upsert("cashups", row, companyId);
    }

    /** The cash-up reprint as a PDF file; null when the report is another one. */
    synchronized byte[] report(String id, String filters, String companyId) {
        if (!id.equals("cashup-reprint")) return null;
        JsonObject with = filters == null ? new JsonObject() : JsonParser.parseString(filters).getAsJsonObject();
        String cashUpId = DataStore.string(with, "cashup_id");
        JsonObject row = cashUpId == null ? null : data.get("cashups", cashUpId, companyId);
        if (row == null) throw new StubServer.Failure(404, "not_found", "No cash-up has that id.");
        List<String> out = new ArrayList<>();
        out.add("Date: " + DataStore.string(row, "timestamp"));
        out.add("");
        out.add(String.format(Locale.ROOT, "%-20s %12s %12s %12s", "Tender", "Declared", "System", "Difference"));
        for (JsonElement e : row.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            double declared = line.get("declared").getAsDouble(), calculated = line.get("calculated").getAsDouble();
            out.add(String.format(Locale.ROOT, "%-20s %12.2f %12.2f %12.2f", DataStore.string(line, "name"), declared, calculated, declared - calculated));
        }
        out.add("");
        out.add(String.format(Locale.ROOT, "To be banked %.2f", row.get("to_be_banked").getAsDouble()));
        return Pdf.text(DataStore.string(row, "cashier_id") == null ? "Store Cash Up" : "Cashier Cash Up", out);
    }
}

// Stands in for the back end's link to the accounting service (/sync/sage/...): the accounting logins and
// their companies are rows the server holds ("sage-accounts"); linking a site keeps its settings
// ("sage-settings", whose company_id is the accounting company's) and records, per record the site chose to import (items, customers, suppliers), an entry
// of the sync dashboard ("sage-dashboard"), which the dashboard call lists.
package com.zaldenex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.mindrot.jbcrypt.BCrypt;

final class Accounting {
    private final DataStore data;

    Accounting(DataStore data) {
        this.data = data;
    }

    /** Answers /sync/sage/companies, /sync/sage/{site}/link, /update-settings and /dashboard; null for other calls. */
    JsonElement answer(String method, List<String> path, Map<String, String> fields, String companyId) {
        if (path.size() == 3 && path.get(2).equals("companies") && method.equals("POST")) return account(fields).getAsJsonArray("companies");
        if (path.size() != 4) return null;
        String site = path.get(2), call = path.get(3);
        if (call.equals("dashboard") && method.equals("GET")) {
            return DataStore.array(data.select("sage-dashboard", companyId, r -> site.equals(DataStore.string(r, "store_id"))));
        }
        if (!method.equals("POST")) return null;
        if (data.get("sites", site, companyId) == null) throw new StubServer.Failure(404, "not_found", "No such site.");
        JsonObject settings = new JsonObject();
        settings.addProperty("id", site);
        settings.addProperty("store_id", site);
        settings.addProperty("sales_summary", fields.get("sales_summary"));
        // A site's settings are found by its id alone: their company_id is the accounting company's.
        if (call.equals("update-settings")) {
            List<JsonObject> linked = data.select("sage-settings", null, r -> site.equals(DataStore.string(r, "store_id")));
            if (linked.isEmpty()) throw new StubServer.Failure(404, "not_found", "This site is not linked to Sage.");
            return data.upsert("sage-settings", settings, DataStore.string(linked.get(0), "company_id"));
        }
        if (!call.equals("link")) return null;
        JsonObject company = null;
        for (JsonElement c : account(fields).getAsJsonArray("companies")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(fields.get("sage_company_id"))) company = c.getAsJsonObject();
        }
        if (company == null) throw new StubServer.Failure(404, "not_found", "That Sage One company is not in this account.");
        settings.addProperty("username", fields.get("sage_username"));
        settings.addProperty("company_id", company.get("id").getAsString());
        settings.addProperty("company_name", company.get("name").getAsString());
        for (String initial : new String[] {"initial_items", "initial_customers", "initial_suppliers"}) {
            settings.addProperty(initial, Integer.parseInt(fields.getOrDefault(initial, "0")));
        }
        if (settings.get("initial_items").getAsInt() == 1) imports(site, company, "items", "Item import", r -> true, companyId);
        if (settings.get("initial_customers").getAsInt() == 1) imports(site, company, "communities", "Customer import", type(0), companyId);
        if (settings.get("initial_suppliers").getAsInt() == 1) imports(site, company, "communities", "Supplier import", type(1), companyId);
        return data.upsert("sage-settings", settings, company.get("id").getAsString());
    }

    /** The accounting login that the fields name, refused with the service's description when it doesn't match. */
    private JsonObject account(Map<String, String> fields) {
        for (JsonObject a : data.select("sage-accounts", null, r -> true)) {
            if (a.get("username").getAsString().equalsIgnoreCase(String.valueOf(fields.get("sage_username")))
                    && fields.get("sage_password") != null && BCrypt.checkpw(fields.get("sage_password"), a.get("password").getAsString())) {
                return a;  // the server keeps passwords as bcrypt hashes
            }
        }
        throw new StubServer.Failure(422, "invalid_credentials", "Invalid Sage One username or password.");
    }

    private static Predicate<JsonObject> type(int communityType) {
        return r -> r.has("community_type") && r.get("community_type").getAsInt() == communityType;
    }

    /** One dashboard entry for each live record of the resource that the site sends to the company. */
    private void imports(String site, JsonObject company, String resource, String action, Predicate<JsonObject> which, String companyId) {
        for (JsonObject record : data.select(resource, companyId, which.and(r -> DataStore.string(r, "deleted_at") == null))) {
            JsonObject entry = new JsonObject();
            entry.addProperty("store_id", site);
            entry.addProperty("sage_company_id", company.get("id").getAsString());
            entry.addProperty("humble_id", DataStore.string(record, "id"));
            entry.addProperty("sage_id", company.get("id").getAsString() + "-" + DataStore.string(record, "id").substring(0, 8));
            entry.addProperty("action", action);
            entry.addProperty("state", "Success");
            data.upsert("sage-dashboard", entry, companyId);
        }
    }
}

// Stands in for the back end's database: every resource (sync, v2) as rows of JSON kept in memory,
// first filled from seed.json, with upserts by id, company scoping, filters, sorting and paging.
package com.zaldenex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import org.mindrot.jbcrypt.BCrypt;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Thread-safe: the server's handlers run on several threads. */
final class DataStore {
    /** resource name (as in the URL: "sites", "tax-types", "items") -> id -> row, in insertion order. */
    private final Map<String, LinkedHashMap<String, JsonObject>> tables = new HashMap<>();

    /** Loads seed.json from beside this class on the class path. */
    DataStore() {
        try (InputStream in = DataStore.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path beside " + DataStore.class.getName());
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                table(table.getKey());
                for (JsonElement row : table.getValue().getAsJsonArray()) put(table.getKey(), row.getAsJsonObject().deepCopy(), false);
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed.json can't be read", e);
        }
    }

    private LinkedHashMap<String, JsonObject> table(String resource) {
        return tables.computeIfAbsent(resource, r -> new LinkedHashMap<>());
    }

    /** Stores a row (merged over the stored row of the same id); stamps are kept unless touch is set. */
    private JsonObject put(String resource, JsonObject row, boolean touch) {
        String now = Where.format(Instant.now());
        if (!row.has("id") || row.get("id").isJsonNull() || row.get("id").getAsString().isEmpty()) {
            row.addProperty("id", UUID.randomUUID().toString());
        }
        String id = row.get("id").getAsString();
        if (row.has("password")) {  // users: kept as a bcrypt hash, which the app checks offline; a null keeps it
            JsonElement pw = row.remove("password");
            if (!pw.isJsonNull()) {
                String text = pw.getAsString();
                // A hash is one the server gave out (the seed's, or the app's copy sent back): it doesn't replace a newer one.
                JsonObject held = table(resource).get(id);
                if (!text.startsWith("$2")) row.addProperty("password", BCrypt.hashpw(text, BCrypt.gensalt()));
                else if (held == null || !held.has("password")) row.addProperty("password", text);
            }
        }
        JsonObject stored = table(resource).get(id);
        JsonObject merged = stored == null ? new JsonObject() : stored;
        for (Map.Entry<String, JsonElement> field : row.entrySet()) merged.add(field.getKey(), field.getValue());
        if (!merged.has("created_at") || merged.get("created_at").isJsonNull()) merged.addProperty("created_at", now);
        if (touch || !merged.has("updated_at") || merged.get("updated_at").isJsonNull()) merged.addProperty("updated_at", now);
        table(resource).put(id, merged);
        return merged.deepCopy();
    }

    /** Upserts one posted row for a company; null when the id belongs to another company. */
    synchronized JsonObject upsert(String resource, JsonObject row, String companyId) {
        JsonElement id = row.get("id");
        JsonObject stored = id == null || id.isJsonNull() ? null : table(resource).get(id.getAsString());
        if (stored != null && !inCompany(resource, stored, companyId)) return null;
        row = row.deepCopy();
        if (stored == null && !resource.equals("companies") && string(row, "company_id") == null) row.addProperty("company_id", companyId);
        return put(resource, row, true);
    }

    /** A company sees its own company row and rows with its company_id or with none (shared lists such as tax types). */
    static boolean inCompany(String resource, JsonObject row, String companyId) {
        if (resource.equals("companies")) return companyId.equals(string(row, "id"));
        String owner = string(row, "company_id");
        return owner == null || owner.equals(companyId);
    }

    synchronized JsonObject get(String resource, String id, String companyId) {
        JsonObject row = table(resource).get(id);
        return row != null && inCompany(resource, row, companyId) ? row.deepCopy() : null;
    }

    synchronized boolean delete(String resource, String id) {
        return table(resource).remove(id) != null;
    }

    /** The company's rows of a resource that pass the filter (an unknown resource has none), copied. */
    synchronized List<JsonObject> select(String resource, String companyId, Predicate<JsonObject> filter) {
        LinkedHashMap<String, JsonObject> rows = tables.get(resource);
        if (rows == null) return new ArrayList<>();
        return rows.values().stream()
                .filter(r -> companyId == null || inCompany(resource, r, companyId))
                .filter(filter).map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** Sorts by the given fields ("-field" descending, values compared as in where filters), stably. */
    static void sort(List<JsonObject> rows, List<String> fields) {
        Comparator<JsonObject> order = (a, b) -> 0;
        for (String f : fields) {
            boolean desc = f.startsWith("-");
            String name = desc || f.startsWith("+") ? f.substring(1) : f;
            Comparator<JsonObject> by = (a, b) -> compareField(a.get(name), b.get(name));
            order = order.thenComparing(desc ? by.reversed() : by);
        }
        rows.sort(order);
    }

    private static int compareField(JsonElement a, JsonElement b) {
        boolean an = a == null || a.isJsonNull(), bn = b == null || b.isJsonNull();
        if (an || bn) return Boolean.compare(!an, !bn);  // nulls first
        Integer c = Where.compare(a, b);
        return c != null ? c : a.toString().compareTo(b.toString());
    }

    /** The page [offset, offset + limit) of the rows; a negative limit means all. */
    static List<JsonObject> page(List<JsonObject> rows, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), rows.size());
        int to = limit < 0 ? rows.size() : (int) Math.min((long) from + limit, rows.size());
        return new ArrayList<>(rows.subList(from, to));
    }

    /** The live user with this e-mail (any case) and password, or null. */
    synchronized JsonObject login(String email, String password) {
        JsonObject user = findUser(email);
        String hash = user == null ? null : string(user, "password");
        if (hash == null || password == null || !BCrypt.checkpw(password, hash)) return null;
        return user;
    }

    /** The user (not deleted) with this e-mail, any case, or null. */
    synchronized JsonObject findUser(String email) {
        if (email == null) return null;
        for (JsonObject u : table("users").values()) {
            if (email.trim().equalsIgnoreCase(string(u, "email")) && string(u, "deleted_at") == null) return u.deepCopy();
        }
        return null;
    }

    static String string(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean isTrue(JsonObject row, String field) {
        return Where.holds(row.get(field), "=", new JsonPrimitive(true));
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }
}

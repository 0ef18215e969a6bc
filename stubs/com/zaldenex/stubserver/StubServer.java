// Stands in for the app's back end (the sync API /sync, reporting /reporting, the v1.3 API /1.3 and
// the v2 API /v2): a small HTTP server on 127.0.0.1 that authenticates against its users and answers
// from the rows it holds (DataStore), first filled from seed.json.
package com.zaldenex.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Start with {@code new StubServer().start()} (binds 127.0.0.1 on a port the OS picks) and point the app at
 * {@link #baseUrl()} through the system property "zaldenex.server"; {@link #stop()} ends it.
 */
public class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final DataStore data = new DataStore();
    private final Reports reports = new Reports(data);
    private final Exports exports = new Exports(data);
    private final Accounting accounting = new Accounting(data);
    /** Stock on hand, movements and stock takes. */
    public final StockApi stock = new StockApi(data);
    /** Cash-ups: what is expected, what was submitted. */
    public final CashUps cashUps = new CashUps(data);
    private final PaymentServices payments = new PaymentServices(data);
    /** token -> who holds it (user id, company id, chosen site id). */
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** site id -> uploaded receipt logo (PNG bytes). */
    private final Map<String, byte[]> logos = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    /** The Star receipt printers that the setting "star.printers" names, seeded as receipt printers. */
    private List<StarPrinter> starPrinters = new ArrayList<>();
    private volatile int port = -1;

    private static final class Session {
        final String userId, companyId;
        volatile String siteId;

        Session(String userId, String companyId) {
            this.userId = userId;
            this.companyId = companyId;
        }
    }

    /** An answer: status, body (none for HEAD or 204), content type and extra headers. */
    private static final class Reply {
        final int status;
        final byte[] body;
        final String type;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** A request that can't be served, answered with the API's error body. */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String error;

        Failure(int status, String error, String message) {
            super(message);
            this.status = status;
            this.error = error;
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer stub = new StubServer();
        stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(stub.baseUrl());
        Thread.currentThread().join();
    }

    /** Binds 127.0.0.1 on a free port (the OS picks it) and returns the port. */
    public int start() throws IOException {
        return start(0);
    }

    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        starPrinters = StarPrinter.start(data);
        this.port = server.getAddress().getPort();
        return this.port;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        starPrinters.forEach(StarPrinter::stop);
        server = null;
    }

    /** The bound port (kept after stop(); -1 before start()). */
    public int port() {
        return port;
    }

    /** The rows the stand-in holds for a resource (as in the URL: "items", "users"), copied, for checks. */
    public List<JsonObject> rows(String resource) {
        return data.select(resource, null, r -> true);
    }

    /** The receipt logo the stand-in holds for a site (PNG bytes), or null, for checks. */
    public byte[] logo(String siteId) {
        return logos.get(siteId);
    }

    /** "http://127.0.0.1:PORT", the value for the system property "zaldenex.server". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(ex);
        } catch (Failure f) {
            reply = error(f.status, f.error, f.getMessage());
        } catch (Exception e) {
            reply = error(500, "server_error", String.valueOf(e));
        }
        String line = ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath();
        System.err.println("stub-server: " + line.replaceFirst("^(\\S+ /1\\.3/)[^/]+", "$1<token>") + " -> " + reply.status);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean noBody = ex.getRequestMethod().equals("HEAD") || reply.body.length == 0;
        if (!noBody) ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private Reply route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        List<String> path = new ArrayList<>();
        for (String s : ex.getRequestURI().getPath().split("/")) if (!s.isEmpty()) path.add(s);
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        String root = path.isEmpty() ? "" : path.get(0);
        if (root.equals("sync") && path.size() >= 2 && path.get(1).matches("check|authenticate")) return authApi(method, path, ex, query);
        switch (root) {
            case "sync": return syncApi(method, path, ex, query, bearer(ex));
            case "reporting": return reporting(path, query, ex, bearer(ex));
            case "referral":
                if (path.size() != 1 || !method.equals("POST")) break;
                return json(200, upsert("referrals", GSON.toJsonTree(form(body(ex))), bearer(ex).companyId));
            case "check-user":
            case "check-snapscan-merchant-id":
                bearer(ex);
                if (path.size() == 2 && method.equals("GET")) return check(root, path.get(1));
                break;
            case "qr": if (path.size() == 2) return json(200, payments.pay(path.get(1), query)); break;
            case "api": if (path.size() == 3 && path.get(1).equals("validate-discount")) return json(200, payments.validate(path.get(2))); break;
            case "v2": return v2Api(method, path, ex, query, session(ex.getRequestHeaders().getFirst("token")));
            case "1.3":
                if (path.size() < 2) break;
                Session who = session(path.get(1));
                List<String> call = path.subList(2, path.size());
                if (call.size() == 2 && call.get(0).equals("snapscan")) return json(200, payments.poll(call.get(1)));
                Map<String, String> fields = method.equals("POST") ? form(body(ex)) : query;
                JsonElement answer = stock.v13(method, call, fields, path.get(1), who.userId, who.companyId);
                if (answer == null) answer = cashUps.v13(method, call, fields, who.companyId);
                if (answer != null) return json(200, answer);
                throw new Failure(404, "not_found", "This v1.3 call is not served by the stand-in yet: "
                        + String.join("/", path.subList(2, path.size())));
        }
        throw notFound(ex);
    }

    /**
     * /check-user/{email}: the id of the user who has that e-mail address, if any; /check-snapscan-merchant-id/{id}:
     * the site that the SnapScan merchant id is linked to, "" when none is.
     */
    private Reply check(String what, String value) {
        if (what.equals("check-user")) {
            JsonObject user = data.findUser(value);
            return json(200, object("email_user_id", user == null ? null : DataStore.string(user, "id")));
        }
        List<JsonObject> linked = data.select("sites", null, r -> value.equals(DataStore.string(r, "snapscan_merchant_id")));
        return json(200, object("site_id", linked.isEmpty() ? "" : DataStore.string(linked.get(0), "id")));
    }

    // ---- /sync/check and /sync/authenticate[/refresh|/verify] (no token) ----

    private Reply authApi(String method, List<String> path, HttpExchange ex, Map<String, String> query) throws IOException {
        String what = String.join("/", path.subList(1, path.size()));
        if (what.equals("check") && method.equals("GET")) return json(200, object("status", "ok"));
        if (what.equals("authenticate/verify") && method.equals("GET")) {
            JsonObject user = data.findUser(query.get("username"));
            if (user == null) throw new Failure(404, "user_not_found", "No user has that e-mail address.");
            JsonObject found = object("id", user.get("id").getAsString());
            found.add("email", user.get("email"));
            found.add("is_live", user.get("is_live"));
            JsonObject answer = object("access_token", null);
            answer.addProperty("token_type", (String) null);
            answer.add("user", found);
            return json(200, answer);
        }
        if (!method.equals("POST") || !(what.equals("authenticate") || what.equals("authenticate/refresh"))) throw notFound(ex);
        Map<String, String> fields = form(body(ex));
        if (what.equals("authenticate") && !"password".equals(fields.get("grant_type"))) {
            throw new Failure(400, "unsupported_grant_type", "Only the password grant is supported.");
        }
        JsonObject user = data.login(fields.get("username"), fields.get("password"));
        if (user == null) throw new Failure(401, "invalid_credentials", "The e-mail address or password is incorrect.");
        if (!DataStore.isTrue(user, "is_live")) throw new Failure(401, "invalid_credentials", "This user account has been disabled.");
        String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(user.get("id").getAsString(), DataStore.string(user, "company_id")));
        JsonObject answer = object("access_token", token);
        answer.addProperty("token_type", "bearer");
        answer.add("user", user);
        return json(200, answer);
    }

    // ---- /sync/<resource> (Authorization: Bearer T) ----

    private Reply syncApi(String method, List<String> path, HttpExchange ex, Map<String, String> query, Session who) throws IOException {
        if (path.size() == 2 && path.get(1).equals("session") && method.equals("POST")) {
            String siteId = form(body(ex)).get("site_id");
            if (siteId == null || data.get("sites", siteId, who.companyId) == null) throw new Failure(404, "not_found", "No such site.");
            who.siteId = siteId;
            return json(200, object("site_id", siteId));
        }
        if (path.size() == 3 && path.get(1).equals("export") && method.equals("GET")) {
            return new Reply(200, exports.render(path.get(2), who.companyId), Reports.XLS);
        }
        if (path.size() == 4 && path.get(1).equals("users") && path.get(3).equals("password") && method.equals("POST")) {
            if (data.get("users", path.get(2), who.companyId) == null) throw new Failure(404, "not_found", "No such user.");
            JsonObject change = object("id", path.get(2));
            change.addProperty("password", form(body(ex)).get("password"));
            return json(200, upsert("users", change, who.companyId));
        }
        if (path.size() >= 3 && path.get(1).equals("sage")) {
            JsonElement answer = accounting.answer(method, path, method.equals("POST") ? form(body(ex)) : query, who.companyId);
            if (answer != null) return json(200, answer);
        }
        if (path.size() == 4 && path.get(1).equals("sage") && path.get(3).equals("settings") && method.equals("GET")) {
            List<JsonObject> rows = data.select("sage-settings", null, r -> path.get(2).equals(DataStore.string(r, "store_id")));
            if (rows.isEmpty()) throw new Failure(404, "not_found", "This site is not linked to Sage.");
            return json(200, rows.get(0));
        }
        String resource = path.size() >= 2 ? path.get(1) : "";
        if (path.size() == 2 && resource.matches("[a-z0-9_-]+")) {
            if (method.equals("GET")) {
                List<JsonObject> rows = data.select(resource, who.companyId, where(query.get("where")));
                return json(200, DataStore.array(DataStore.page(rows, number(query, "offset", 0), number(query, "limit", -1))));
            }
            if (method.equals("POST")) {
                JsonElement stored = upsert(resource, jsonBody(ex), who.companyId);
                if (resource.equals("move-headers")) stock.headerStored(stored.getAsJsonObject(), who.companyId);
                return json(200, stored);
            }
        }
        if (path.size() == 3 && method.equals("GET")) {
            JsonObject row = data.get(resource, path.get(2), who.companyId);
            if (row != null) return json(200, row);
        }
        throw notFound(ex);
    }

    /** Upserts a JSON object, or each element of a JSON array, and answers what was stored. */
    private JsonElement upsert(String resource, JsonElement body, String companyId) {
        if (body.isJsonArray()) {
            JsonArray stored = new JsonArray();
            for (JsonElement e : body.getAsJsonArray()) stored.add(upsert(resource, e, companyId));
            return stored;
        }
        if (!body.isJsonObject()) throw new Failure(400, "invalid_body", "The body must be a JSON object or array.");
        JsonObject row = data.upsert(resource, body.getAsJsonObject(), companyId);
        if (row == null) throw new Failure(403, "forbidden", "That row belongs to another company.");
        return row;
    }

    private static Predicate<JsonObject> where(String json) {
        if (json == null || json.trim().isEmpty()) return r -> true;
        try {
            return new Where(json);
        } catch (IllegalArgumentException e) {
            throw new Failure(400, "invalid_query", e.getMessage());
        }
    }

    // ---- /reporting (Authorization: Bearer T) ----

    private Reply reporting(List<String> path, Map<String, String> query, HttpExchange ex, Session who) throws IOException {
        if (path.size() == 1) return json(200, DataStore.array(data.select("report-categories", who.companyId, r -> true)));
        byte[] pdf = stock.report(path.get(1), query.get("filters"), who.companyId);
        if (pdf == null) pdf = cashUps.report(path.get(1), query.get("filters"), who.companyId);
        if (pdf != null) return new Reply(200, pdf, "application/pdf");
        String accept = ex.getRequestHeaders().getFirst("Accept");
        return new Reply(200, reports.render(path.get(1), query.get("filters"), query.get("sorting"), accept, who.companyId), Reports.type(accept));
    }

    // ---- /v2 (header token: T) ----

    private Reply v2Api(String method, List<String> path, HttpExchange ex, Map<String, String> query, Session who) throws IOException {
        String first = path.size() > 1 ? path.get(1) : "";
        if (first.equals("feature-flags") && path.size() == 2 && method.equals("GET")) {
            String site = query.get("site_id");
            JsonArray flags = new JsonArray();
            for (JsonObject f : data.select("feature-flags", who.companyId, r -> r.get("site_id") == null || r.get("site_id").isJsonNull()
                    || r.get("site_id").getAsString().equals(site))) {
                JsonObject flag = object("name", DataStore.string(f, "name"));
                flag.addProperty("enabled", DataStore.isTrue(f, "enabled"));
                flags.add(flag);
            }
            return json(200, flags);
        }
        if (first.equals("stores") && path.size() >= 3) return storeLogo(method, path, ex, who);
        if (!first.equals("companies") || path.size() < 4 || path.size() > 5) throw notFound(ex);
        if (!path.get(2).equals(who.companyId)) throw new Failure(403, "forbidden", "The token does not belong to that company.");
        String resource = path.get(3);
        String id = path.size() == 5 ? path.get(4) : null;
        if (method.equals("POST") || method.equals("PUT")) {
            JsonElement body = jsonBody(ex);
            if (!body.isJsonObject()) throw new Failure(400, "invalid_body", "The body must be a JSON object.");
            if (id != null) body.getAsJsonObject().addProperty("id", id);
            return json(200, upsert(resource, body, who.companyId));
        }
        if (id != null && method.equals("GET")) {
            JsonObject row = data.get(resource, id, who.companyId);
            if (row == null) throw new Failure(404, "not_found", "No " + resource + " row has id " + id + ".");
            return json(200, row);
        }
        if (id != null || !(method.equals("GET") || method.equals("HEAD"))) throw notFound(ex);
        Instant since = Where.instant(ex.getRequestHeaders().getFirst("If-Modified-Since"));
        String onlyId = query.get("id"), site = query.get("site_id");
        List<JsonObject> rows = data.select(resource, who.companyId, r -> (onlyId == null || onlyId.equals(DataStore.string(r, "id")))
                && (site == null || DataStore.string(r, "site_id") == null || site.equals(DataStore.string(r, "site_id")))
                && (since == null || isAfter(DataStore.string(r, "updated_at"), since)));
        if (query.get("sort") != null) DataStore.sort(rows, Arrays.asList(query.get("sort").split(",")));
        String total = String.valueOf(rows.size());
        if (method.equals("HEAD")) return new Reply(200, new byte[0], "application/json").header("total", total);
        List<JsonObject> page = DataStore.page(rows, number(query, "offset", 0), number(query, "limit", -1));
        if (query.get("fields") != null) page.replaceAll(r -> fields(r, query.get("fields").split(",")));
        return json(200, DataStore.array(page)).header("total", total);
    }

    private static boolean isAfter(String date, Instant since) {
        Instant when = Where.instant(date);
        return when != null && when.isAfter(since);
    }

    private static JsonObject fields(JsonObject row, String[] names) {
        JsonObject out = new JsonObject();
        for (String n : names) if (row.has(n)) out.add(n, row.get(n));
        return out;
    }

    /** /v2/stores/{id}: the receipt logo's URLs; /v2/stores/{id}/logo: POST stores it, DELETE removes it, GET serves it. */
    private Reply storeLogo(String method, List<String> path, HttpExchange ex, Session who) throws IOException {
        String site = path.get(2);
        if (data.get("sites", site, who.companyId) == null) throw new Failure(404, "not_found", "No such site.");
        boolean logo = path.size() == 4 && path.get(3).equals("logo");
        if (logo && method.equals("GET")) {
            byte[] png = logos.get(site);
            if (png == null) throw new Failure(404, "not_found", "This site has no logo.");
            return new Reply(200, png, "image/png");
        }
        if (logo && method.equals("POST")) {
            try (InputStream in = ex.getRequestBody()) {
                byte[] png = in.readAllBytes();
                if (png.length == 0) throw new Failure(400, "invalid_body", "The logo image is empty.");
                logos.put(site, png);
            }
        } else if (logo && method.equals("DELETE")) {
            logos.remove(site);
        } else if (path.size() != 3 || !method.equals("GET")) {
            throw notFound(ex);
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        String url = logos.containsKey(site) ? "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/v2/stores/" + site + "/logo" : null;
        JsonObject answer = object("logo_url", url);
        answer.addProperty("bitmap_logo_url", url);
        answer.addProperty("web_logo_url", url);
        return json(200, answer);
    }

    // ---- helpers ----

    private Session bearer(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return session(auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null);
    }

    private Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) throw new Failure(401, "unauthorized", "A valid access token is required.");
        return s;
    }

    private static Failure notFound(HttpExchange ex) {
        return new Failure(404, "not_found", "No such endpoint: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
    }

    private static String body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static JsonElement jsonBody(HttpExchange ex) throws IOException {
        String text = body(ex);
        if (text.trim().isEmpty()) throw new Failure(400, "invalid_body", "A JSON body is required.");
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new Failure(400, "invalid_body", "The body is not JSON: " + e.getMessage());
        }
    }

    /** Parses a query string or a form body (application/x-www-form-urlencoded). */
    private static Map<String, String> form(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null) return out;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static int number(Map<String, String> query, String name, int fallback) {
        try {
            return query.containsKey(name) ? Integer.parseInt(query.get(name).trim()) : fallback;
        } catch (NumberFormatException e) {
            throw new Failure(400, "invalid_query", name + " must be a whole number");
        }
    }

    private static JsonObject object(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** The API's error body: {"error":..., "error_message":..., "description":...}. */
    private static Reply error(int status, String error, String message) {
        JsonObject body = object("error", error);
        body.addProperty("error_message", message);
        body.addProperty("description", message);  // the accounting calls read their errors from here
        return json(status, body);
    }
}

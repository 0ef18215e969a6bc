/*
 * Collects method, headers, query parts, field and sort lists, priority, body and error listener
 * through chained setters, then turns them into one of several v2 Volley request types. Each build
 * method calls createUri. It reads the @Api2 annotation on the type to form the path, adds fields
 * and sort to the query list for the moment, joins the list with "&", and then removes those
 * additions again, so the builder can be built more than once. For company scoped types it reads
 * the company id from the SessionDataStore held in the Application Toothpick scope.
 */
package com.zaldenex.zaldenex.http.v2;

import androidx.collection.SimpleArrayMap;

import android.net.Uri;

import com.android.volley.Request.Priority;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.annotations.Api2;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;

import toothpick.Toothpick;

@SuppressWarnings("WeakerAccess")
public class v2RequestBuilder<T> {

    private Class<T> type;
    private T bodyObject;

    /**
     * 0 is Volley's Request.Method.GET, so requests are GET unless method() is called.
     */
    private int requestMethod = 0;
    private SimpleArrayMap<String, String> headers = new SimpleArrayMap<>();
    /**
     * Query parts already in "field<comparator>value" form, kept in the order added; createUri
     * joins them with "&".
     */
    private ArrayList<String> queries = new ArrayList<>();
    /**
     * Sort and field names collected across calls; each list becomes one comma-separated "sort="
     * or "fields=" query, and only at build time.
     */
    private ArrayList<String> sorts = new ArrayList<>();
    private ArrayList<String> fields = new ArrayList<>();
    private Priority priority;

    // Path keyword for company scoped endpoints, used when they are annotated with scoped_to_company == true
    private String company_url_scope_prefix = "companies";
    // optionally specify an object ID. This will be appended as a path segment when the request is built.
    private String typeId;
    // Listen for regular error responses
    ErrorListener errorListener;

    public v2RequestBuilder(Class<T> type) {
        this.type = type;
        bodyObject = null;
        priority = Priority.NORMAL;
    }


// RequestBuilder methods

    private Uri createUri() {
        Uri.Builder uriBuilder = new Uri.Builder();
        Api2 apiAnnotation = type.getAnnotation(Api2.class);
        if (apiAnnotation == null) {
            throw new RuntimeException("Class " + type.getSimpleName() + " does not have @Api2 annotation");
        }
        // base_path is set as already encoded, while each later segment goes through appendPath,
        // which percent-encodes it. A scoped type built with an id gives
        // base_path/companies/<company_id>/path/<typeId>.
        uriBuilder.encodedPath(apiAnnotation.base_path());
        if (apiAnnotation.scoped_to_company()) {
            uriBuilder.appendPath(company_url_scope_prefix)
                    .appendPath(getCompanyId());
        }

        // Remembers how many queries came from addQuery and paged, so the build-time additions
        // below can be cut off again.
        int userQueryCount = queries.size();
        if (fields.size() > 0) {
            this.addQuery("fields", "=", fields.toArray(new String[0]));
        }

        // Explicit sort() calls replace the annotation's default_sort entirely; the default is
        // used only when no sort was given.
        if (sorts.size() > 0) {
            this.addQuery("sort", "=", sorts.toArray(new String[0]));
        } else if (apiAnnotation.default_sort().length > 0) {
            this.addQuery("sort", "=", (Object[]) apiAnnotation.default_sort());
        }

        uriBuilder.appendPath(apiAnnotation.path());

        // typeId is set by the WithId build methods and stays set, so later builds on this builder
        // also end with that id.
        if (typeId != null) {
            uriBuilder.appendPath(typeId);
        }


        if (queries.size() > 0) {
            String queryString = "";
            boolean first = true;
            // Joins with "&" and no leading separator, e.g. ["limit=20", "offset=40", "sort=name"]
            // gives "limit=20&offset=40&sort=name"; encodedQuery keeps the values addQuery already
            // encoded as they are.
            for (String query : queries) {
                queryString += (first ? "" : "&") + query;
                first = false;
            }
            uriBuilder.encodedQuery(queryString);
        }

        // Drops the fields and sort entries added above; without this each later build would
        // repeat them.
        queries.subList(userQueryCount, queries.size()).clear();
        return uriBuilder.build();
    }

    /**
     * Looked up on every call, so the value follows the session's current company.
     */
    private String getCompanyId() {
        SessionDataStore sessionDataStore = Toothpick.openScopes(Application.class).getInstance(SessionDataStore.class);
        return sessionDataStore.getString("company_id", null);
    }

    private String getStoreId() {
        SessionDataStore sessionDataStore = Toothpick.openScopes(Application.class).getInstance(SessionDataStore.class);
        return sessionDataStore.getString("store_id", null);
    }

    public v2RequestBuilder<T> addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    /**
     * Each value is percent-encoded with Uri.encode before commas join them, so the commas stay
     * literal list separators; field and comparator are not encoded. Example: addQuery("name",
     * "=", "a b", "c") adds "name=a%20b,c". With no values the part is just "name=".
     */
    public v2RequestBuilder<T> addQuery(String field, String comparator, Object... queries) {
        String value = "";
        for (Object query : queries) {
            String encodedQuery = Uri.encode(String.format("%s", query));
            if (value.length() > 0) {
                value = String.format("%s,%s", value, encodedQuery);
            } else {
                value = encodedQuery;
            }
        }
        this.queries.add(String.format("%s%s%s", field, comparator, value));
        return this;
    }

    public v2RequestBuilder<T> body(T pojo) {
        this.bodyObject = pojo;
        return this;
    }

    public v2CollectionRequest<T> buildCollectionRequest(Listener<T[]> listener) {
        return new v2CollectionRequest<T>(
                requestMethod, createUri().toString(), this.type, headers, priority, listener, errorListener);
    }

    /**
     * A HEAD request takes no method argument, so the requestMethod set by method() does not apply
     * here.
     */
    public v2HeadRequest buildHeadRequest(Listener<Map<String, String>> listener) {
        return new v2HeadRequest(
                createUri().toString(), headers, priority, listener, errorListener);
    }

    public v2JsonCollectionRequest buildJsonCollectionRequest(Listener<JSONArray> listener) {
        return new v2JsonCollectionRequest(
                requestMethod, createUri().toString(), headers, priority, listener, errorListener);
    }

    public v2JsonStringRequest buildJsonStringRequest(Listener<String> listener) {
        return new v2JsonStringRequest(
                requestMethod, createUri().toString(), headers, priority, listener, errorListener);
    }

    /**
     * Unlike the plain string build, this one also passes bodyObject to the request.
     */
    public v2JsonStringRequest buildJsonStringRequestWithId(String path_with_id, Listener<String> listener) {
        this.typeId = path_with_id;
        return new v2JsonStringRequest(
                requestMethod, createUri().toString(), headers, bodyObject, priority, listener, errorListener);
    }

    public v2ObjectRequest<T> buildObjectRequestWithId(String path_with_id, Listener<T> listener) {
        this.typeId = path_with_id;
        return new v2ObjectRequest<T>(
                requestMethod, createUri().toString(), this.type, headers, bodyObject, priority, listener, errorListener);
    }

    public v2RequestBuilder<T> fields(String... fields) {
        for (String field : fields) {
            this.fields.add(field);
        }
        return this;
    }

    public v2RequestBuilder<T> ifModifiedSince(Date date) {
        // Formats the date with the given pattern through DateFormatter and sends it as a header
        // on every request built afterwards.
        this.addHeader("If-Modified-Since", DateFormatter.format(date, "yyyy-MM-dd'T'HH:mm:ssZZZZZ"));
        return this;
    }

    public v2RequestBuilder<T> method(int method) {
        requestMethod = method;
        return this;
    }

    public v2RequestBuilder<T> onFailure(ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    /**
     * Added as ordinary queries, e.g. paged(40, 20) adds "limit=20" then "offset=40"; calling it
     * twice adds both pairs twice.
     */
    public v2RequestBuilder<T> paged(int fromRecord, int pageSize) {
        this.addQuery("limit", "=", pageSize);
        this.addQuery("offset", "=", fromRecord);
        return this;
    }

    public v2RequestBuilder<T> priority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public v2RequestBuilder<T> sort(String... fields) {
        for (String field : fields) {
            this.sorts.add(field);
        }
        return this;
    }
}

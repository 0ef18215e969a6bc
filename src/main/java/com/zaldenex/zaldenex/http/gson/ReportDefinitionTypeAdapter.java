/*
 * Deserializes a report definition and then gives each nested filter, filter option and sorting
 * entry a path-like internal key built from the report id, so children of different reports get
 * distinct keys.
 */
package com.zaldenex.zaldenex.http.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zaldenex.zaldenex.models.ReportDefinition;
import com.zaldenex.zaldenex.models.ReportFilter;
import com.zaldenex.zaldenex.models.ReportOptionsItem;
import com.zaldenex.zaldenex.models.ReportSorting;

import java.lang.reflect.Type;

public class ReportDefinitionTypeAdapter implements JsonDeserializer<ReportDefinition> {
    @Override
    public ReportDefinition deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // A fresh Gson has none of the registered adapters, so this parse does not re-enter this
        // method.
        Gson gson = new Gson();
        ReportDefinition result = gson.fromJson(json, (Type) type);
        if (result.realmGet$filters() != null) {
            for (ReportFilter filter : result.realmGet$filters()) {
                filter.realmSet$_internal_key(String.format("%s/%s", result.realmGet$id(), filter.realmGet$field()));
                if (filter.realmGet$items() != null) {
                    for (ReportOptionsItem item : filter.realmGet$items()) {
                        // Example: report id r1, filter field status and item name Not Paid give
                        // r1/status/not_paid; item names must be non-null here.
                        item.realmSet$_internal_key(String.format("%s/%s/%s", result.realmGet$id(), filter.realmGet$field(), item.realmGet$name().toLowerCase().replace(" ", "_")));
                    }
                }
            }
        }
        if (result.realmGet$sorting() != null) {
            for (ReportSorting sorting : result.realmGet$sorting()) {
                // Sorting keys use the same id/field form as filters, for example r1/date.
                sorting.realmSet$_internal_key(String.format("%s/%s", result.realmGet$id(), sorting.realmGet$field()));
            }
        }
        return result;
    }
}

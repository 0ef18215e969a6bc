/*
 * Stores a report's name, category, endpoint and its filter and sorting option lists in Realm,
 * keyed by id. It can also turn the sorting options into simple string maps.
 */
package com.zaldenex.zaldenex.models;

import androidx.collection.ArrayMap;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReportDefinition extends RealmObject {
    @PrimaryKey public String id;

    public String name;
    public String category;
    public String endpoint;
    public RealmList<ReportFilter> filters;
    public RealmList<ReportSorting> sorting;

    /**
     * Builds one map per ReportSorting, in list order, with the sort field under "value" and its
     * label under "name". An empty sorting list yields an empty list, while a null one makes the
     * loop throw NullPointerException.
     */
    public List<Map<String, String>> sortingAsMapList() {
        List<Map<String, String>> listMap = new ArrayList<>();

        for(ReportSorting sort : this.sorting) {
            Map<String, String> field = new ArrayMap<>();
            field.put("value", sort.field);
            field.put("name", sort.name);

            listMap.add(field);
        }

        return listMap;
    }

    public String realmGet$category() {
        return category;
    }

    public RealmList<ReportFilter> realmGet$filters() {
        return filters;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$name() {
        return name;
    }

    public RealmList<ReportSorting> realmGet$sorting() {
        return sorting;
    }

    public void realmSet$category(String category) {
        this.category = category;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$endpoint(String endpoint) {
        this.endpoint = endpoint;
    }
}

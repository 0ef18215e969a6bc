/*
 * Describes one input filter of a report: its type, source resource, target field, default value,
 * required flag and list of choice items. It is stored in Realm under an internal key.
 */
package com.zaldenex.zaldenex.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReportFilter extends RealmObject {
    public String name;
    public String type;
    public String resource;
    public String field;
    @PrimaryKey public String _internal_key;

    /**
     * Gson reads the JSON key "default" into this field, since default is a Java keyword and
     * cannot be used as a field name.
     */
    @SerializedName("default") public String default_;
    public boolean required;
    public RealmList<ReportOptionsItem> items;

    public String realmGet$default_() {
        return default_;
    }

    public String realmGet$field() {
        return field;
    }

    public RealmList<ReportOptionsItem> realmGet$items() {
        return items;
    }

    public String realmGet$name() {
        return name;
    }

    public boolean realmGet$required() {
        return required;
    }

    public String realmGet$resource() {
        return resource;
    }

    public String realmGet$type() {
        return type;
    }

    public void realmSet$_internal_key(String _internal_key) {
        this._internal_key = _internal_key;
    }
}

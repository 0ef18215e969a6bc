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
    /**
     * Keyed by _internal_key rather than name or field.
     */
    @PrimaryKey public String _internal_key;

    /**
     * "default" is a Java keyword, so Gson maps the JSON "default" key onto default_.
     */
    @SerializedName("default") public String default_;
    public boolean required;
    public RealmList<ReportOptionsItem> items;
}

package com.zaldenex.zaldenex.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReportOptionsItem extends RealmObject {
    public String name;
    public String value;

    /**
     * Keyed by _internal_key, so items may repeat a name or value.
     */
    @PrimaryKey public String _internal_key;
}

package com.zaldenex.zaldenex.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReportSorting extends RealmObject {
    public String name;
    public String field;

    /**
     * Keyed by _internal_key, so entries may repeat a name or field.
     */
    @PrimaryKey public String _internal_key;
}

/*
 * Stores one sort option of a report, pairing a display name with the field it sorts on, keyed in
 * Realm by an internal key; ReportDefinition.sortingAsMapList copies name and field into string
 * maps.
 */
package com.zaldenex.zaldenex.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReportSorting extends RealmObject {
    public String name;
    public String field;

    @PrimaryKey public String _internal_key;

    public String realmGet$_internal_key() {
        return _internal_key;
    }

    public String realmGet$field() {
        return field;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$_internal_key(String _internal_key) {
        this._internal_key = _internal_key;
    }

    public void realmSet$field(String field) {
        this.field = field;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }
}

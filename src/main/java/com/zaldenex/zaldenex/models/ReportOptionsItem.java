/*
 * Stores one name and value choice offered by a report filter, keyed in Realm by an internal key
 * set through realmSet$_internal_key.
 */
package com.zaldenex.zaldenex.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReportOptionsItem extends RealmObject {
    public String name;
    public String value;

    @PrimaryKey public String _internal_key;

    public String realmGet$name() {
        return name;
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$_internal_key(String _internal_key) {
        this._internal_key = _internal_key;
    }
}

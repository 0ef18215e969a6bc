/*
 * Realm-stored wrapper around one string value, keyed by its own id. The no-argument and
 * one-argument constructors generate a random UUID id, and the two-argument constructor keeps the
 * given id.
 */
package com.zaldenex.zaldenex.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class RealmString extends RealmObject {
    @PrimaryKey public String id;
    public String value;

    public RealmString() {
        id = UUID.randomUUID().toString();
    }

    @Override
    public String toString() {
        // May return null when no value was set.
        return value;
    }

    public RealmString(String value) {
        id = UUID.randomUUID().toString();
        this.value = value;
    }

    public RealmString(String id, String value) {
        this.id = UUID.randomUUID().toString();
        this.id = id;
        this.value = value;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }
}

/*
 * Stores one key-value preference of a module as a Realm record, with the key under which it was
 * migrated and its creation and update times. The realmGet$ and realmSet$ methods read and write
 * the public fields directly. A new item gets a random id and both timestamps from its
 * constructor.
 */
package com.zaldenex.multiprocessstore;

import io.realm.RealmObject;
import io.realm.RecordModelInterface;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

/**
 * One Tray preference of a module, stored in the multiprocessstore Realm (proxy io.realm.cc).
 */
public class TrayPreferenceItem extends RealmObject implements RecordModelInterface {
    /**
     * The primary key, so no two stored items may share an id.
     */
    @PrimaryKey
    public String id;
    public String key;
    public String migratedKey;
    public String value;
    public String module;
    public Date created_at;
    public Date updated_at;

    /**
     * Gives each new item a random UUID id; created_at and updated_at are two separate Date
     * objects taken one after the other, so they may differ by a millisecond.
     */
    public TrayPreferenceItem() {
        this.realmSet$id(UUID.randomUUID().toString());
        this.realmSet$created_at(new Date());
        this.realmSet$updated_at(new Date());
    }

    /**
     * The accessors only read or write the fields, with no checks or conversion.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public String realmGet$migratedKey() {
        return migratedKey;
    }

    @Override
    public void realmSet$migratedKey(String migratedKey) {
        this.migratedKey = migratedKey;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$module() {
        return module;
    }

    @Override
    public void realmSet$module(String module) {
        this.module = module;
    }

    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    @Override
    public Date realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }
}

/*
 * Realm-stored receipt line holding the text slip_line, an index, is_top and is_live flags, a site
 * id and timestamps. uploaded starts true in the constructor, is marked @IgnoreSerialization, and
 * is changed only by realmSet$uploaded. Every realmGet$ and realmSet$ method reads or writes its
 * field directly, with no checks or side effects.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Same product-style Api mapping, with limitToSite set on this model.
 */
@Api(method = "receipt_line", limitToSite = true)
public class ReceiptLine extends RealmObject {
    @PrimaryKey
    public String id;
    /**
     * Plain int with no check in this class; realmSet$index stores any value unchanged.
     */
    public int index;
    public String slip_line;
    public boolean is_top;
    public boolean is_live;
    public String site_id;
    public Date deleted_at;
    public Date created_at;
    public Date updated_at;
    @IgnoreSerialization public boolean uploaded;

    public ReceiptLine() {
        uploaded = true;
    }

    public Date realmGet$created_at() {
        return created_at;
    }

    public Date realmGet$deleted_at() {
        return deleted_at;
    }

    public String realmGet$id() {
        return id;
    }

    public int realmGet$index() {
        return index;
    }

    public boolean realmGet$is_live() {
        return is_live;
    }

    public boolean realmGet$is_top() {
        return is_top;
    }

    public String realmGet$site_id() {
        return site_id;
    }

    public String realmGet$slip_line() {
        return slip_line;
    }

    public Date realmGet$updated_at() {
        return updated_at;
    }

    public boolean realmGet$uploaded() {
        return uploaded;
    }

    public void realmSet$index(int index) {
        this.index = index;
    }

    public void realmSet$is_live(boolean is_live) {
        this.is_live = is_live;
    }

    public void realmSet$is_top(boolean is_top) {
        this.is_top = is_top;
    }

    public void realmSet$site_id(String site_id) {
        this.site_id = site_id;
    }

    public void realmSet$slip_line(String slip_line) {
        this.slip_line = slip_line;
    }

    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    public void realmSet$deleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }
}

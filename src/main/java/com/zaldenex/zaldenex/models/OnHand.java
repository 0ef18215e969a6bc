/*
 * Holds one stock-on-hand row as a Realm model. It has five data fields plus a string primary key,
 * and each is exposed through a realmGet$/realmSet$ pair that reads or writes the public field of
 * the same name.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;

import io.realm.Ja;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Stock on hand of one product at one site, pulled from /sync/stock-on-hand (proxy io.realm.Ia).
 * It has no uploaded flag, so it is never pushed.
 */
@Api(method = "stock_on_hand", push = false)
public class OnHand extends RealmObject implements Ja {
    /**
     * Realm keeps at most one OnHand per value of this key.
     */
    @PrimaryKey
    public String _internalKey;
    public String product_id;
    public String site_id;
    /**
     * Boxed, so an absent quantity stays null instead of becoming zero.
     */
    public Long quantity;
    /**
     * When read with GsonFactory's Gson, these go through its Date deserializer, which accepts ISO
     * 8601 or the plain device-time pattern.
     */
    public Date created_at;
    public Date updated_at;

    @Override
    public String realmGet$_internalKey() {
        return _internalKey;
    }

    @Override
    public void realmSet$_internalKey(String _internalKey) {
        this._internalKey = _internalKey;
    }

    @Override
    public String realmGet$product_id() {
        return product_id;
    }

    @Override
    public void realmSet$product_id(String product_id) {
        this.product_id = product_id;
    }

    @Override
    public String realmGet$site_id() {
        return site_id;
    }

    @Override
    public void realmSet$site_id(String site_id) {
        this.site_id = site_id;
    }

    @Override
    public Long realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(Long quantity) {
        this.quantity = quantity;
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

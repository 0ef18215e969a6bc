/*
 * Stores one favourite entry, a product placed at an order position within a favourite category
 * for a site, as a Realm object. Besides the realmGet$/realmSet$ overrides that read and write the
 * matching public fields, it offers delete. delete marks the entry as removed in place rather than
 * removing the row. FavouriteCategory.delete calls it for each favourite filed under a category it
 * deletes.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.xa;

import java.util.Date;

@Api(method = "favourites", limitToSite = true)
public class Favourite extends RealmObject implements xa {
    @PrimaryKey public String id;
    public String site_id;
    public int order;
    public String favourite_category_id;
    public String product_id;
    /**
     * An int here, not a boolean. FavouriteCategory's constructor uses 1 for its own flag, delete
     * writes 2, and this class's constructor leaves it at 0.
     */
    public int is_live;
    public Date updated_at;
    public Date created_at;
    public Date deleted_at;

    /**
     * Starts true from the constructor, and delete sets it false.
     */
    @IgnoreSerialization public boolean uploaded;

    public Favourite() {
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uploaded(true);
    }

    /**
     * A soft delete: it stamps deleted_at with the current time, sets is_live to 2 and clears
     * uploaded, leaving the row in place. On a managed instance these setters need an open write
     * transaction, as Realm requires for any change to a managed object.
     */
    public void delete() {
        this.realmSet$deleted_at(new Date());
        this.realmSet$is_live(2);
        this.realmSet$uploaded(false);
    }

    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public Date realmGet$deleted_at() {
        return deleted_at;
    }

    @Override
    public String realmGet$favourite_category_id() {
        return favourite_category_id;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$is_live() {
        return is_live;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$product_id() {
        return product_id;
    }

    @Override
    public String realmGet$site_id() {
        return site_id;
    }

    @Override
    public Date realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public boolean realmGet$uploaded() {
        return uploaded;
    }

    @Override
    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$deleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }

    @Override
    public void realmSet$favourite_category_id(String favourite_category_id) {
        this.favourite_category_id = favourite_category_id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$is_live(int is_live) {
        this.is_live = is_live;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$product_id(String product_id) {
        this.product_id = product_id;
    }

    @Override
    public void realmSet$site_id(String site_id) {
        this.site_id = site_id;
    }

    @Override
    public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}

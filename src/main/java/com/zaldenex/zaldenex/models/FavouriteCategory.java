/*
 * Stores one favourite category for a site as a Realm object and carries its deletion on to the
 * favourites filed under it. The constructor marks a new category live, flags it uploaded and
 * takes its site_id from the session's store_id. delete soft-deletes the category, then finds each
 * Favourite in the default Realm whose favourite_category_id equals this id and soft-deletes it
 * through Favourite.delete. The rest are realmGet$/realmSet$ overrides that read and write the
 * matching public fields.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.core.SessionDataStore;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.va;

import java.util.Date;

import toothpick.Toothpick;

@Api(method = "favourite_categories", limitToSite = true)
public class FavouriteCategory extends RealmObject implements va {
    @PrimaryKey public String id;
    public String site_id;
    public Date created_at;
    public Date updated_at;
    public Date deleted_at;
    public int order;
    public String description;
    public String product_category_id;
    /**
     * 1 when built by the constructor and 2 after delete.
     */
    public int is_live;

    @IgnoreSerialization public boolean uploaded;

    public FavouriteCategory() {
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$is_live(1);
        this.realmSet$uploaded(true);
        // Read from the session on every construction. It is null when the session holds no
        // store_id, and a later realmSet$site_id replaces it.
        this.realmSet$site_id(Toothpick.openScopes(Application.class)
                .getInstance(SessionDataStore.class)
                .getString("store_id", null));
    }

    /**
     * Changes this category and the matching favourites in place. When they are managed, the
     * caller must already hold a write transaction on this thread's default Realm. For example, a
     * category with three favourites ends with is_live 2, a fresh deleted_at and uploaded false on
     * all four records. A category with no favourites gets only its own three fields changed.
     */
    public void delete() {
        this.realmSet$is_live(2);
        this.realmSet$deleted_at(new Date());
        this.realmSet$uploaded(false);

        Realm realm = Realm.getDefaultInstance();
        // The query matches on this object's id, so the id must already be set when delete is
        // called.
        RealmQuery<Favourite> query = realm.where(Favourite.class);
        query.equalTo("favourite_category_id", this.realmGet$id());
        RealmResults<Favourite> results = query.findAll();
        for (Favourite result : results) {
            result.delete();
        }
        realm.close();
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
    public String realmGet$description() {
        return description;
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
    public String realmGet$product_category_id() {
        return product_category_id;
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
    public void realmSet$description(String description) {
        this.description = description;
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
    public void realmSet$product_category_id(String product_category_id) {
        this.product_category_id = product_category_id;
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

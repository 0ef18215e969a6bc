/*
 * Stores a barcode string linked to a product id, with soft deletion and an uploaded flag.
 * createNewForProduct builds an unmanaged record marked not uploaded, taking the company id from
 * the session store. delete marks the record deleted in place without removing it. product looks
 * up the linked Item and returns a detached copy. A plain new Barcode starts with uploaded true,
 * so in this file only createNewForProduct and delete set it false.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.core.SessionDataStore;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ja;

import java.util.Date;
import java.util.UUID;

import toothpick.Toothpick;

@Api(method = "barcodes")
public class Barcode extends RealmObject implements ja {

    /**
     * Primary key; createNewForProduct sets it to a random UUID string.
     */
    @PrimaryKey
    public String id;
    public String company_id;
    public String product_id;
    public Date created_at;
    @IgnoreSerialization
    public boolean uploaded;
    /**
     * Set to 1 by createNewForProduct; delete sets it to 0 together with deleted_at.
     */
    public int is_live;
    public Date updated_at;
    public Date deleted_at;

    public String barcode;

    /**
     * Built with new rather than inside a Realm, so the result is unmanaged and the caller must
     * store it. item must be non-null because its id is read. company_id is null when the session
     * has no "company_id" entry. updated_at and deleted_at stay null.
     */
    public static Barcode createNewForProduct(String barcodeKey, Item item) {

        SessionDataStore sessionDataStore = Toothpick.openScopes(Application.class).getInstance(SessionDataStore.class);

        Barcode barcode = new Barcode();
        barcode.realmSet$id(UUID.randomUUID().toString());
        barcode.realmSet$product_id(item.getId());
        barcode.realmSet$is_live(1);
        barcode.realmSet$company_id(sessionDataStore.getString("company_id", null));
        barcode.realmSet$barcode(barcodeKey);
        barcode.realmSet$uploaded(false);
        barcode.realmSet$created_at(new Date());

        return barcode;

    }

    public Barcode() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uploaded(true);
    }

    /**
     * Soft delete: the record stays in storage with is_live 0, deleted_at set to now and uploaded
     * false. On a managed object this must run inside a write transaction.
     */
    public void delete() {
        realmSet$uploaded(false);
        realmSet$is_live(0);
        realmSet$deleted_at(new Date());

    }

    /**
     * Returns the first Item whose id equals product_id, or null when none matches. copyFromRealm
     * detaches the result, so it stays usable after realm closes and edits to it are not written
     * back.
     */
    public Item product(Realm realm) {
        RealmQuery<Item> query = realm.where(Item.class);
        query.equalTo("id", realmGet$product_id());

        Item item = query.findFirst();
        if (item != null) {
            item = realm.copyFromRealm(item);
        }

        return item;

    }

    @Override
    public String realmGet$barcode() {
        return barcode;
    }

    @Override
    public String realmGet$company_id() {
        return company_id;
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
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$is_live() {
        return is_live;
    }

    @Override
    public String realmGet$product_id() {
        return product_id;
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
    public void realmSet$barcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public void realmSet$company_id(String company_id) {
        this.company_id = company_id;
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
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$is_live(int is_live) {
        this.is_live = is_live;
    }

    @Override
    public void realmSet$product_id(String product_id) {
        this.product_id = product_id;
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

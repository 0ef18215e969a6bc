/*
 * Defines a Realm-stored record of one movement of a serial-numbered product at a site, plus two
 * static queries over these records. productSerialHasMovement counts live rows for a product and
 * serial at the store id taken from the Session. productSerialInStock ignores the site and decides
 * from the newest live row by timestamp alone, reading its direction through realmGet$direction.
 * Both queries treat a row with a non-null deleted_at as absent. The accessor pairs read and write
 * the public fields directly.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.QueryKeys;
import com.zaldenex.zaldenex.core.Session;

import timber.log.Timber;

import io.realm.Gb;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import toothpick.Scope;
import toothpick.Toothpick;

@Api(method = "serial_movements", push = false)
@QueryKeys(descriptionKeys = "serial", sortKey = "serial", valueKey = "serial")
public class SerialMovement extends RealmObject implements Gb
{

    @PrimaryKey public String id;
    public String product_id;
    public String movement_id;
    public String movement_type_id;
    public int movement_line;
    public String site_id;
    public String serial;
    /**
     * productSerialInStock treats 1 on the newest row as in stock and any other value as not in
     * stock.
     */
    public int direction;
    public double cost;
    /**
     * Orders the rows in productSerialInStock, so the latest movement is the one with the greatest
     * timestamp.
     */
    public Date timestamp;

    public Date created_at;
    public Date updated_at;
    /**
     * Both static queries skip rows where this is set.
     */
    public Date deleted_at;

    /**
     * Returns true when at least one live row matches the item id, the serial and the session's
     * current store id.
     */
    public static boolean productSerialHasMovement(Realm realm, Item item, String serial)
    {
        long size = 0;
        // The scope is opened only to reach Session, and the finally block closes it even when the
        // query throws.
        Scope scope = Toothpick.openScopes(Application.class);
        try {
            Session session = scope.getInstance(Session.class);
            RealmQuery<SerialMovement> query = realm.where(SerialMovement.class);
            query.equalTo("product_id", item.getId());
            query.equalTo("serial", serial);
            query.equalTo("site_id", session.getStoreId());
            query.isNull("deleted_at");
            // For example, two matching rows give a size of 2 and true, and no rows give 0 and
            // false.
            size = query.count();
            return size > 0;
        } finally {
            Toothpick.closeScope(scope);
        }
    }


    /**
     * Unlike productSerialHasMovement, this has no site filter. If the newest row has direction 1,
     * the result is true even when older rows differ. If the newest row has any other direction,
     * the result is false even when older rows hold 1. No rows give false.
     */
    public static boolean productSerialInStock(Realm realm, Item item, String serial)
    {
        boolean has_movements;
        RealmQuery<SerialMovement> query = realm.where(SerialMovement.class);
        query.equalTo("product_id", item.getId());
        query.equalTo("serial", serial);
        query.isNull("deleted_at");
        // A descending sort makes first() the most recent movement.
        query.sort("timestamp", Sort.DESCENDING);
        RealmResults sale_lines = query.findAll();
        // The size check comes first, so first() is never called on an empty result.
        if (sale_lines.size() > 0 && ((SerialMovement) sale_lines.first()).realmGet$direction() == 1) {
            has_movements = true;
        } else {
            has_movements = false;
        }

        Timber.d("Check if serial movements > 0: %s", has_movements);
        return has_movements;
    }


    /**
     * On a Realm proxy instance, the object context is injected before any accessor is used.
     */
    public SerialMovement()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Each accessor below reads or assigns its field as is, with no checks or conversion.
     */
    @Override
    public double realmGet$cost() {
        return this.cost;
    }


    @Override public Date realmGet$created_at() {
        return this.created_at;
    }


    @Override public Date realmGet$deleted_at() {
        return this.deleted_at;
    }


    @Override public int realmGet$direction() {
        return this.direction;
    }


    @Override public String realmGet$id() {
        return this.id;
    }


    @Override public String realmGet$movement_id() {
        return this.movement_id;
    }


    @Override public int realmGet$movement_line() {
        return this.movement_line;
    }


    @Override public String realmGet$movement_type_id() {
        return this.movement_type_id;
    }


    @Override public String realmGet$product_id() {
        return this.product_id;
    }


    @Override public String realmGet$serial() {
        return this.serial;
    }


    @Override public String realmGet$site_id() {
        return this.site_id;
    }


    @Override public Date realmGet$timestamp() {
        return this.timestamp;
    }
    @Override public Date realmGet$updated_at() {
        return this.updated_at;
    }


    @Override public void realmSet$cost(double cost) {
        this.cost = cost;
    }


    @Override public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }


    @Override public void realmSet$deleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }


    @Override public void realmSet$direction(int direction) {
        this.direction = direction;
    }


    @Override public void realmSet$id(String id) {
        this.id = id;
    }


    @Override public void realmSet$movement_id(String movement_id) {
        this.movement_id = movement_id;
    }


    @Override public void realmSet$movement_line(int movement_line) {
        this.movement_line = movement_line;
    }


    @Override public void realmSet$movement_type_id(String movement_type_id) {
        this.movement_type_id = movement_type_id;
    }


    @Override public void realmSet$product_id(String product_id) {
        this.product_id = product_id;
    }


    @Override public void realmSet$serial(String serial) {
        this.serial = serial;
    }

    @Override public void realmSet$site_id(String site_id) {
        this.site_id = site_id;
    }


    @Override public void realmSet$timestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

}

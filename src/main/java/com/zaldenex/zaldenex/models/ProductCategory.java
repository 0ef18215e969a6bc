/*
 * Realm-stored product category, with Gson names that also accept the alternate keys name, index
 * and enabled when read. setup() fills a new instance with a random id, the next category number,
 * default colour and printer fields, and the company id taken from the Session in the Application
 * scope. The realmGet$ and realmSet$ methods read and write the fields directly.
 */
package com.zaldenex.zaldenex.models;

import com.google.gson.annotations.SerializedName;
import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.annotations.QueryKeys;
import com.zaldenex.zaldenex.core.Session;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

import toothpick.Scope;
import toothpick.Toothpick;

@Api(method = "product_categories")
@QueryKeys(descriptionKeys = "description", sortKey = "description")
public class ProductCategory extends RealmObject {
    @PrimaryKey
    public String id;

    @SerializedName(value = "description", alternate = {"name"})
    public String description;

    @SerializedName(value = "cat_number", alternate = {"index"})
    public int cat_number;
    
    /**
     * Written as is_live; enabled is also accepted when reading.
     */
    @SerializedName(value = "is_live", alternate = {"enabled"}) public boolean is_live;
    public String color;
    public String kitchen_printer_id;
    public Date deleted_at;
    public Date created_at;
    public Date updated_at;
    /**
     * Starts true in the constructor; nothing in this class sets it false except
     * realmSet$uploaded.
     */
    @IgnoreSerialization public boolean uploaded;

    public String company_id;

    public ProductCategory() {
        uploaded = true;
    }

    public ProductCategory setup() {
        Realm realm = Realm.getDefaultInstance();
        id = UUID.randomUUID().toString();
        // Numbers categories from the current row count, so with 3 categories stored the new one
        // gets 4.
        cat_number = (int) realm.where(ProductCategory.class).count() + 1;
        is_live = true;
        color = "4D4F53";
        kitchen_printer_id = "";
        // The scope opened here is closed right after the company id is read.
        Scope scope = Toothpick.openScopes(Application.class);
        Session session = scope.getInstance(Session.class);
        company_id = session.getCompanyId();
        Toothpick.closeScope(scope);
        realm.close();
        return this;
    }

    public int realmGet$cat_number() {
        return cat_number;
    }

    public String realmGet$description() {
        return description;
    }

    public String realmGet$id() {
        return id;
    }

    public boolean realmGet$is_live() {
        return is_live;
    }

    public String realmGet$kitchen_printer_id() {
        return kitchen_printer_id;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$is_live(boolean is_live) {
        this.is_live = is_live;
    }

    public void realmSet$kitchen_printer_id(String kitchen_printer_id) {
        this.kitchen_printer_id = kitchen_printer_id;
    }

    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}

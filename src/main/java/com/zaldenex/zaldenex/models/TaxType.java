/*
 * Holds a tax type row in Realm, with the "tax_types" API annotation set to pull and not push and
 * not limited to a site. The Gson names below let it read either of two JSON keys for some fields.
 * A new instance starts with uploaded set to true.
 */
package com.zaldenex.zaldenex.models;

import com.google.gson.annotations.SerializedName;
import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

@Api(
    method = "tax_types",
    pull = true,
    push = false,
    limitToSite = false
)
public class TaxType extends RealmObject {

    @PrimaryKey
    public String id;

    /**
     * Gson reads this from "country_id" or "country_code" and always writes it as "country_id".
     */
    @SerializedName(value = "country_id", alternate = {"country_code"})
    public String country_id;

    /**
     * JSON "name" (or "description" on read) fills description, and Realm keeps it in the column
     * "name".
     */
    @SerializedName(value = "name", alternate = {"description"})
    @RealmField("name")  // the column its proxy (io.realm.Jb) stores it under
    public String description;

    @SerializedName(value = "is_no_tax", alternate = {"no_tax"})
    public boolean is_no_tax;

    public double percentage;

    /* Date fields */

    public Date created_at;
    public Date deleted_at;
    public Date updated_at;

    /**
     * This is left out of JSON. The constructor sets it to true, unlike Tender, which starts at
     * false.
     */
    @IgnoreSerialization
    public boolean uploaded;

    public TaxType() {

        this.uploaded = true;

    }

    public String realmGet$id() {
        return id;
    }
}

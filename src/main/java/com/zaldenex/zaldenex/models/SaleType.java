package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * This model contains sale types.
 *
 * @category    Model
 * @see         \io\realm\RealmObject
 */
@Api(method = "sale_types", pull = true, push = false, limitToSite = false)
public class SaleType extends RealmObject {

    @PrimaryKey
    public String   id;

    public String   channel_id;

    public String   name;
    public String   description;

    public String   order;
    public String   colour;
    public String   is_live;
    public String   ask_for_msisdn;
    public String   ask_for_email;
    public String   ask_for_tariff;

    public String   created_at;
    public String   updated_at;
    public String   deleted_at;

    @IgnoreSerialization
    public boolean uploaded;

    public SaleType() {

        this.uploaded = true;

    }

}

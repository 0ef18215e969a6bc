/*
 * Stores Sage connection settings in Realm, one row per store since store_id is the primary key.
 * Each row holds credentials, company details, integer initial-sync markers and a set of account
 * id strings.
 */
package com.zaldenex.zaldenex.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SageSettings extends RealmObject {
    public String username;
    public String password;
    @PrimaryKey public String store_id;
    public String company_id;
    public String company_name;
    public String sales_summary;

    public String created_at;
    public String updated_at;
    public String deleted_at;

    /**
     * These markers are plain ints with no initial value set here, so a new object starts them at
     * 0.
     */
    public int initial_sync;
    public int initial_suppliers;
    public int initial_customers;
    public int initial_items;

    public int set_all;
    public String bank_account_id;
    public String cash_control_account_id;
    public String cost_of_goods_account_id;
    public String sale_account_id;
    public String payout_account_id;
    public String cashup_account_id;

    public String realmGet$company_id() {
        return company_id;
    }

    public String realmGet$company_name() {
        return company_name;
    }

    public String realmGet$sales_summary() {
        return sales_summary;
    }
}

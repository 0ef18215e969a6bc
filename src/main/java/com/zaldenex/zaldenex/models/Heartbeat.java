/*
 * Plain data holder for a device status report: who and where the device is, its app and system
 * versions, its battery and location readings, and record counts by kind. It is not a Realm object
 * and has no behaviour; all values are public fields that other code sets and reads.
 */
package com.zaldenex.zaldenex.models;

import java.util.Date;

public class Heartbeat {
    public String id;
    public String user_id;
    public String company_id;
    public String site_id;
    public String device_name;
    public String device_id;
    public String version;
    public String push_token;
    /**
     * Location readings here, and the battery readings below, are held as Strings, not numbers.
     */
    public String latitude;
    public String longitude;
    public String battery_level;
    public String battery_state;
    public String system_version;
    public Date created_at;
    public Date updated_at;
    public String humble_api_version;
    public String humble_application_build;
    public int total;
    public int sales;
    public int sale_lines;
    public int pending_sales;
    public int pending_sale_lines;
    public int pending_baskets;
    public int payouts;
    public int cashups;
    public int communities;
    public int stock_take_count;
    public int products;
    public int barcodes;
    public int basket_notes;
    public int slip_lines;
    public int receipt_lines;
    public int users;
    public int product_categories;
    public int tenders;
    public int audit_events;
    public int move_headers;
    public int move_lines;
    public int move_serials;
    public int sites;
    public int tariffs;
    public int sale_types;
}

/*
 * Plain data holder, not stored in Realm, whose fields, timestamps included, are all kept as
 * strings.
 */
package com.zaldenex.zaldenex.models;

public class SageDashboardEntry {
    public String id;
    public String sage_company_id;
    public String store_id;
    public String created_at;
    public String updated_at;
    public String deleted_at;
    public String sage_id;
    public String humble_id;
    public String state;
    public String action;
}

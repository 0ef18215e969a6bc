/*
 * Declares ten getter and setter pairs, named with the realmGet$ and realmSet$ prefixes, for a
 * receipt record's fields. audit_type and uploaded are primitives and so cannot hold null,
 * timestamp is a Date, and created_at and updated_at are Strings.
 */
package io.realm;

import java.util.Date;

public interface ReceiptLineAccessors {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$site_id();
    public void realmSet$site_id(String value);
    public int realmGet$audit_type();
    public void realmSet$audit_type(int value);
    public String realmGet$cashier_id();
    public void realmSet$cashier_id(String value);
    public Date realmGet$timestamp();
    public void realmSet$timestamp(Date value);
    public String realmGet$device_id();
    public void realmSet$device_id(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    public String realmGet$updated_at();
    public void realmSet$updated_at(String value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
}

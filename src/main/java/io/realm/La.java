/*
 * Declares getter and setter pairs for a pay-out: cashier, site and device, a recipient, a reason,
 * an amount, a sage_id reference, timestamps and an uploaded flag. amount is a primitive double,
 * so it always reads as a number rather than null.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for the fields of PayOut, as its proxy Ka implements them.
 */
public interface La {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$timestamp();
    public void realmSet$timestamp(Date value);
    public String realmGet$cashier_id();
    public void realmSet$cashier_id(String value);
    public String realmGet$site_id();
    public void realmSet$site_id(String value);
    public String realmGet$device_id();
    public void realmSet$device_id(String value);
    public String realmGet$device_name();
    public void realmSet$device_name(String value);
    /**
     * issued_to is free text, not an id, so nothing here ties it to a user record.
     */
    public String realmGet$issued_to();
    public void realmSet$issued_to(String value);
    public String realmGet$reason();
    public void realmSet$reason(String value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public String realmGet$sage_id();
    public void realmSet$sage_id(String value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(Date value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
}

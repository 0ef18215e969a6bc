/*
 * Declares getter and setter pairs for a cash-up record of one till and cashier. It holds takings
 * per payment kind, the matching declared amounts, a float and an amount to be banked, all as
 * primitive doubles, with string identifiers, an int cashup_type and Date timestamps. Each field
 * has one getter and one setter.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for the fields of CashUp, as its proxy ma implements them.
 */
public interface na {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$timestamp();
    public void realmSet$timestamp(Date value);
    public String realmGet$site_id();
    public void realmSet$site_id(String value);
    public String realmGet$cashier_id();
    public void realmSet$cashier_id(String value);
    public String realmGet$device_id();
    public void realmSet$device_id(String value);
    /**
     * pastel_id is an extra string identifier besides id and cashupguid; nothing here links the
     * three.
     */
    public String realmGet$pastel_id();
    public void realmSet$pastel_id(String value);
    /**
     * Each takings amount from cash to pay_outs has a declared_ counterpart below; the two sets
     * are independent doubles and nothing here compares them or computes a difference.
     */
    public double realmGet$cash();
    public void realmSet$cash(double value);
    public double realmGet$card();
    public void realmSet$card(double value);
    public double realmGet$snapscan_amount();
    public void realmSet$snapscan_amount(double value);
    public double realmGet$account_amount();
    public void realmSet$account_amount(double value);
    public double realmGet$pay_outs();
    public void realmSet$pay_outs(double value);
    public double realmGet$declared_cash();
    public void realmSet$declared_cash(double value);
    public double realmGet$declared_card();
    public void realmSet$declared_card(double value);
    public double realmGet$declared_snapscan();
    public void realmSet$declared_snapscan(double value);
    public double realmGet$declared_account();
    public void realmSet$declared_account(double value);
    public double realmGet$declared_pay_outs();
    public void realmSet$declared_pay_outs(double value);
    /**
     * float_amount and to_be_banked have their own setters; no arithmetic here ties them to the
     * takings or declared amounts.
     */
    public double realmGet$float_amount();
    public void realmSet$float_amount(double value);
    public double realmGet$to_be_banked();
    public void realmSet$to_be_banked(double value);
    public String realmGet$till_id();
    public void realmSet$till_id(String value);
    public String realmGet$device_name();
    public void realmSet$device_name(String value);
    public int realmGet$cashup_type();
    public void realmSet$cashup_type(int value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public String realmGet$cashupguid();
    public void realmSet$cashupguid(String value);
    public String realmGet$user_id();
    public void realmSet$user_id(String value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    /**
     * uploaded is a primitive boolean, so it can't be null.
     */
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
}

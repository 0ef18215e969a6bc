/*
 * Declares getter and setter pairs for a sale header: overall totals, per-tender totals, counts,
 * cashier and device details, location, document number and timestamps. Money values are primitive
 * double and counts primitive int, so they always read as numbers, while every String and Date
 * field may be null. The cash, card, voucher, account and other per-tender totals are separate
 * fields, and no accessor here sums them into tender_total.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for the fields of Sale, as its proxy Bb implements them.
 */
public interface Cb {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$timestamp();
    public void realmSet$timestamp(Date value);
    public String realmGet$site_id();
    public void realmSet$site_id(String value);
    /**
     * nett_total, vat_total and gross_total each have their own setter, and no accessor here
     * computes one from the others.
     */
    public double realmGet$nett_total();
    public void realmSet$nett_total(double value);
    public double realmGet$vat_total();
    public void realmSet$vat_total(double value);
    public double realmGet$gross_total();
    public void realmSet$gross_total(double value);
    public double realmGet$tender_total();
    public void realmSet$tender_total(double value);
    public double realmGet$tender_change();
    public void realmSet$tender_change(double value);
    public double realmGet$cash_total();
    public void realmSet$cash_total(double value);
    public double realmGet$card_total();
    public void realmSet$card_total(double value);
    public double realmGet$voucher_total();
    public void realmSet$voucher_total(double value);
    public double realmGet$account_total();
    public void realmSet$account_total(double value);
    public double realmGet$snapscan_total();
    public void realmSet$snapscan_total(double value);
    public String realmGet$cashier_id();
    public void realmSet$cashier_id(String value);
    public String realmGet$agent_id();
    public void realmSet$agent_id(String value);
    public String realmGet$device_name();
    public void realmSet$device_name(String value);
    public String realmGet$device_id();
    public void realmSet$device_id(String value);
    /**
     * Coordinates are Strings, not doubles, so they keep the exact text that was set, such as
     * "-33.92", and need converting before any numeric use.
     */
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$customer_tax_number();
    public void realmSet$customer_tax_number(String value);
    public String realmGet$document_number();
    public void realmSet$document_number(String value);
    public int realmGet$line_count();
    public void realmSet$line_count(int value);
    public int realmGet$tender_count();
    public void realmSet$tender_count(int value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(Date value);
    public double realmGet$cost();
    public void realmSet$cost(double value);
    public int realmGet$item_count();
    public void realmSet$item_count(int value);
    /**
     * uploaded is a primitive boolean, so it has exactly two states here, with no null to mark an
     * unknown value.
     */
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
}

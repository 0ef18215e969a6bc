/*
 * Declares getter and setter pairs for a stock move header: identity and ownership ids, a
 * reference, three totals, direction and type codes, a state, transfer and account references,
 * device details, line_count and timestamps. The three totals are separate doubles with their own
 * setters, and include_tax is a flag stored beside them. No accessor here combines the totals or
 * applies that flag.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for the fields of MoveHeader, as its proxy Ca implements them.
 */
public interface Da {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$timestamp();
    public void realmSet$timestamp(Date value);
    public String realmGet$site_id();
    public void realmSet$site_id(String value);
    public String realmGet$company_id();
    public void realmSet$company_id(String value);
    public String realmGet$user_id();
    public void realmSet$user_id(String value);
    public String realmGet$reference();
    public void realmSet$reference(String value);
    public double realmGet$total_exclusive();
    public void realmSet$total_exclusive(double value);
    public double realmGet$total_tax();
    public void realmSet$total_tax(double value);
    public double realmGet$total_inclusive();
    public void realmSet$total_inclusive(double value);
    /**
     * direction is a String here while move_type_id and state are ints, so direction accepts any
     * text and the other two accept any int.
     */
    public String realmGet$direction();
    public void realmSet$direction(String value);
    public int realmGet$move_type_id();
    public void realmSet$move_type_id(int value);
    public int realmGet$state();
    public void realmSet$state(int value);
    public String realmGet$transfer_id();
    public void realmSet$transfer_id(String value);
    /**
     * account_id and account are two independent Strings with separate setters; nothing here keeps
     * them in step.
     */
    public String realmGet$account_id();
    public void realmSet$account_id(String value);
    public String realmGet$account();
    public void realmSet$account(String value);
    public String realmGet$device_id();
    public void realmSet$device_id(String value);
    public String realmGet$device_name();
    public void realmSet$device_name(String value);
    public int realmGet$line_count();
    public void realmSet$line_count(int value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(Date value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
    public boolean realmGet$include_tax();
    public void realmSet$include_tax(boolean value);
}

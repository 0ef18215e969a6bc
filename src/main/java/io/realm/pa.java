/*
 * Declares getter and setter pairs for a community record: contact details, a street address, a
 * separate billing address, a loyalty flag, a current balance and Date timestamps. Most fields are
 * strings; community_type is an int, is_live, is_loyalty and uploaded are primitive booleans, and
 * current_balance is a double.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for the fields of Community, as its proxy oa implements them.
 */
public interface pa {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$company_id();
    public void realmSet$company_id(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * community_type is an int with no range check here.
     */
    public int realmGet$community_type();
    public void realmSet$community_type(int value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$contact_person();
    public void realmSet$contact_person(String value);
    public String realmGet$contact_number();
    public void realmSet$contact_number(String value);
    /**
     * is_live is a boolean here, while the Barcode and Favourite accessors use an int for it.
     */
    public boolean realmGet$is_live();
    public void realmSet$is_live(boolean value);
    public String realmGet$tax_reference();
    public void realmSet$tax_reference(String value);
    /**
     * The address fields and the billing_ fields below are two separate sets of strings; nothing
     * here copies one set into the other.
     */
    public String realmGet$address_line1();
    public void realmSet$address_line1(String value);
    public String realmGet$address_line2();
    public void realmSet$address_line2(String value);
    public String realmGet$suburb();
    public void realmSet$suburb(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$province();
    public void realmSet$province(String value);
    public String realmGet$postal_code();
    public void realmSet$postal_code(String value);
    public String realmGet$billing_description();
    public void realmSet$billing_description(String value);
    public String realmGet$billing_email();
    public void realmSet$billing_email(String value);
    public String realmGet$billing_address_line1();
    public void realmSet$billing_address_line1(String value);
    public String realmGet$billing_address_line2();
    public void realmSet$billing_address_line2(String value);
    public String realmGet$billing_suburb();
    public void realmSet$billing_suburb(String value);
    public String realmGet$billing_city();
    public void realmSet$billing_city(String value);
    public String realmGet$billing_province();
    public void realmSet$billing_province(String value);
    public String realmGet$billing_postal_code();
    public void realmSet$billing_postal_code(String value);
    /**
     * custom_field_1 is a single free-form string with no further structure at this level.
     */
    public String realmGet$custom_field_1();
    public void realmSet$custom_field_1(String value);
    public boolean realmGet$is_loyalty();
    public void realmSet$is_loyalty(boolean value);
    /**
     * current_balance is a plain double with its own setter; nothing here recalculates it from
     * other records.
     */
    public double realmGet$current_balance();
    public void realmSet$current_balance(double value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(Date value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
}

/*
 * Declares getter and setter pairs for forty-two properties of a record holding company details,
 * address and slip lines, contact numbers, account identifiers, flags and timestamps. Each
 * property has exactly one realmGet$ and one realmSet$ of the same type. Most properties are
 * String, some are int or boolean, and the three timestamps are Date.
 */
package io.realm;

import java.util.Date;

public interface Ib {
    public String realmGet$sage_company_name();
    public void realmSet$sage_company_name(String value);
    public String realmGet$sage_activation_date();
    public void realmSet$sage_activation_date(String value);
    /**
     * The customer and supplier counts are int, while the item count four lines below is a String,
     * so callers cannot treat all three counts alike.
     */
    public int realmGet$sage_customer_count();
    public void realmSet$sage_customer_count(int value);
    public int realmGet$sage_supplier_count();
    public void realmSet$sage_supplier_count(int value);
    public String realmGet$sage_item_count();
    public void realmSet$sage_item_count(String value);
    public String realmGet$sage_hash();
    public void realmSet$sage_hash(String value);
    /**
     * Primitive boolean and int accessors like this one cannot return null, unlike the String and
     * Date accessors in this interface.
     */
    public boolean realmGet$is_sage_hash_valid();
    public void realmSet$is_sage_hash_valid(boolean value);
    public String realmGet$sage_id();
    public void realmSet$sage_id(String value);
    public String realmGet$sage_sales_account_id();
    public void realmSet$sage_sales_account_id(String value);
    public String realmGet$sage_bank_account_id();
    public void realmSet$sage_bank_account_id(String value);
    public String realmGet$sage_cash_control_account_id();
    public void realmSet$sage_cash_control_account_id(String value);
    public String realmGet$sage_petty_cash_account_id();
    public void realmSet$sage_petty_cash_account_id(String value);
    public String realmGet$sage_salary_account_id();
    public void realmSet$sage_salary_account_id(String value);
    public String realmGet$sage_tax_system_id();
    public void realmSet$sage_tax_system_id(String value);
    public boolean realmGet$is_live();
    public void realmSet$is_live(boolean value);
    public String realmGet$slip_line1();
    public void realmSet$slip_line1(String value);
    public String realmGet$slip_line2();
    public void realmSet$slip_line2(String value);
    public String realmGet$slip_line3();
    public void realmSet$slip_line3(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$telephone_number();
    public void realmSet$telephone_number(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$registration_number();
    public void realmSet$registration_number(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$vat_number();
    public void realmSet$vat_number(String value);
    public String realmGet$fax_number();
    public void realmSet$fax_number(String value);
    public String realmGet$e_commerce_id();
    public void realmSet$e_commerce_id(String value);
    /**
     * This enabled flag is an int rather than a boolean, and another enabled flag further down is
     * a String, so each needs its own truth test.
     */
    public int realmGet$is_snapscan_enabled();
    public void realmSet$is_snapscan_enabled(int value);
    public String realmGet$snapscan_merchant_id();
    public void realmSet$snapscan_merchant_id(String value);
    public String realmGet$franchise_id();
    public void realmSet$franchise_id(String value);
    /**
     * The three Date accessors here and below return references, so null is a possible value that
     * callers must handle.
     */
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(Date value);
    public String realmGet$address_line1();
    public void realmSet$address_line1(String value);
    public String realmGet$address_line2();
    public void realmSet$address_line2(String value);
    public String realmGet$address_line3();
    public void realmSet$address_line3(String value);
    public String realmGet$country_code();
    public void realmSet$country_code(String value);
    /**
     * uploaded is one of only three boolean properties, alongside the hash-valid and live flags
     * above.
     */
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
    public String realmGet$e_commerce_domain();
    public void realmSet$e_commerce_domain(String value);
    public String realmGet$is_e_commerce_enabled();
    public void realmSet$is_e_commerce_enabled(String value);
    public String realmGet$snapscan_webhook();
    public void realmSet$snapscan_webhook(String value);
    public String realmGet$company_id();
    public void realmSet$company_id(String value);
    public String realmGet$store_type();
    public void realmSet$store_type(String value);
}

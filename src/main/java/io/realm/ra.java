/*
 * Declares the accessors of a company record, all getters first and then all setters, both in
 * alphabetical order of field. Most fields are strings, including created_at; is_live and uploaded
 * are booleans, reset_counter is an int and tax_prompt is a double.
 */
package io.realm;

/**
 * Accessors for the fields of Company.
 */
public interface ra {
    /**
     * Both billed counts are strings, not numbers, so a caller that does arithmetic on them must
     * parse them first.
     */
    public String realmGet$billed_analytics_count();
    public String realmGet$billed_till_count();
    public String realmGet$channel_id();
    public String realmGet$country_code();
    /**
     * created_at is a string here, not a Date as in several other records.
     */
    public String realmGet$created_at();
    public String realmGet$desk_account();
    public String realmGet$desk_welcome_case();
    public String realmGet$humble_customer_id();
    public String realmGet$id();
    public boolean realmGet$is_live();
    public String realmGet$legal_name();
    public String realmGet$master_user_id();
    public String realmGet$package_id();
    /**
     * reset_counter is an int and tax_prompt, below, is a double; neither has a range check here.
     */
    public int realmGet$reset_counter();
    public double realmGet$tax_prompt();
    public String realmGet$trading_name();
    public boolean realmGet$uploaded();
    public String realmGet$vat_number();
    public void realmSet$billed_analytics_count(String value);
    public void realmSet$billed_till_count(String value);
    public void realmSet$channel_id(String value);
    public void realmSet$country_code(String value);
    public void realmSet$created_at(String value);
    public void realmSet$desk_account(String value);
    public void realmSet$desk_welcome_case(String value);
    public void realmSet$humble_customer_id(String value);
    public void realmSet$id(String value);
    public void realmSet$is_live(boolean value);
    public void realmSet$legal_name(String value);
    public void realmSet$master_user_id(String value);
    public void realmSet$package_id(String value);
    public void realmSet$reset_counter(int value);
    public void realmSet$tax_prompt(double value);
    public void realmSet$trading_name(String value);
    public void realmSet$uploaded(boolean value);
    public void realmSet$vat_number(String value);
}

/*
 * Declares getter and setter pairs for a sale type in which every field except uploaded is a
 * String, including the ask_for_ flags, is_live and the three timestamps. These values pass
 * through as text with no parsing or range check in these accessors, so "1" and "true" are both
 * accepted as they are.
 */
package io.realm;

/**
 * Accessors for the fields of SaleType, as its proxy Db implements them.
 */
public interface Eb {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$channel_id();
    public void realmSet$channel_id(String value);
    /**
     * order is a String as well, so a text comparison puts "10" before "9".
     */
    public String realmGet$order();
    public void realmSet$order(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$colour();
    public void realmSet$colour(String value);
    public String realmGet$ask_for_tariff();
    public void realmSet$ask_for_tariff(String value);
    public String realmGet$ask_for_msisdn();
    public void realmSet$ask_for_msisdn(String value);
    public String realmGet$ask_for_email();
    public void realmSet$ask_for_email(String value);
    public String realmGet$is_live();
    public void realmSet$is_live(String value);
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    public String realmGet$updated_at();
    public void realmSet$updated_at(String value);
    public String realmGet$deleted_at();
    public void realmSet$deleted_at(String value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
}

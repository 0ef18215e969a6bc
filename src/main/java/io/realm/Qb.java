/*
 * Lists every getter before every setter for a user account: seven allow_ permission booleans,
 * cashier credentials, identity and contact fields, live and beta-access flags, and timestamps.
 * The permissions are primitive booleans, so each reads true or false and none can be absent.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for the fields of User, as its proxy Pb implements them.
 */
public interface Qb {
    public boolean realmGet$allow_basket();
    public boolean realmGet$allow_community();
    public boolean realmGet$allow_general();
    public boolean realmGet$allow_move();
    public boolean realmGet$allow_products();
    public boolean realmGet$allow_reports();
    public boolean realmGet$allow_users();
    /**
     * cashier_code and cashier_pin are Strings, so leading zeros are kept: a pin of "0042" stays
     * four characters instead of becoming 42.
     */
    public String realmGet$cashier_code();
    public String realmGet$cashier_pin();
    public String realmGet$company_id();
    public Date realmGet$created_at();
    public Date realmGet$deleted_at();
    public String realmGet$email();
    public String realmGet$first_name();
    public boolean realmGet$has_beta_access();
    public String realmGet$id();
    /**
     * is_live is a boolean kept apart from deleted_at, and nothing here ties one to the other.
     */
    public boolean realmGet$is_live();
    public String realmGet$last_name();
    public String realmGet$mobile();
    public String realmGet$password();
    public String realmGet$stripe_customer_id();
    public Date realmGet$updated_at();
    public boolean realmGet$uploaded();
    public void realmSet$allow_basket(boolean value);
    public void realmSet$allow_community(boolean value);
    public void realmSet$allow_general(boolean value);
    public void realmSet$allow_move(boolean value);
    public void realmSet$allow_products(boolean value);
    public void realmSet$allow_reports(boolean value);
    public void realmSet$allow_users(boolean value);
    public void realmSet$cashier_code(String value);
    public void realmSet$cashier_pin(String value);
    public void realmSet$company_id(String value);
    public void realmSet$created_at(Date value);
    public void realmSet$deleted_at(Date value);
    public void realmSet$email(String value);
    public void realmSet$first_name(String value);
    public void realmSet$has_beta_access(boolean value);
    public void realmSet$id(String value);
    public void realmSet$is_live(boolean value);
    public void realmSet$last_name(String value);
    public void realmSet$mobile(String value);
    public void realmSet$password(String value);
    public void realmSet$stripe_customer_id(String value);
    public void realmSet$updated_at(Date value);
    public void realmSet$uploaded(boolean value);
}

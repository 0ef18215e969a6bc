/*
 * Declares getter and setter pairs for a tender entry that references a sale through sale_id and a
 * pending sale through pending_sale_id, both plain Strings. Besides uploaded, it carries two more
 * booleans, checked and isConfirmed. The account appears both as the String account_id and as a
 * linked Community object.
 */
package io.realm;

import com.zaldenex.zaldenex.models.Community;
import java.util.Date;

/**
 * Accessors for the fields of Tender, as its proxy RecipeRealmProxy implements them.
 */
public interface Mb {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$timestamp();
    public void realmSet$timestamp(Date value);
    public String realmGet$sale_id();
    public void realmSet$sale_id(String value);
    public String realmGet$pending_sale_id();
    public void realmSet$pending_sale_id(String value);
    public String realmGet$site_id();
    public void realmSet$site_id(String value);
    public String realmGet$cashier_id();
    public void realmSet$cashier_id(String value);
    /**
     * type is free text and tender_type_id is a separate String id; each has its own setter, so
     * setting one does not set the other here.
     */
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$reference();
    public void realmSet$reference(String value);
    /**
     * amount is a primitive double, so a zero amount and one that was never set both read as 0.0.
     */
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public boolean realmGet$checked();
    public void realmSet$checked(boolean value);
    public String realmGet$account_id();
    public void realmSet$account_id(String value);
    public String realmGet$tender_type_id();
    public void realmSet$tender_type_id(String value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(Date value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
    public boolean realmGet$isConfirmed();
    public void realmSet$isConfirmed(boolean value);
    public Community realmGet$account();
    public void realmSet$account(Community value);
}

/*
 * Declares the accessors of a payment record, all getters first and then all setters, both in
 * alphabetical order of field. Most fields are strings; amount is a double, payment_type an int,
 * uploaded a boolean, timestamp a Date and tender a link to a Tender object. Each field has
 * exactly one getter and one setter.
 */
package io.realm;

import com.zaldenex.zaldenex.models.Tender;
import java.util.Date;

/**
 * Accessors for the fields of Payment.
 */
public interface com_zaldenex_zaldenex_models_PaymentRealmProxyInterface {
    public String realmGet$account_id();
    public String realmGet$account_name();
    public double realmGet$amount();
    public String realmGet$cashier_id();
    /**
     * created_at, updated_at and deleted_at are strings, unlike timestamp, which is a Date.
     */
    public String realmGet$created_at();
    public String realmGet$deleted_at();
    public String realmGet$device_id();
    public String realmGet$device_name();
    public String realmGet$id();
    public int realmGet$payment_type();
    public String realmGet$reference();
    public String realmGet$site_id();
    /**
     * tender is a linked Tender object, kept beside the plain tender_id and tender_label strings;
     * these accessors do nothing to keep the three in step.
     */
    public Tender realmGet$tender();
    public String realmGet$tender_id();
    public String realmGet$tender_label();
    public Date realmGet$timestamp();
    public String realmGet$updated_at();
    /**
     * uploaded is a primitive boolean, so it can't be null.
     */
    public boolean realmGet$uploaded();
    public void realmSet$account_id(String value);
    public void realmSet$account_name(String value);
    public void realmSet$amount(double value);
    public void realmSet$cashier_id(String value);
    public void realmSet$created_at(String value);
    public void realmSet$deleted_at(String value);
    public void realmSet$device_id(String value);
    public void realmSet$device_name(String value);
    public void realmSet$id(String value);
    public void realmSet$payment_type(int value);
    public void realmSet$reference(String value);
    public void realmSet$site_id(String value);
    public void realmSet$tender(Tender value);
    public void realmSet$tender_id(String value);
    public void realmSet$tender_label(String value);
    public void realmSet$timestamp(Date value);
    public void realmSet$updated_at(String value);
    public void realmSet$uploaded(boolean value);
}

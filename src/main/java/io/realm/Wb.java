/*
 * Declares the getter and setter pairs through which a custom cash-up's fields are read and
 * written, one pair per field, each named realmGet$ or realmSet$ plus the field name. Identifiers,
 * note and device details are strings, cashup_type and transactions are ints, bank is a double and
 * datetime is a Date.
 */
package io.realm;

import com.zaldenex.zaldenex.models.v3CustomCashUpLine;
import java.util.Date;

/**
 * Accessors for the fields of v3CustomCashUp, as its proxy Vb implements them.
 */
public interface Wb {
    public String realmGet$cashup_id();
    public void realmSet$cashup_id(String value);
    public String realmGet$cashier_id();
    public void realmSet$cashier_id(String value);
    public String realmGet$store_id();
    public void realmSet$store_id(String value);
    /**
     * lines is the only link in this set, a list of v3CustomCashUpLine objects rather than a plain
     * value.
     */
    public RealmList<v3CustomCashUpLine> realmGet$lines();
    public void realmSet$lines(RealmList<v3CustomCashUpLine> value);
    public int realmGet$cashup_type();
    public void realmSet$cashup_type(int value);
    public int realmGet$transactions();
    public void realmSet$transactions(int value);
    public String realmGet$user_id();
    public void realmSet$user_id(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public String realmGet$device_name();
    public void realmSet$device_name(String value);
    public String realmGet$device_id();
    public void realmSet$device_id(String value);
    public double realmGet$bank();
    public void realmSet$bank(double value);
    public Date realmGet$datetime();
    public void realmSet$datetime(Date value);
}

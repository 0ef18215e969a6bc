/*
 * Declares getter and setter pairs for a receipt printer, tied to a store through store_id. Make,
 * model, serial_number, type, address, description and status are all free-text Strings, so no
 * value set here is checked against a fixed list.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for the fields of ReceiptPrinter, as its proxy ReceiptPrinterRealmProxy implements them.
 */
public interface ReceiptPrinterRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$store_id();
    public void realmSet$store_id(String value);
    public String realmGet$make();
    public void realmSet$make(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public String realmGet$serial_number();
    public void realmSet$serial_number(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(Date value);
    /**
     * status is text rather than a boolean, so it can hold more than two states; uploaded is the
     * only boolean field in this record.
     */
    public String realmGet$status();
    public void realmSet$status(String value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
}

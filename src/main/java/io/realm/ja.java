/*
 * Declares getter and setter pairs for a barcode record that links a barcode string to a product
 * and company. It carries Date timestamps including deleted_at, plus two flags of different types.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for the fields of Barcode, as its proxy ia implements them.
 */
public interface ja {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$company_id();
    public void realmSet$company_id(String value);
    public String realmGet$product_id();
    public void realmSet$product_id(String value);
    public String realmGet$barcode();
    public void realmSet$barcode(String value);
    /**
     * is_live is an int, not a boolean, unlike uploaded below, so any value besides zero and one
     * can be stored.
     */
    public int realmGet$is_live();
    public void realmSet$is_live(int value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(Date value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
}

/*
 * Declares getter and setter pairs for a cash-up line holding only an id, a tender type, an int
 * index, a category, a name and the calculated and declared doubles. Unlike
 * CashUpLineRealmProxyInterface, it has no parent id and no timestamps.
 */
package io.realm;

/**
 * Accessors for the fields of v3CustomCashUpLine, as its proxy Tb implements them.
 */
public interface Ub {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$tender_type_id();
    public void realmSet$tender_type_id(String value);
    public int realmGet$index();
    public void realmSet$index(int value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public double realmGet$calculated();
    public void realmSet$calculated(double value);
    public double realmGet$declared();
    public void realmSet$declared(double value);
}

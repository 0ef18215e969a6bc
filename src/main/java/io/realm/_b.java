/*
 * Declares getter and setter pairs for one product line of a stock take: string identifiers and
 * description, the doubles cost, onhand, counted and diff, an int checked and a primitive is_dirty
 * flag. Every numeric field is primitive, so none can be null.
 */
package io.realm;

/**
 * Accessors for the fields of v3StockTakeItem, as its proxy Zb implements them.
 */
public interface _b {
    public String realmGet$guid();
    public void realmSet$guid(String value);
    public String realmGet$takeguid();
    public void realmSet$takeguid(String value);
    public String realmGet$siteguid();
    public void realmSet$siteguid(String value);
    public String realmGet$productguid();
    public void realmSet$productguid(String value);
    public String realmGet$productdescr();
    public void realmSet$productdescr(String value);
    public String realmGet$si();
    public void realmSet$si(String value);
    public double realmGet$cost();
    public void realmSet$cost(double value);
    public double realmGet$onhand();
    public void realmSet$onhand(double value);
    public double realmGet$counted();
    public void realmSet$counted(double value);
    /**
     * diff has its own setter; nothing here derives it from onhand and counted, so it holds
     * whatever was last written to it.
     */
    public double realmGet$diff();
    public void realmSet$diff(double value);
    public int realmGet$checked();
    public void realmSet$checked(int value);
    public String realmGet$serial();
    public void realmSet$serial(String value);
    public boolean realmGet$is_dirty();
    public void realmSet$is_dirty(boolean value);
}

/*
 * Declares getter and setter pairs for one counted line of a stock take, keyed by string
 * identifiers for the take, site, product, device and user. qty is the only number, a double, and
 * is_dirty is a primitive boolean, so neither can be null.
 */
package io.realm;

/**
 * Accessors for the fields of v3StockTakeCountItem, as its proxy Xb implements them.
 */
public interface Yb {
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
    public double realmGet$qty();
    public void realmSet$qty(double value);
    public String realmGet$deviceguid();
    public void realmSet$deviceguid(String value);
    public String realmGet$devicename();
    public void realmSet$devicename(String value);
    public String realmGet$userguid();
    public void realmSet$userguid(String value);
    /**
     * datetime is held as a String, not a Date, so no date parsing or checking happens through
     * these accessors.
     */
    public String realmGet$datetime();
    public void realmSet$datetime(String value);
    public String realmGet$imei();
    public void realmSet$imei(String value);
    public boolean realmGet$is_dirty();
    public void realmSet$is_dirty(boolean value);
}

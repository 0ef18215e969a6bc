/*
 * Declares getter and setter pairs for a favourite entry, which places a product in a favourite
 * category of a site with a display order. order and is_live are ints, uploaded is a boolean, and
 * the timestamps are Dates.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for the fields of Favourite, as its proxy wa implements them.
 */
public interface xa {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$site_id();
    public void realmSet$site_id(String value);
    public String realmGet$favourite_category_id();
    public void realmSet$favourite_category_id(String value);
    public String realmGet$product_id();
    public void realmSet$product_id(String value);
    /**
     * order is a plain int; nothing here keeps values unique or contiguous across favourites.
     */
    public int realmGet$order();
    public void realmSet$order(int value);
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

/*
 * Declares getter and setter pairs for the fields of a price-list item, which ties a price list to
 * an item with a discount, an inclusive price, a quantity range and timestamps. The numeric fields
 * and is_dirty use boxed Double and Boolean, so each of them can hold null as well as a value.
 */
package io.realm;

import com.zaldenex.zaldenex.models.PriceList;
import java.util.Date;

/**
 * Accessors for the fields of PriceListItem, as its proxy Wa implements them.
 */
public interface Xa {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$price_list_id();
    public void realmSet$price_list_id(String value);
    public String realmGet$item_id();
    public void realmSet$item_id(String value);
    public Double realmGet$discount_percentage();
    public void realmSet$discount_percentage(Double value);
    public Double realmGet$price_inclusive();
    public void realmSet$price_inclusive(Double value);
    /**
     * quantity_minimum and quantity_maximum are separate values; nothing here checks that the
     * minimum is not above the maximum.
     */
    public Double realmGet$quantity_minimum();
    public void realmSet$quantity_minimum(Double value);
    public Double realmGet$quantity_maximum();
    public void realmSet$quantity_maximum(Double value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(Date value);
    public Boolean realmGet$is_dirty();
    public void realmSet$is_dirty(Boolean value);
    /**
     * priceList has a getter and no setter, so its PriceList results can only be read through this
     * interface.
     */
    public RealmResults<PriceList> realmGet$priceList();
}

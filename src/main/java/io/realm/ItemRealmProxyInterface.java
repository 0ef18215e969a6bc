/*
 * Declares getter and setter pairs for a product item, including links to other objects: a
 * TaxType, a list of ItemAttribute, a list of variant Item objects and a list of VariantAttribute.
 * Because variants holds Item values, an item can refer to other items of its own type.
 * has_variants and is_a_variant are separate boolean fields with their own setters, not values
 * computed from that list.
 */
package io.realm;

import com.zaldenex.zaldenex.models.Item;
import com.zaldenex.zaldenex.models.ItemAttribute;
import com.zaldenex.zaldenex.models.TaxType;
import com.zaldenex.zaldenex.models.VariantAttribute;
import java.util.Date;

/**
 * Accessors for the fields of Item, as its proxy ItemRealmProxy implements them.
 */
public interface ItemRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$stock_code();
    public void realmSet$stock_code(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$item_category_id();
    public void realmSet$item_category_id(String value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    /**
     * enabled, is_serialised and is_physical are primitive booleans, so each reads true or false
     * and never null.
     */
    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);
    public boolean realmGet$is_serialised();
    public void realmSet$is_serialised(boolean value);
    public boolean realmGet$is_physical();
    public void realmSet$is_physical(boolean value);
    public double realmGet$cost_price();
    public void realmSet$cost_price(double value);
    public double realmGet$selling_price();
    public void realmSet$selling_price(double value);
    /**
     * tax_type_id and tax_type are declared as separate fields with separate setters, so the
     * String id and the linked TaxType can be set independently.
     */
    public String realmGet$tax_type_id();
    public void realmSet$tax_type_id(String value);
    public TaxType realmGet$tax_type();
    public void realmSet$tax_type(TaxType value);
    public boolean realmGet$has_variants();
    public void realmSet$has_variants(boolean value);
    public boolean realmGet$is_a_variant();
    public void realmSet$is_a_variant(boolean value);
    public RealmList<ItemAttribute> realmGet$attributes();
    public void realmSet$attributes(RealmList<ItemAttribute> value);
    public RealmList<Item> realmGet$variants();
    public void realmSet$variants(RealmList<Item> value);
    public RealmList<VariantAttribute> realmGet$variant_attributes();
    public void realmSet$variant_attributes(RealmList<VariantAttribute> value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(Date value);
    public boolean realmGet$is_dirty();
    public void realmSet$is_dirty(boolean value);
}

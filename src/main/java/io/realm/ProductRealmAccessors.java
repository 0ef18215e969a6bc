/*
 * Declares a getter and setter for each of twenty-five product fields, named with the realmGet$
 * and realmSet$ prefixes, and each pair shares one type. Identifiers are strings, the three
 * timestamps are java.util.Date, and the cost price, selling price and VAT percentage are double.
 */
package io.realm;

import java.util.Date;

public interface ProductRealmAccessors {
    String realmGet$id();
    void realmSet$id(String id);
    Date realmGet$created_at();
    void realmSet$created_at(Date created_at);
    Date realmGet$updated_at();
    void realmSet$updated_at(Date updated_at);
    Date realmGet$deleted_at();
    void realmSet$deleted_at(Date deleted_at);
    String realmGet$parent();
    void realmSet$parent(String parent);
    String realmGet$product_category_id();
    void realmSet$product_category_id(String product_category_id);
    String realmGet$stock_code();
    void realmSet$stock_code(String stock_code);
    String realmGet$description();
    void realmSet$description(String description);
    /**
     * Flags such as is_serial_product, is_physical, is_virtual and is_live are typed int, not
     * boolean, so callers pass and compare numbers.
     */
    int realmGet$is_serial_product();
    void realmSet$is_serial_product(int is_serial_product);
    String realmGet$product_sub_type();
    void realmSet$product_sub_type(String product_sub_type);
    String realmGet$product_type_id();
    void realmSet$product_type_id(String product_type_id);
    int realmGet$is_physical();
    void realmSet$is_physical(int is_physical);
    /**
     * weight is held as a String, not a number.
     */
    String realmGet$weight();
    void realmSet$weight(String weight);
    String realmGet$print_label_on_grv();
    void realmSet$print_label_on_grv(String print_label_on_grv);
    int realmGet$is_virtual();
    void realmSet$is_virtual(int is_virtual);
    String realmGet$unit_type();
    void realmSet$unit_type(String unit_type);
    /**
     * category is an int, while product_category_id and the other id fields are strings.
     */
    int realmGet$category();
    void realmSet$category(int category);
    String realmGet$brand();
    void realmSet$brand(String brand);
    String realmGet$company_id();
    void realmSet$company_id(String company_id);
    double realmGet$cost_price();
    void realmSet$cost_price(double cost_price);
    double realmGet$vat_percentage();
    void realmSet$vat_percentage(double vat_percentage);
    int realmGet$is_live();
    void realmSet$is_live(int is_live);
    double realmGet$selling_price();
    void realmSet$selling_price(double selling_price);
    String realmGet$tax_type_id();
    void realmSet$tax_type_id(String tax_type_id);
    /**
     * uploaded is the only boolean field.
     */
    boolean realmGet$uploaded();
    void realmSet$uploaded(boolean uploaded);
}

/*
 * Declares getter and setter pairs for a pending sale line. Most amount fields are boxed Double
 * and basket_line is a boxed Integer, so each can be null, and null stays distinct from 0.0 or 0.
 * quantity, line_number, state and is_complete are primitives and always hold a number. The line
 * refers to a parent both through sale_id and through basket_id with basket_line, as separate
 * fields.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for the fields of PendingSaleLine, as its proxy Qa implements them.
 */
public interface Ra {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$sale_id();
    public void realmSet$sale_id(String value);
    public int realmGet$line_number();
    public void realmSet$line_number(int value);
    public String realmGet$product_id();
    public void realmSet$product_id(String value);
    public String realmGet$stock_code();
    public void realmSet$stock_code(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public double realmGet$quantity();
    public void realmSet$quantity(double value);
    public String realmGet$serial_number();
    public void realmSet$serial_number(String value);
    public String realmGet$site_id();
    public void realmSet$site_id(String value);
    /**
     * Assigning a null Double from this getter to a double, as in double c =
     * realmGet$unit_cost_price(), throws NullPointerException on unboxing, so check for null
     * first.
     */
    public Double realmGet$unit_cost_price();
    public void realmSet$unit_cost_price(Double value);
    public Double realmGet$unit_selling_price();
    public void realmSet$unit_selling_price(Double value);
    public Double realmGet$unit_discount_amount();
    public void realmSet$unit_discount_amount(Double value);
    public String realmGet$basket_id();
    public void realmSet$basket_id(String value);
    public Integer realmGet$basket_line();
    public void realmSet$basket_line(Integer value);
    public Double realmGet$unit_vat_amount();
    public void realmSet$unit_vat_amount(Double value);
    public Double realmGet$discount_percentage();
    public void realmSet$discount_percentage(Double value);
    public Double realmGet$vat_percentage();
    public void realmSet$vat_percentage(Double value);
    public Double realmGet$unit_rebate_amount();
    public void realmSet$unit_rebate_amount(Double value);
    public int realmGet$state();
    public void realmSet$state(int value);
    /**
     * is_complete is an int, so values other than 0 and 1 are accepted, while the basket in Pa
     * stores a field of the same name as a boolean.
     */
    public int realmGet$is_complete();
    public void realmSet$is_complete(int value);
    public Double realmGet$printed_quantity();
    public void realmSet$printed_quantity(Double value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(Date value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
    public String realmGet$sale_type_id();
    public void realmSet$sale_type_id(String value);
}

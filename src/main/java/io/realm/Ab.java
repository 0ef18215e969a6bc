/*
 * Declares a getter and a setter for each field of a sale line record, with each pair sharing one
 * Java type, so a value written through realmSet$ comes back from realmGet$ as that same type.
 * Whole-number fields are int and amounts are double, so those getters cannot return null, while
 * String and Date fields can. Product, customer, sale and site are referenced only by plain String
 * ids, so reading them yields text, not linked objects.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for the fields of SaleLine, as its proxy zb implements them.
 */
public interface Ab {
    /**
     * basket_id with basket_line and sale_id with line_number are declared as two independent
     * id-and-position pairs, each with its own setters.
     */
    public String realmGet$basket_id();
    public void realmSet$basket_id(final String value);
    public int realmGet$basket_line();
    public void realmSet$basket_line(final int value);
    public String realmGet$basket_note();
    public void realmSet$basket_note(final String value);
    public String realmGet$comments();
    public void realmSet$comments(final String value);
    /**
     * Amounts are double, so binary rounding applies: 0.1 + 0.2 evaluates to 0.30000000000000004,
     * not 0.3.
     */
    public double realmGet$cost_price();
    public void realmSet$cost_price(final double value);
    public Date realmGet$created_at();
    public void realmSet$created_at(final Date value);
    public String realmGet$customer_id();
    public void realmSet$customer_id(final String value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(final Date value);
    public double realmGet$discount_amount();
    public void realmSet$discount_amount(final double value);
    public double realmGet$discount_percentage();
    public void realmSet$discount_percentage(final double value);
    public String realmGet$email();
    public void realmSet$email(final String value);
    public String realmGet$id();
    public void realmSet$id(final String value);
    public int realmGet$line_number();
    public void realmSet$line_number(final int value);
    public String realmGet$product_description();
    public void realmSet$product_description(final String value);
    public String realmGet$product_id();
    public void realmSet$product_id(final String value);
    public double realmGet$quantity();
    public void realmSet$quantity(final double value);
    /**
     * Unlike the other amounts, rebate_amount is a String, so a value such as "12.50" is held as
     * text and needs converting before any arithmetic.
     */
    public String realmGet$rebate_amount();
    public void realmSet$rebate_amount(final String value);
    public Date realmGet$sale_date();
    public void realmSet$sale_date(final Date value);
    public String realmGet$sale_id();
    public void realmSet$sale_id(final String value);
    public String realmGet$sale_type_id();
    public void realmSet$sale_type_id(final String value);
    public double realmGet$selling_price();
    public void realmSet$selling_price(final double value);
    public String realmGet$serial_number();
    public void realmSet$serial_number(final String value);
    public String realmGet$site_id();
    public void realmSet$site_id(final String value);
    public String realmGet$stock_code();
    public void realmSet$stock_code(final String value);
    public String realmGet$telephone();
    public void realmSet$telephone(final String value);
    public double realmGet$unit_selling_price();
    public void realmSet$unit_selling_price(final double value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(final Date value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(final boolean value);
    public double realmGet$vat_amount();
    public void realmSet$vat_amount(final double value);
}

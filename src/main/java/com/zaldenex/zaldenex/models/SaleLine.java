/*
 * Stores one line of a completed sale as a Realm object: which sale and basket it belongs to, its
 * ordering numbers, product and site, quantity and price figures, customer contact details and
 * timestamps. The amounts are kept as raw doubles. getCostPrice, getSellingPrice and
 * getUnitSellingPrice wrap them in Money, and getQuantity and getDiscountPercentage turn them into
 * BigDecimal, each at read time. Every field also has a realmGet$/realmSet$ pair that reads or
 * writes it directly, and uploaded is the only field the constructor sets.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.core.Money;

import io.realm.Ab;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Sale line
 *
 * @category    Model
 * @see         \io\realm\RealmObject
 */
@Api(method = "sale_lines", pull = false)
public class SaleLine extends RealmObject implements Ab {

    /**
     * Realm keeps this key unique, so two sale lines cannot be stored with the same id; storing a
     * second one either fails or replaces the first, depending on the insert call used.
     */
    @PrimaryKey
    public String   id;
    /**
     * SchemaMigration finds the lines of a Sale by matching this value against the Sale's id, so
     * it has to hold that id exactly.
     */
    public String   sale_id;
    public String   basket_id;

    /**
     * This is the position of the line within its sale. The version 9 migration rewrote it as 1,
     * 2, 3 and so on for each sale, in ascending basket_line order, so lines with basket_line 4, 9
     * and 20 became line_number 1, 2 and 3.
     */
    public int      line_number;
    public int      basket_line;

    public Date     sale_date;

    public String   product_id;

    public String   site_id;

    public String   serial_number;

    public double   quantity;

    public double   selling_price;

    public double   unit_selling_price;

    /**
     * Unlike the other amounts, this one is held as text, so it has no Money or BigDecimal
     * accessor and any arithmetic on it needs a parse first.
     */
    public String   rebate_amount;

    public double   discount_percentage;
    public double   discount_amount;

    public double   cost_price;

    public double   vat_amount;

    public String   basket_note;

    public String   customer_id;
    public String   email;
    public String   telephone;
    public String   comments;
    public String   sale_type_id;
    public Date     created_at;
    public Date     updated_at;
    public Date     deleted_at;

    public String   stock_code;
    public String   product_description;

    /**
     * Unlike every other field, this one carries IgnoreSerialization. The constructor starts it at
     * false, and realmSet$uploaded or a direct assignment changes it.
     */
    @IgnoreSerialization
    public boolean uploaded;

    /**
     * Realm builds instances through a public no-argument constructor, so this one must stay; each
     * new line starts with uploaded set to false.
     */
    public SaleLine() {

        this.uploaded = false;

    }

    /**
     * Get cost price as Money instance.
     *
     * @return  Money
     */
    public Money getCostPrice() {

        // The double is passed by value, so changing the returned Money cannot alter cost_price,
        // and a new Money is made on every call.
        return new Money(this.cost_price);

    }



    /**
     * Get discount percentage as BigDecimal.
     *
     * @return  BigDecimal
     */
    public BigDecimal getDiscountPercentage() {

        // new BigDecimal(double) keeps the double's exact binary value: 12.5 becomes 12.5, but 0.1
        // becomes 0.1000000000000000055511151231257827021625282731628418 and so on, so the result
        // can carry many more digits than were entered.
        return new BigDecimal(this.discount_percentage);

    }



    /**
     * Get quantity as BigDecimal.
     *
     * @return  BigDecimal
     */
    public BigDecimal getQuantity() {

        // The scale follows the double: a quantity of 3.0 comes back as 3 with scale 0, and a
        // fractional quantity such as 1.5 comes back as 1.5.
        return new BigDecimal(this.quantity);

    }



    /**
     * Get selling price as Money instance.
     *
     * @return  Money
     */
    public Money getSellingPrice() {

        // Uses the same conversion as getCostPrice, applied to selling_price; a new Money is made
        // on each call.
        return new Money(this.selling_price);

    }

    /**
     * Get unit selling price as Money instance.
     *
     * @return  Money
     */
    public Money getUnitSellingPrice() {

        // Uses the same conversion as getCostPrice, applied to unit_selling_price.
        return new Money(this.unit_selling_price);

    }

    /**
     * The realmGet$ and realmSet$ methods read and write the public fields with no checks or
     * conversion, so a null String or Date passes straight through and a double is never rounded.
     */
    public String realmGet$basket_id() {
        return basket_id;
    }

    public int realmGet$basket_line() {
        return basket_line;
    }

    public String realmGet$basket_note() {
        return basket_note;
    }

    public String realmGet$comments() {
        return comments;
    }

    public String realmGet$customer_id() {
        return customer_id;
    }

    public double realmGet$discount_percentage() {
        return discount_percentage;
    }

    public String realmGet$email() {
        return email;
    }

    public String realmGet$product_description() {
        return product_description;
    }

    public String realmGet$product_id() {
        return product_id;
    }

    public String realmGet$sale_id() {
        return sale_id;
    }

    public String realmGet$sale_type_id() {
        return sale_type_id;
    }

    public String realmGet$serial_number() {
        return serial_number;
    }

    public String realmGet$telephone() {
        return telephone;
    }

    public void realmSet$basket_id(String basket_id) {
        this.basket_id = basket_id;
    }

    public void realmSet$basket_line(int basket_line) {
        this.basket_line = basket_line;
    }

    public void realmSet$basket_note(String basket_note) {
        this.basket_note = basket_note;
    }

    public void realmSet$comments(String comments) {
        this.comments = comments;
    }

    public void realmSet$cost_price(double cost_price) {
        this.cost_price = cost_price;
    }

    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    public void realmSet$customer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void realmSet$deleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void realmSet$discount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void realmSet$discount_percentage(double discount_percentage) {
        this.discount_percentage = discount_percentage;
    }

    public void realmSet$email(String email) {
        this.email = email;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$line_number(int line_number) {
        this.line_number = line_number;
    }

    public void realmSet$product_description(String product_description) {
        this.product_description = product_description;
    }

    public void realmSet$product_id(String product_id) {
        this.product_id = product_id;
    }

    public void realmSet$quantity(double quantity) {
        this.quantity = quantity;
    }

    public void realmSet$rebate_amount(String rebate_amount) {
        this.rebate_amount = rebate_amount;
    }

    public void realmSet$sale_date(Date sale_date) {
        this.sale_date = sale_date;
    }

    public void realmSet$sale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    public void realmSet$sale_type_id(String sale_type_id) {
        this.sale_type_id = sale_type_id;
    }

    public void realmSet$selling_price(double selling_price) {
        this.selling_price = selling_price;
    }

    public void realmSet$serial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public void realmSet$site_id(String site_id) {
        this.site_id = site_id;
    }

    public void realmSet$stock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public void realmSet$telephone(String telephone) {
        this.telephone = telephone;
    }

    public void realmSet$unit_selling_price(double unit_selling_price) {
        this.unit_selling_price = unit_selling_price;
    }

    public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void realmSet$vat_amount(double vat_amount) {
        this.vat_amount = vat_amount;
    }

    public double realmGet$cost_price() {
        return cost_price;
    }

    public Date realmGet$created_at() {
        return created_at;
    }

    public Date realmGet$deleted_at() {
        return deleted_at;
    }

    public double realmGet$discount_amount() {
        return discount_amount;
    }

    public String realmGet$id() {
        return id;
    }

    public int realmGet$line_number() {
        return line_number;
    }

    public double realmGet$quantity() {
        return quantity;
    }

    public String realmGet$rebate_amount() {
        return rebate_amount;
    }

    public Date realmGet$sale_date() {
        return sale_date;
    }

    public double realmGet$selling_price() {
        return selling_price;
    }

    public String realmGet$site_id() {
        return site_id;
    }

    public String realmGet$stock_code() {
        return stock_code;
    }

    public double realmGet$unit_selling_price() {
        return unit_selling_price;
    }

    public Date realmGet$updated_at() {
        return updated_at;
    }

    public boolean realmGet$uploaded() {
        return uploaded;
    }

    public double realmGet$vat_amount() {
        return vat_amount;
    }
}

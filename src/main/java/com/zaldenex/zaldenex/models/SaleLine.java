package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.core.Money;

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
public class SaleLine extends RealmObject {

    @PrimaryKey
    public String   id;
    public String   sale_id;
    public String   basket_id;

    public int      line_number;
    public int      basket_line;

    public Date     sale_date;

    public String   product_id;

    public String   site_id;

    public String   serial_number;

    public double   quantity;

    public double   selling_price;

    public double   unit_selling_price;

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

    @IgnoreSerialization
    public boolean uploaded;

    public SaleLine() {

        this.uploaded = false;

    }

    /**
     * Get cost price as Money instance.
     *
     * @return  Money
     */
    public Money getCostPrice() {

        return new Money(this.cost_price);

    }



    /**
     * Get discount percentage as BigDecimal.
     *
     * @return  BigDecimal
     */
    public BigDecimal getDiscountPercentage() {

        return new BigDecimal(this.discount_percentage);

    }



    /**
     * Get quantity as BigDecimal.
     *
     * @return  BigDecimal
     */
    public BigDecimal getQuantity() {

        return new BigDecimal(this.quantity);

    }



    /**
     * Get selling price as Money instance.
     *
     * @return  Money
     */
    public Money getSellingPrice() {

        return new Money(this.selling_price);

    }

    /**
     * Get unit selling price as Money instance.
     *
     * @return  Money
     */
    public Money getUnitSellingPrice() {

        return new Money(this.unit_selling_price);

    }

}

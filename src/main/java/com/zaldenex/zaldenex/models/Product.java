/*
 * Realm-stored product whose selling_price holds the VAT-inclusive price at vat_percentage, with
 * getters and setters that convert between that price, the VAT-exclusive price, cost price, gross
 * profit, margin percent and markup percent. Every selling-price setter ends in setSellingPrice,
 * and it and setCostPrice store a double and clear uploaded, so any local price change marks the
 * row as pending. setup() gives a new instance a random id and defaults from the first TaxType,
 * ProductCategory and ApplicationState rows, including the VAT rate the conversions use.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.annotations.QueryKeys;
import com.zaldenex.zaldenex.core.Money;

import timber.log.Timber;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Date;
import java.util.UUID;

@Api(method = "products", pull = false)
@QueryKeys(descriptionKeys = "description", sortKey = "description")
@Deprecated
public class Product extends RealmObject {
    @PrimaryKey
    public String id;
    public String tax_type_id;
    /**
     * Whole percent, so 15 means 15% and the conversions use 15/100 + 1 = 1.15 as the factor.
     */
    @Deprecated public double vat_percentage;
    public String product_category_id;
    public String company_id;
    public String stock_code;
    public String description;
    public String unit_type;
    /**
     * VAT-inclusive and stored as a double; read and written only through the Money getters and
     * setters below.
     */
    private double selling_price;
    private double cost_price;
    public int category;
    @Deprecated public String product_type_id;
    @Deprecated public String product_sub_type;
    @Deprecated public String brand;
    @Deprecated public String weight;
    @Deprecated public int is_virtual;
    public int is_physical;
    public int is_live;
    public int is_serial_product;
    @Deprecated public String print_label_on_grv;
    @Deprecated public String parent;
    public Date deleted_at;
    public Date created_at;
    public Date updated_at;
    /**
     * Starts true in the constructor and is set false by setCostPrice and setSellingPrice.
     */
    @IgnoreSerialization public boolean uploaded;


    /**
     * New instances start live, physical, serial and not virtual, with no pending local change.
     */
    public Product() {
        is_serial_product = 1;
        is_virtual = 0;
        is_physical = 1;
        is_live = 1;
        uploaded = true;
    }

    public Money getCostPrice() {
        return new Money(cost_price);
    }

    // Selling price with VAT removed.
    public Money getExclusivePrice() {
        // Selling price 115 with vat_percentage 15 divides by 1.15, giving 100.
        return getSellingPrice().divideBy((vat_percentage/100) + 1);
    }

    public Money getGrossProfit() {
        return getExclusivePrice().minus(getCostPrice());
    }

    public BigDecimal getGrossProfitPercent() {
        try {
            // Margin on the exclusive price, for example (100 - 60) / 100 × 100 = 40.00; the scale
            // of 6 keeps six decimals through the divide before the result is rounded to 2, and a
            // zero exclusive price throws on the divide and returns 0.
            return getExclusivePrice().getBigDecimalValue()
                    .setScale(6, RoundingMode.HALF_EVEN)
                    .subtract(getCostPrice().getBigDecimalValue())
                    .divide(getExclusivePrice().getBigDecimalValue(), RoundingMode.HALF_EVEN)
                    .multiply(new BigDecimal(100))
                    .setScale(2, RoundingMode.HALF_EVEN);
        } catch (ArithmeticException e) {
            Timber.w(e, "Arithmetic Exception, returning zero (0)");
            return new BigDecimal(0);
        }
    }

    public RealmResults<Recipe> getIngredients() {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<Recipe> query = realm.where(Recipe.class);
        // Matches Recipe rows whose product_id equals this product's id.
        query.equalTo("product_id", id);
        RealmResults<Recipe> ingredients = query.findAll();
        realm.close();
        return ingredients;
    }

    public boolean getIsLive() {
        // Any stored value other than 1, not only 0, reads as false; the same holds for the two
        // flag getters below.
        return is_live == 1;
    }

    public boolean getIsPhysical() {
        return is_physical == 1;
    }

    public boolean getIsSerial() {
        return is_serial_product == 1;
    }

    public BigDecimal getMarkUpPercent() {
        // A zero cost would divide by zero, so the markup is reported as 0.
        if (getCostPrice().compareTo(new Money(0)) == 0) {
            return new BigDecimal(0);
        }
        try {
            // Markup over cost, for example 100.000000 / 60 = 1.666667, minus 1, times 100 =
            // 66.666700; unlike the margin, the result keeps scale 6.
            return getExclusivePrice().getBigDecimalValue()
                    .setScale(6, RoundingMode.HALF_EVEN)
                    .divide(getCostPrice().getBigDecimalValue(), RoundingMode.HALF_EVEN)
                    .subtract(new BigDecimal(1))
                    .multiply(new BigDecimal(100));
        } catch (ArithmeticException e) {
            Timber.e(e, "Arithmetic Exception, returning zero (0)");
            return new BigDecimal(0);
        }
    }

    public Money getSellingPrice() {
        return new Money(selling_price);
    }

    public void setCostPrice(Money cost) {
        this.cost_price = cost.getDoubleValue();
        uploaded = false;
    }

    public void setGrossAmount(Money profit) {
        // Cost 60 plus profit 40 gives an exclusive price of 100, which becomes 115 at 15% VAT.
        setSellingFromExclusive(getCostPrice().plus(profit));
    }

    public void setGrossPercentage(BigDecimal percent) {
        // A 100% margin has no finite selling price, so fall back to zero.
        if (percent.compareTo(new BigDecimal(100)) == 0) {
            setSellingFromExclusive(new Money(0));
            return;
        }
        try {
            // Cost divided by (100 - percent) / 100, so cost 60 at a 40% margin gives 60 /
            // 0.600000 = 100 exclusive.
            Money newSellingPriceExclusive = getCostPrice().divideBy(
                    new BigDecimal("100", MathContext.DECIMAL32)
                            .subtract(percent.setScale(6, RoundingMode.HALF_EVEN))
                            .divide(new BigDecimal("100", MathContext.DECIMAL32), RoundingMode.HALF_EVEN)
            );
            setSellingFromExclusive(newSellingPriceExclusive);
        } catch (ArithmeticException e) {
            Timber.e(e, "Arithmetic Exception, defaulting to zero (0)");
            setSellingFromExclusive(new Money(0));
            return;
        }
    }

    public void setInclusivePrice(Money price) {
        setSellingPrice(price);
    }

    public void setMarkUpPercentage(BigDecimal percent) {
        // Logs the same exclusive price that the next statement computes again.
        Timber.d("%s", getCostPrice().multiplyBy(
                percent.setScale(6, RoundingMode.HALF_EVEN)
                        .divide(new BigDecimal("100", MathContext.DECIMAL32), RoundingMode.HALF_EVEN)
                        .add(new BigDecimal("1"))
        ));
        // Cost times (percent / 100 + 1), so cost 60 at a 50% markup gives 60 × 1.500000 = 90
        // exclusive.
        setSellingFromExclusive(getCostPrice().multiplyBy(
                percent.setScale(6, RoundingMode.HALF_EVEN)
                        .divide(new BigDecimal("100", MathContext.DECIMAL32), RoundingMode.HALF_EVEN)
                        .add(new BigDecimal("1"))
        ));
    }

    public void setSellingFromExclusive(Money price) {
        // An exclusive 100 at vat_percentage 15 is stored as 115.
        setSellingPrice(price.multiplyBy((vat_percentage/100)+1));
    }

    public void setSellingPrice(Money price) {
        selling_price = price.getDoubleValue();
        uploaded = false;
    }

    public Product setup() {
        Realm realm = Realm.getDefaultInstance();
        id = UUID.randomUUID().toString();
        // Each first() call here needs at least one row in its table, or setup fails.
        TaxType defaultTaxType = realm.where(TaxType.class).findAll().first();
        tax_type_id = defaultTaxType.id;
        vat_percentage = defaultTaxType.percentage;
        ProductCategory defaultCategory = realm.where(ProductCategory.class).findAll().first();
        product_category_id = defaultCategory.id;
        ApplicationState appState = realm.where(ApplicationState.class).findAll().first();
        // Requires the application state to have a current store.
        company_id = appState.currentStore.company_id;
        description = null;
        stock_code = null;
        cost_price = 0;
        selling_price = 0;
        is_live = 1;
        is_physical = 1;
        is_serial_product = 1;

        realm.close();
        return this;
    }
}

/*
 * Persists one ingredient line of a product's recipe in Realm, linking an ingredient Item and a
 * parent product Item by their ids. The two lookup methods each open the default Realm, return a
 * detached copy of the match and close the Realm again, so callers get plain objects.
 * setIngredient seeds both unit costs. After that, setQuantity rounds the quantity and recomputes
 * the ingredient unit cost from the product unit cost. Quantity, cost and deletion changes clear
 * uploaded.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.core.Money;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

@Api(method = "recipes")
public class Recipe extends RealmObject {
    @PrimaryKey public String id;
    public Date created_at;
    public Date updated_at;
    public Date deleted_at;
    public boolean uploaded;
    public String ingredient_id;
    public String product_id;
    /**
     * Stored as a double; getQuantity and setQuantity round it to three decimals on the way
     * through.
     */
    private double ingredient_qty;
    public String ingredient_unit;

    /**
     * Private, so these are read as Money through the getters below and written by setIngredient
     * and setQuantity.
     */
    private double ingredient_unit_cost;
    private double product_unit_cost;

    /**
     * A new recipe starts with quantity 1 and uploaded true. It is not flagged until setQuantity,
     * the private cost setter or markDeleted clears the flag.
     */
    public Recipe() {
        this.ingredient_qty = 1;
        this.uploaded = true;
    }

    public Item getIngredient() {
        Realm realm = Realm.getDefaultInstance();

        RealmQuery<Item> query = realm.where(Item.class);
        query.equalTo("id", this.ingredient_id);

        Item item = query.findFirst();

        // findFirst returns null when no Item has this id, and then null is returned. A match is
        // copied first because the managed object becomes unusable once the Realm below is closed.
        if(item != null) {
            item = realm.copyFromRealm(item);
        }

        realm.close();

        return item;
    }

    /**
     * Same lookup as getIngredient, keyed on product_id.
     */
    public Item parentProduct() {
        Realm realm = Realm.getDefaultInstance();

        RealmQuery<Item> query = realm.where(Item.class);
        query.equalTo("id", this.product_id);

        Item item = query.findFirst();

        if(item != null) {
            item = realm.copyFromRealm(item);
        }

        realm.close();

        return item;
    }

    /**
     * item must not be null. Both unit costs start at the item's cost price, which is the value
     * setQuantity later scales from; uploaded is left unchanged here.
     */
    public void setIngredient(Item item) {
        this.ingredient_id = item.getId();
        this.product_unit_cost = item.getCostPrice().getDoubleValue();
        this.ingredient_unit_cost = item.getCostPrice().getDoubleValue();
    }

    public void setParentProduct(Item item) {
        this.product_id = item.getId();
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so a stored 1.1 shows as 1.100 only
     * after setScale(3) rounds off its trailing digits.
     */
    public BigDecimal getQuantity() {
        return (new BigDecimal(this.ingredient_qty)).setScale(3, RoundingMode.HALF_EVEN);
    }

    /**
     * Rounds half to even before storing: 2.3456 becomes 2.346 and 2.3445 becomes 2.344. It then
     * passes the product unit cost and the stored quantity through Money.multiplyBy to set the
     * ingredient unit cost, which also clears uploaded.
     */
    public void setQuantity(BigDecimal quantity) {
        this.ingredient_qty = quantity.setScale(3, RoundingMode.HALF_EVEN).doubleValue();
        this.setIngredientUnitCost(this.getProductUnitCost().multiplyBy(this.ingredient_qty));
        this.uploaded = false;
    }

    public Money getIngredientUnitCost() {
        return new Money(ingredient_unit_cost);
    }

    public Money getProductUnitCost() {
        return new Money(product_unit_cost);
    }

    private void setIngredientUnitCost(Money ingredientUnitCost) {
        this.ingredient_unit_cost = ingredientUnitCost.getDoubleValue();
        this.uploaded = false;
    }

    /**
     * Soft delete: the row stays and only gets a deletion timestamp and a cleared uploaded flag.
     */
    public void markDeleted() {
        this.deleted_at = new Date();
        this.uploaded = false;
    }

    /**
     * These accessors read and write the persisted fields directly, with no rounding and no change
     * to uploaded.
     */
    public Date realmGet$created_at() {
        return created_at;
    }

    public Date realmGet$deleted_at() {
        return deleted_at;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$ingredient_id() {
        return ingredient_id;
    }

    public double realmGet$ingredient_qty() {
        return ingredient_qty;
    }

    public String realmGet$ingredient_unit() {
        return ingredient_unit;
    }

    public double realmGet$ingredient_unit_cost() {
        return ingredient_unit_cost;
    }

    public String realmGet$product_id() {
        return product_id;
    }

    public double realmGet$product_unit_cost() {
        return product_unit_cost;
    }

    public Date realmGet$updated_at() {
        return updated_at;
    }

    public boolean realmGet$uploaded() {
        return uploaded;
    }

    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    public void realmSet$deleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$ingredient_id(String ingredient_id) {
        this.ingredient_id = ingredient_id;
    }

    public void realmSet$ingredient_qty(double ingredient_qty) {
        this.ingredient_qty = ingredient_qty;
    }

    public void realmSet$ingredient_unit(String ingredient_unit) {
        this.ingredient_unit = ingredient_unit;
    }

    public void realmSet$ingredient_unit_cost(double ingredient_unit_cost) {
        this.ingredient_unit_cost = ingredient_unit_cost;
    }

    public void realmSet$product_id(String product_id) {
        this.product_id = product_id;
    }

    public void realmSet$product_unit_cost(double product_unit_cost) {
        this.product_unit_cost = product_unit_cost;
    }

    public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}

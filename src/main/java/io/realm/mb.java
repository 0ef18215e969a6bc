/*
 * Declares getter and setter pairs for one recipe row, which links a product to an ingredient with
 * a quantity, unit and two unit costs, plus Date timestamps and an uploaded flag.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for the fields of Recipe, as its proxy lb implements them.
 */
public interface mb {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$product_id();
    public void realmSet$product_id(String value);
    public String realmGet$ingredient_id();
    public void realmSet$ingredient_id(String value);
    public double realmGet$ingredient_qty();
    public void realmSet$ingredient_qty(double value);
    public String realmGet$ingredient_unit();
    public void realmSet$ingredient_unit(String value);
    /**
     * The product and ingredient unit costs are separate doubles; nothing here derives either from
     * the other or from ingredient_qty.
     */
    public double realmGet$product_unit_cost();
    public void realmSet$product_unit_cost(double value);
    public double realmGet$ingredient_unit_cost();
    public void realmSet$ingredient_unit_cost(double value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(Date value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
}

/*
 * Declares getter and setter pairs for a serial movement: a product and serial, the movement it
 * belongs to with an int line, a site, a timestamp, a cost and three record timestamps. direction
 * is an int here, as in the move-line serial record in Ha, while the move header in Da stores
 * direction as a String, so values need converting between them.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for the fields of SerialMovement, as its proxy Fb implements them.
 */
public interface Gb {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$product_id();
    public void realmSet$product_id(String value);
    public String realmGet$serial();
    public void realmSet$serial(String value);
    public String realmGet$movement_type_id();
    public void realmSet$movement_type_id(String value);
    public int realmGet$direction();
    public void realmSet$direction(int value);
    public String realmGet$movement_id();
    public void realmSet$movement_id(String value);
    public int realmGet$movement_line();
    public void realmSet$movement_line(int value);
    public String realmGet$site_id();
    public void realmSet$site_id(String value);
    public Date realmGet$timestamp();
    public void realmSet$timestamp(Date value);
    public double realmGet$cost();
    public void realmSet$cost(double value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(Date value);
}

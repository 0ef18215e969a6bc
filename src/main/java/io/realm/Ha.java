/*
 * Declares getter and setter pairs for a serial on a move, linked to its header by move_header_id
 * and to a serial movement by serial_movement_id. Its three timestamps are Strings rather than
 * Dates, so they hold whatever text is set, without date parsing.
 */
package io.realm;

/**
 * Accessors for the fields of MoveLineSerial, as its proxy Ga implements them.
 */
public interface Ha {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$move_header_id();
    public void realmSet$move_header_id(String value);
    public String realmGet$product_id();
    public void realmSet$product_id(String value);
    public String realmGet$serial();
    public void realmSet$serial(String value);
    public int realmGet$direction();
    public void realmSet$direction(int value);
    public double realmGet$cost();
    public void realmSet$cost(double value);
    public String realmGet$serial_movement_id();
    public void realmSet$serial_movement_id(String value);
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    public String realmGet$updated_at();
    public void realmSet$updated_at(String value);
    public String realmGet$deleted_at();
    public void realmSet$deleted_at(String value);
}

/*
 * Declares getter and setter pairs for a move line, linked to its header through move_header_id
 * and numbered by an int line_number. Quantity and the line amounts are primitive doubles, so
 * fractional quantities such as 2.5 are allowed and none of these getters returns null. Serials
 * appear twice, as a RealmList of RealmString and as a single serial_number String, held as
 * separate fields.
 */
package io.realm;

import com.zaldenex.zaldenex.models.RealmString;
import java.util.Date;

/**
 * Accessors for the fields of MoveLine, as its proxy Ea implements them.
 */
public interface Fa {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$move_header_id();
    public void realmSet$move_header_id(String value);
    public int realmGet$line_number();
    public void realmSet$line_number(int value);
    public String realmGet$product_id();
    public void realmSet$product_id(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public double realmGet$quantity();
    public void realmSet$quantity(double value);
    public double realmGet$unit_cost();
    public void realmSet$unit_cost(double value);
    public double realmGet$line_cost();
    public void realmSet$line_cost(double value);
    public double realmGet$line_tax();
    public void realmSet$line_tax(double value);
    public double realmGet$line_inclusive();
    public void realmSet$line_inclusive(double value);
    /**
     * The setter takes a whole RealmList rather than single items, so changing serials this way
     * replaces the list reference passed in.
     */
    public io.realm.RealmList<RealmString> realmGet$serials();
    public void realmSet$serials(io.realm.RealmList<RealmString> value);
    public String realmGet$serial_number();
    public void realmSet$serial_number(String value);
    public String realmGet$movement_id();
    public void realmSet$movement_id(String value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(Date value);
    public double realmGet$original_line_inclusive();
    public void realmSet$original_line_inclusive(double value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
    /**
     * unit_selling is a boxed Double, so null stays distinct from 0.0, and unit_selling_is_dirty
     * is a separate boolean with its own setter, so the flag does not follow from the value.
     */
    public Double realmGet$unit_selling();
    public void realmSet$unit_selling(Double value);
    public boolean realmGet$unit_selling_is_dirty();
    public void realmSet$unit_selling_is_dirty(boolean value);
    public boolean realmGet$print_labels();
    public void realmSet$print_labels(boolean value);
}

/*
 * Declares paired realmGet$ and realmSet$ accessors for a record with a String id, an int
 * cat_number, text fields, two boolean flags and three Date timestamps; every field has one getter
 * and one setter of matching type.
 */
package io.realm;

import java.util.Date;

public interface cb {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$cat_number();
    public void realmSet$cat_number(int value);
    public String realmGet$company_id();
    public void realmSet$company_id(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public boolean realmGet$is_live();
    public void realmSet$is_live(boolean value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
    public String realmGet$kitchen_printer_id();
    public void realmSet$kitchen_printer_id(String value);
    /**
     * The Date fields are object references and may hold null, while the boolean and int fields
     * cannot.
     */
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
}

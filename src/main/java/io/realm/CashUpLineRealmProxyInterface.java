/*
 * Lists every getter before every setter, with each field appearing once in each group under the
 * same type. calculated and declared are separate doubles, and no field stores their difference,
 * so a line with 100.0 declared and 95.5 calculated keeps both values as they are. The parent is
 * referenced only through the String cashup_id.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for the fields of CashUpLine, as its proxy CashUpLineRealmProxy implements them.
 */
public interface CashUpLineRealmProxyInterface {
    public double realmGet$calculated();
    public String realmGet$cashup_id();
    public int realmGet$cashup_line();
    public String realmGet$category();
    public Date realmGet$created_at();
    public double realmGet$declared();
    public Date realmGet$deleted_at();
    public String realmGet$id();
    public String realmGet$name();
    public String realmGet$tender_type_id();
    public Date realmGet$updated_at();
    public void realmSet$calculated(double value);
    public void realmSet$cashup_id(String value);
    public void realmSet$cashup_line(int value);
    public void realmSet$category(String value);
    public void realmSet$created_at(Date value);
    public void realmSet$declared(double value);
    public void realmSet$deleted_at(Date value);
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$tender_type_id(String value);
    public void realmSet$updated_at(Date value);
}

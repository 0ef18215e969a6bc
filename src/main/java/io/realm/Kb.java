/*
 * Declares get and set pairs for the nine TaxType fields. Jb implements them over its table row,
 * and Jb's copy, insert and detached-copy methods cast TaxType objects to this interface to read
 * and write values, so a field added here needs matching work in each of them.
 */
package io.realm;

import java.util.Date;

public interface Kb {

    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$country_id();
    public void realmSet$country_id(String value);
    public boolean realmGet$is_no_tax();
    public void realmSet$is_no_tax(boolean value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public double realmGet$percentage();
    public void realmSet$percentage(double value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(Date value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
}

/*
 * Declares the getter and setter pairs for the six stored VariantAttribute fields that Rb
 * implements and that its static insert methods call after casting objects to Sb.
 */
package io.realm;

import java.util.Date;

public interface Sb {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$index();
    public void realmSet$index(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
}

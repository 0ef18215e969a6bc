/*
 * Accessor contract for a model with a string id and a string value.
 */
package io.realm;

public interface gb {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}

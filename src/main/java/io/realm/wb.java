/*
 * Declares getter and setter pairs for three string fields: _internal_key, field and name.
 */
package io.realm;

public interface wb {
    public String realmGet$_internal_key();
    public void realmSet$_internal_key(String value);
    public String realmGet$field();
    public void realmSet$field(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}

/*
 * Declares getter and setter pairs for three string fields: _internal_key, name and value.
 */
package io.realm;

public interface ub {

    public String realmGet$_internal_key();
    public void realmSet$_internal_key(String _internal_key);

    public String realmGet$name();
    public void realmSet$name(String name);

    public String realmGet$value();

    public void realmSet$value(String value);


}

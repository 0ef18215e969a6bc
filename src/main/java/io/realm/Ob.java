/*
 * Declares the getter and setter pair for each of TenderType's nine columns, typed to match the
 * schema: strings, an int, dates and a boolean. Nb implements it, and Nb's static methods cast
 * TenderType values, plain or proxy, to Ob to read their fields.
 */
package io.realm;

public interface Ob {

    public java.lang.String realmGet$id();
    /**
     * On Nb this setter never stores a value: it either returns or throws.
     */
    public void realmSet$id(java.lang.String value);
    public java.lang.String realmGet$company_id();
    public void realmSet$company_id(java.lang.String value);
    public java.lang.String realmGet$category();
    public void realmSet$category(java.lang.String value);
    public java.lang.String realmGet$name();
    public void realmSet$name(java.lang.String value);
    public int realmGet$index();
    public void realmSet$index(int value);
    public java.util.Date realmGet$created_at();
    public void realmSet$created_at(java.util.Date value);
    public java.util.Date realmGet$updated_at();
    public void realmSet$updated_at(java.util.Date value);
    public java.util.Date realmGet$deleted_at();
    public void realmSet$deleted_at(java.util.Date value);
    public boolean realmGet$is_dirty();
    public void realmSet$is_dirty(boolean value);

}

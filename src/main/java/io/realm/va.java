/*
 * Declares paired realmGet$/realmSet$ accessors for ten fields: is_live and order as int, uploaded
 * as boolean, created_at, updated_at and deleted_at as Date, and id, description, site_id and
 * product_category_id as String.
 */
package io.realm;

public interface va {
    /**
     * is_live is typed int, unlike uploaded, which is boolean.
     */
    public int realmGet$is_live();
    public void realmSet$is_live(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$site_id();
    public void realmSet$site_id(String value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
    public java.util.Date realmGet$created_at();
    public void realmSet$created_at(java.util.Date value);
    public java.util.Date realmGet$updated_at();
    public void realmSet$updated_at(java.util.Date value);
    public java.util.Date realmGet$deleted_at();
    public void realmSet$deleted_at(java.util.Date value);
    public String realmGet$product_category_id();
    public void realmSet$product_category_id(String value);
}

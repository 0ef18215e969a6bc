/*
 * Declares getter and setter pairs for the six OnHand columns; Ia implements them over a table
 * row, and its static helpers cast objects to Ja to read values through them.
 */
package io.realm;

import java.util.Date;

public interface Ja {
    public String realmGet$_internalKey();
    public void realmSet$_internalKey(String value);
    public String realmGet$product_id();
    public void realmSet$product_id(String value);
    public String realmGet$site_id();
    public void realmSet$site_id(String value);
    public Long realmGet$quantity();
    public void realmSet$quantity(Long value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
}

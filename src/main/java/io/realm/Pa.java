/*
 * Lists every getter before every setter for a pending basket. It holds the customer twice, as the
 * String customer_id and as a linked Community object. It names its active line through the String
 * activePendingSaleLine, not through an object link. index and state are ints and is_complete is a
 * boolean here, while Ra stores is_complete as an int.
 */
package io.realm;

import com.zaldenex.zaldenex.models.Community;
import java.util.Date;

/**
 * Accessors for the fields of PendingBasket, as its proxy Oa implements them.
 */
public interface Pa {
    public String realmGet$activePendingSaleLine();
    public Date realmGet$created_at();
    /**
     * customer and customer_id are declared as separate fields with separate setters.
     */
    public Community realmGet$customer();
    public String realmGet$customer_id();
    public Date realmGet$deleted_at();
    public String realmGet$email();
    public String realmGet$id();
    public int realmGet$index();
    public boolean realmGet$is_complete();
    public String realmGet$note();
    public String realmGet$sale_id();
    public String realmGet$sale_type_id();
    public String realmGet$site_id();
    public int realmGet$state();
    public String realmGet$tariff_id();
    public String realmGet$telephone();
    public Date realmGet$updated_at();
    public boolean realmGet$uploaded();
    public void realmSet$activePendingSaleLine(String value);
    public void realmSet$created_at(Date value);
    public void realmSet$customer(Community value);
    public void realmSet$customer_id(String value);
    public void realmSet$deleted_at(Date value);
    public void realmSet$email(String value);
    public void realmSet$id(String value);
    public void realmSet$index(int value);
    public void realmSet$is_complete(boolean value);
    public void realmSet$note(String value);
    public void realmSet$sale_id(String value);
    public void realmSet$sale_type_id(String value);
    public void realmSet$site_id(String value);
    public void realmSet$state(int value);
    public void realmSet$tariff_id(String value);
    public void realmSet$telephone(String value);
    public void realmSet$updated_at(Date value);
    public void realmSet$uploaded(boolean value);
}

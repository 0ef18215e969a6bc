/*
 * Declares the getter and setter pairs for a model with id, state, completion and upload flags,
 * several dates, string identifiers, a byte array and links to a User and a Store.
 */
package io.realm;

import com.zaldenex.zaldenex.models.Store;
import com.zaldenex.zaldenex.models.User;

import java.util.Date;

public interface Ta {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$state();
    public void realmSet$state(int value);
    public boolean realmGet$is_complete();
    public void realmSet$is_complete(boolean value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    /**
     * The byte array field is read and written as a whole array through this pair.
     */
    public byte[] realmGet$snapscan_bitmap_byte();
    public void realmSet$snapscan_bitmap_byte(byte[] value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
    public Date realmGet$timestamp();
    public void realmSet$timestamp(Date value);
    public String realmGet$cashier_id();
    public void realmSet$cashier_id(String value);
    public String realmGet$agent_id();
    public void realmSet$agent_id(String value);
    public String realmGet$activeBasket();
    public void realmSet$activeBasket(String value);
    public Date realmGet$deleted_at();
    public void realmSet$deleted_at(Date value);
    /**
     * cashier and store are typed as the User and Store models, unlike the other fields, which are
     * strings, numbers, booleans, dates or bytes.
     */
    public User realmGet$cashier();
    public void realmSet$cashier(User value);
    public Store realmGet$store();
    public void realmSet$store(Store value);
    public String realmGet$site_id();
    public void realmSet$site_id(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$sale_id();
    public void realmSet$sale_id(String value);
}

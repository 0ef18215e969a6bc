/*
 * Declares getter and setter pairs for ten fields of a model: strings id, site_id and slip_line,
 * three dates, booleans is_live, uploaded and is_top, and an int index. Unlike in the Barcode
 * proxy, is_live here is a boolean.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for the managed fields of a Realm model with slip lines.
 */
public interface ib {
    String realmGet$id();
    void realmSet$id(String value);
    Date realmGet$created_at();
    void realmSet$created_at(Date value);
    boolean realmGet$is_live();
    void realmSet$is_live(boolean value);
    Date realmGet$updated_at();
    void realmSet$updated_at(Date value);
    Date realmGet$deleted_at();
    void realmSet$deleted_at(Date value);
    boolean realmGet$uploaded();
    void realmSet$uploaded(boolean value);
    String realmGet$site_id();
    void realmSet$site_id(String value);
    String realmGet$slip_line();
    void realmSet$slip_line(String value);
    int realmGet$index();
    void realmSet$index(int value);
    boolean realmGet$is_top();
    void realmSet$is_top(boolean value);
}

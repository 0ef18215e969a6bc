/*
 * Declares getter and setter pairs for a record's module, key, value, migratedKey and id strings
 * and its created_at and updated_at dates, for implementers to supply.
 */
package io.realm;

import java.util.Date;

public interface RecordModelInterface {
    String realmGet$module();

    void realmSet$module(String str);

    Date realmGet$created_at();

    void realmSet$created_at(Date date);

    Date realmGet$updated_at();

    void realmSet$updated_at(Date date);

    String realmGet$key();

    void realmSet$key(String str);

    String realmGet$value();

    void realmSet$value(String str);

    String realmGet$migratedKey();

    void realmSet$migratedKey(String str);

    String realmGet$id();

    void realmSet$id(String str);
}

/*
 * Declares realmGet$/realmSet$ pairs for six string properties, one boolean and a RealmList of
 * ReportOptionsItem, for a proxy class to implement in the way EmailReceiptRealmProxy implements
 * its own interface.
 */
package io.realm;

import com.zaldenex.zaldenex.models.ReportOptionsItem;

public interface ReportFilterRealmInterface {
    String realmGet$resource();

    void realmSet$resource(String value);

    String realmGet$field();

    void realmSet$field(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$type();

    void realmSet$type(String value);

    String realmGet$default_();

    void realmSet$default_(String value);

    RealmList<ReportOptionsItem> realmGet$items();

    void realmSet$items(RealmList<ReportOptionsItem> value);

    boolean realmGet$required();

    void realmSet$required(boolean value);

    String realmGet$_internal_key();

    void realmSet$_internal_key(String value);
}

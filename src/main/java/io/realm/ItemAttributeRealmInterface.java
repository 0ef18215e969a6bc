/*
 * Declares getter and setter pairs for an item attribute's fields (string ids and name, a string
 * list, an int position and two dates), plus a getter-only parent result set;
 * ItemAttributeRealmProxy implements them against stored columns.
 */
package io.realm;

import java.util.Date;

public interface ItemAttributeRealmInterface {
    String realmGet$id();
    void realmSet$id(String value);

    String realmGet$item_id();
    void realmSet$item_id(String value);

    String realmGet$name();
    void realmSet$name(String value);

    RealmList<String> realmGet$values();
    void realmSet$values(RealmList<String> value);

    int realmGet$index();
    void realmSet$index(int value);

    Date realmGet$created_at();
    void realmSet$created_at(Date value);

    Date realmGet$updated_at();
    void realmSet$updated_at(Date value);
    RealmResults<? extends RealmModel> realmGet$parent();
}

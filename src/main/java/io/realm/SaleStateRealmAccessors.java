/*
 * Declares getter and setter pairs that link a sale state to a pending sale, the current user and
 * the current store, each as a whole model object.
 */
package io.realm;

import com.zaldenex.zaldenex.models.PendingSale;
import com.zaldenex.zaldenex.models.Store;
import com.zaldenex.zaldenex.models.User;

public interface SaleStateRealmAccessors {
    PendingSale realmGet$pendingSale();
    void realmSet$pendingSale(PendingSale pendingSale);
    User realmGet$currentUser();
    void realmSet$currentUser(User currentUser);
    Store realmGet$currentStore();
    void realmSet$currentStore(Store currentStore);
}

/*
 * Holds the app's current user, current store and pending sale as one Realm object whose three
 * links are read and written through the realmGet$ and realmSet$ pairs below. When the instance is
 * a Realm proxy, the constructor injects its object context before anything else, so the proxy's
 * overrides of these accessors work from the start.
 */
package com.zaldenex.zaldenex.models;

import io.realm.RealmObject;
import io.realm.fa;
import io.realm.internal.RealmObjectProxy;

/**
 *
 * ApplicationState - Persists the current state of the application
 *
 */

public class ApplicationState extends RealmObject implements fa {

    public User currentUser;

    public Store currentStore;

    public PendingSale pendingSale;

    public ApplicationState() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Store realmGet$currentStore() {
        return currentStore;
    }

    @Override
    public User realmGet$currentUser() {
        return currentUser;
    }

    @Override
    public PendingSale realmGet$pendingSale() {
        return pendingSale;
    }

    @Override
    public void realmSet$currentStore(Store currentStore) {
        this.currentStore = currentStore;
    }

    @Override
    public void realmSet$currentUser(User currentUser) {
        this.currentUser = currentUser;
    }

    @Override
    public void realmSet$pendingSale(PendingSale pendingSale) {
        this.pendingSale = pendingSale;
    }

}

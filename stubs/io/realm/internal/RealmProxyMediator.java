// Stand-in for Realm Java's io.realm.internal.RealmProxyMediator. Not on the stand-in's data path: the first commit's io.realm files compile
// against it and its members only throw.
package io.realm.internal;

import java.util.Set;

import io.realm.RealmModel;

public abstract class RealmProxyMediator {
    public Set<Class<? extends RealmModel>> b() {
        throw new UnsupportedOperationException();
    }

    public String c(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }
}

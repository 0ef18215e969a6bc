// Stand-in for Realm Java's io.realm.internal.ObjectServerFacade. Not on the stand-in's data path: the first commit's io.realm files compile
// against it and its members only throw.
package io.realm.internal;

import io.realm.RealmConfiguration;

public class ObjectServerFacade {
    public static ObjectServerFacade a(boolean needSyncFacade) {
        throw new UnsupportedOperationException();
    }

    public String d(RealmConfiguration configuration) {
        throw new UnsupportedOperationException();
    }
}

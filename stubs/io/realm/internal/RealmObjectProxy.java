// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy. Not on the stand-in's data path: the generated proxies compile against it and
// its members only throw. Readable and shrunk names are both declared, as the proxies call both.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    /** Each proxy implements one name of each pair; each default calls the other name. */
    default void realm$injectObjectContext() {
        c();
    }

    default void c() {
        realm$injectObjectContext();
    }

    default ProxyState<?> realmGet$proxyState() {
        return b();
    }

    default ProxyState<?> b() {
        return realmGet$proxyState();
    }

    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;
        public int a;
        public E b;

        public CacheData(int minDepth, E object) {
            this.object = object;
            throw new UnsupportedOperationException();
        }
    }
}

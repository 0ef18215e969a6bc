// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy: the interface of the generated proxies. The
// proxies are not on the stand-in's data path; models only call realm$injectObjectContext() when they are one.
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {
    void realm$injectObjectContext();

    ProxyState realmGet$proxyState();
}

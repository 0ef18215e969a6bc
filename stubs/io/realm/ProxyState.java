// Stand-in for Realm Java's io.realm.ProxyState: a generated proxy's link to its row. Not on the stand-in's
// data path; its members only throw.
package io.realm;

public final class ProxyState<E extends RealmModel> {
    public ProxyState(E model) {
    }
}

// Stand-in for Realm Java's io.realm.ProxyState. Not on the stand-in's data path: the generated proxies compile against it and
// its members only throw. Readable and shrunk names are both declared, as the proxies call both.
package io.realm;

import java.util.List;

import io.realm.internal.Row;

/**
 * Every member throws UnsupportedOperationException, unlike Realm's ProxyState, which holds and
 * hands out the Realm and row that back a generated proxy. Constructing one therefore fails at
 * once.
 */
public final class ProxyState<E extends RealmModel> {
    public ProxyState(E model) {
        throw new UnsupportedOperationException();
    }

    public BaseRealm getRealm$realm() {
        throw new UnsupportedOperationException();
    }

    public BaseRealm c() {
        throw new UnsupportedOperationException();
    }

    public Row getRow$realm() {
        throw new UnsupportedOperationException();
    }

    public Row d() {
        throw new UnsupportedOperationException();
    }

    public boolean getAcceptDefaultValue$realm() {
        throw new UnsupportedOperationException();
    }

    public boolean a() {
        throw new UnsupportedOperationException();
    }

    public List<String> getExcludeFields$realm() {
        throw new UnsupportedOperationException();
    }

    public List<String> b() {
        throw new UnsupportedOperationException();
    }

    public boolean isUnderConstruction() {
        throw new UnsupportedOperationException();
    }

    public boolean f() {
        throw new UnsupportedOperationException();
    }

    public void setConstructionFinished() {
        throw new UnsupportedOperationException();
    }

    public void i() {
        throw new UnsupportedOperationException();
    }

    public void checkValidObject(RealmModel value) {
        throw new UnsupportedOperationException();
    }

    public void a(RealmModel value) {
        throw new UnsupportedOperationException();
    }

    public void setRealm$realm(BaseRealm realm) {
        throw new UnsupportedOperationException();
    }

    public void a(BaseRealm realm) {
        throw new UnsupportedOperationException();
    }

    public void setRow$realm(Row row) {
        throw new UnsupportedOperationException();
    }

    public void b(Row row) {
        throw new UnsupportedOperationException();
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        throw new UnsupportedOperationException();
    }

    public void a(boolean acceptDefaultValue) {
        throw new UnsupportedOperationException();
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }

    public void setExcludeFieldList$realm(List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }

    public void a(List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }
}

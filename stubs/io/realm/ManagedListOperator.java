// Stand-in for Realm Java's io.realm.ManagedListOperator. Not on the stand-in's data path: the first commit's io.realm files compile
// against it and its members only throw.
package io.realm;

import io.realm.internal.OsList;

abstract class ManagedListOperator<T> {
    final OsList osList;

    ManagedListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.osList = osList;
        throw new UnsupportedOperationException();
    }

    public abstract boolean b();

    public abstract T a(int index);

    protected abstract void b(Object value);

    protected abstract void c(Object value);

    protected abstract void b(int index, Object value);

    protected abstract void d(int index, Object value);
}
